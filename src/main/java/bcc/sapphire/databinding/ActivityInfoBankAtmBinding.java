/*
 * Binds the bank ATM screen, activity_info_bank_atm, to typed fields for a back button, a filter
 * button, a ViewPager, a TabLayout and a toolbar under a CoordinatorLayout root. inflate produces
 * the tree and calls bind, and bind resolves the five views in a fixed order, then builds the
 * binding or throws with the first missing id's name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bcc.sapphire.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityInfoBankAtmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind cast, not any container it was added to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once all five lookups have returned non-null views.
   */
  private ActivityInfoBankAtmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonFilter, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFilter = buttonFilter;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBankAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBankAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout root itself; attaching,
    // when requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_info_bank_atm, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBankAtmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves behind exactly the id that
    // failed.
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

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of any other type.
      return new ActivityInfoBankAtmBinding((CoordinatorLayout) rootView, buttonBack, buttonFilter,
          pager, tab, toolbar);
    }
    // Resolves the failing id to its resource name for the message; for instance, a layout without
    // the pager produces the name of R.id.pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
