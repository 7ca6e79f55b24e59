/*
 * Gives typed access to the five required child views of the activity_centralize_list_layout
 * layout, rooted in a ConstraintLayout. The inflate overloads create the tree and pass its root to
 * bind. bind looks up each id in turn and builds the binding only if every one is found, otherwise
 * it throws with the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds final references only, so its views stay the same for its whole life.
 */
public final class ActivityCentralizeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView centralizeList;

  @NonNull
  public final FrameLayout firstSetupActivity;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the Material AppBarLayout, so the view under toolbar_layout must be of that class or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  private ActivityCentralizeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView centralizeList, @NonNull FrameLayout firstSetupActivity,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.centralizeList = centralizeList;
    this.firstSetupActivity = firstSetupActivity;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentralizeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentralizeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, not parent, and uses
    // parent, when given, only for layout params.
    View root = inflater.inflate(R.layout.activity_centralize_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentralizeListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Checked first, so if the list and later views are all missing, the error names
      // centralize_list.
      id = R.id.centralize_list;
      ExpandableListView centralizeList = rootView.findViewById(id);
      if (centralizeList == null) {
        break missingId;
      }

      id = R.id.first_setup_activity;
      FrameLayout firstSetupActivity = rootView.findViewById(id);
      if (firstSetupActivity == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityCentralizeListLayoutBinding((ConstraintLayout) rootView, centralizeList,
          firstSetupActivity, progress, toolbar, toolbarLayout);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
