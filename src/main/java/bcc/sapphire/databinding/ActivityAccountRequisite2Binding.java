/*
 * Wraps the activity_account_requisite_2 layout so callers reach its requisites_root frame without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves the frame once and throws naming the missing resource if the layout lacks it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityAccountRequisite2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout requisitesRoot;

  private ActivityAccountRequisite2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout requisitesRoot) {
    this.rootView = rootView;
    this.requisitesRoot = requisitesRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRequisite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRequisite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that container's layout params; attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_requisite_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRequisite2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requisites_root;
      FrameLayout requisitesRoot = rootView.findViewById(id);
      if (requisitesRoot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException instead of returning.
      return new ActivityAccountRequisite2Binding((ConstraintLayout) rootView, requisitesRoot);
    }
    // id still holds the lookup that came back null, so the message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
