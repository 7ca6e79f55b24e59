/*
 * Binds the main layout, a LinearLayout root holding a BottomNavigationView and a FrameLayout
 * container, and exposes them as final fields. inflate builds the tree from the layout resource
 * and hands it to bind. bind checks both children by id in order and throws with the resource name
 * of the first one that is absent, so a binding exists only when both views were found.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout mainContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true, and the manual addView below
    // does the attaching. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs first, so when both views are missing the exception reports
      // bottom_navigation, not main_container.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the given tree is not a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, mainContainer);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
