/*
 * Wraps the tabic layout, whose root is a CoordinatorLayout containing a FrameLayout with the id
 * tabic_container. inflate builds the tree and bind checks that single id, throwing a
 * NullPointerException that names it if it is absent.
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

public final class ActivityTabicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only child reference kept; anything placed into this container later is not tracked by the
   * binding.
   */
  @NonNull
  public final FrameLayout tabicContainer;

  private ActivityTabicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout tabicContainer) {
    this.rootView = rootView;
    this.tabicContainer = tabicContainer;
  }

  /**
   * Narrows the return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the CoordinatorLayout root itself.
    View root = inflater.inflate(R.layout.activity_tabic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabic_container;
      FrameLayout tabicContainer = rootView.findViewById(id);
      if (tabicContainer == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a CoordinatorLayout root; any
      // other view type throws ClassCastException.
      return new ActivityTabicBinding((CoordinatorLayout) rootView, tabicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
