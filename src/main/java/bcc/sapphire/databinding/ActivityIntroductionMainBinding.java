/*
 * Wraps the activity_introduction_main layout, exposing two FrameLayout children over a
 * CoordinatorLayout root. inflate builds the tree and hands it to bind. bind checks both children
 * and either returns a complete instance or throws, naming the missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityIntroductionMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bgBlure;

  @NonNull
  public final FrameLayout loginRoot;

  private ActivityIntroductionMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bgBlure, @NonNull FrameLayout loginRoot) {
    this.rootView = rootView;
    this.bgBlure = bgBlure;
    this.loginRoot = loginRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_introduction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing bg_blure breaks out before login_root is looked up, so only the first absent ID is
    // ever reported.
    missingId: {
      id = R.id.bg_blure;
      FrameLayout bgBlure = rootView.findViewById(id);
      if (bgBlure == null) {
        break missingId;
      }

      id = R.id.login_root;
      FrameLayout loginRoot = rootView.findViewById(id);
      if (loginRoot == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a CoordinatorLayout.
      return new ActivityIntroductionMainBinding((CoordinatorLayout) rootView, bgBlure, loginRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
