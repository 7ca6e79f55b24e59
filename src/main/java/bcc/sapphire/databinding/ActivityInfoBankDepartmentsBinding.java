/*
 * Binds the departments screen, activity_info_bank_departments, to typed fields for a back button,
 * a filter button, a ViewPager, a TabLayout and a toolbar under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, and bind resolves all five views in a fixed order, then
 * builds the binding or throws with the first missing id's name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bcc.sapphire.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityInfoBankDepartmentsBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned, since it is final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final ViewPager departmentsPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every binding is produced by bind with all five views already found.
   */
  private ActivityInfoBankDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonFilter,
      @NonNull ViewPager departmentsPager, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFilter = buttonFilter;
    this.departmentsPager = departmentsPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBankDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBankDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that the result is the layout root; inflating with attach
    // would hand parent to bind instead.
    View root = inflater.inflate(R.layout.activity_info_bank_departments, parent, false);
    // With the flag true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBankDepartmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_filter;
      ImageView buttonFilter = rootView.findViewById(id);
      if (buttonFilter == null) {
        break missingId;
      }

      // This id is camel-cased in the layout, unlike its snake_case neighbours, and the R.id
      // constant follows that spelling exactly.
      id = R.id.departmentsPager;
      ViewPager departmentsPager = rootView.findViewById(id);
      if (departmentsPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityInfoBankDepartmentsBinding((ConstraintLayout) rootView, buttonBack,
          buttonFilter, departmentsPager, tabs, toolbar);
    }
    // Resolves the last id tried to its resource name; a layout missing only the tabs would report
    // R.id.tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
