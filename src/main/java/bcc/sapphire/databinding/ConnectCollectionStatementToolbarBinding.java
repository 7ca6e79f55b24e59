/*
 * Binds the connect_collection_statement_toolbar layout: an AppBarLayout root holding one AndroidX
 * Toolbar found under the toolbar ID. Callers get an instance from inflate or bind, then reach the
 * bar through toolbar and the app bar through getRoot.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ConnectCollectionStatementToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ConnectCollectionStatementToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectCollectionStatementToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectCollectionStatementToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_collection_statement_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectCollectionStatementToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The field type is androidx.appcompat.widget.Toolbar; a platform android.widget.Toolbar
      // with this ID would fail at this assignment with a ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout for this cast to succeed; only the toolbar child is
      // checked for absence.
      return new ConnectCollectionStatementToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
