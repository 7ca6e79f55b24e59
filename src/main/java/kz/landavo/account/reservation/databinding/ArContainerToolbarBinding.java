/*
 * Wraps the ar_container_toolbar layout, holding its AppBarLayout root and the required Toolbar.
 * inflate creates the view and optionally attaches it to a parent, then defers to bind, which
 * looks the Toolbar up by id and throws a NullPointerException naming the id if it is absent.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.account.reservation.R;

public final class ArContainerToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ArContainerToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArContainerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArContainerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose; with attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.ar_container_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArContainerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means the Toolbar lookup failed, with id set to
    // R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or the cast throws.
      return new ArContainerToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
