/*
 * Binds page_base_filtered, a ConstraintLayout screen with an app bar and toolbar, two check
 * boxes, a selection row, a RecyclerView and a progress bar. inflate builds the tree from the
 * layout, may add it to a parent, then calls bind. bind finds all seven children by id in a fixed
 * order and builds the instance only when every child exists. The first absent id ends binding
 * with a NullPointerException that names it.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.maps.R;

public final class PageBaseFilteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox atmsCheckBox;

  @NonNull
  public final CheckBox branchesCheckBox;

  @NonNull
  public final LinearLayout divisionSelectionLinearLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final Toolbar titleToolbar;

  private PageBaseFilteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox atmsCheckBox, @NonNull CheckBox branchesCheckBox,
      @NonNull LinearLayout divisionSelectionLinearLayout, @NonNull RecyclerView itemsRecyclerView,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppBarLayout titleAppBarLayout,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.atmsCheckBox = atmsCheckBox;
    this.branchesCheckBox = branchesCheckBox;
    this.divisionSelectionLinearLayout = divisionSelectionLinearLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBaseFilteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBaseFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root stays the layout's ConstraintLayout
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.page_base_filtered, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBaseFilteredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The label lets any failed lookup skip the constructor. Because id is set before each lookup,
    // a layout without loadingProgressBar is reported by that id after four lookups succeed.
    missingId: {
      id = R.id.atmsCheckBox;
      CheckBox atmsCheckBox = (CheckBox) rootView.findViewById(id);
      if (atmsCheckBox == null) {
        break missingId;
      }

      id = R.id.branchesCheckBox;
      CheckBox branchesCheckBox = (CheckBox) rootView.findViewById(id);
      if (branchesCheckBox == null) {
        break missingId;
      }

      id = R.id.divisionSelectionLinearLayout;
      LinearLayout divisionSelectionLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (divisionSelectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.titleAppBarLayout;
      // The view with this id must be an AppBarLayout or a subclass; any other type throws
      // ClassCastException rather than taking the missing-id path.
      AppBarLayout titleAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (titleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new PageBaseFilteredBinding((ConstraintLayout) rootView, atmsCheckBox, branchesCheckBox,
          divisionSelectionLinearLayout, itemsRecyclerView, loadingProgressBar, titleAppBarLayout,
          titleToolbar);
    }
    // getResourceName gives the failing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
