/*
 * Gives typed access to the views of the page_credit_info layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree from that resource, optionally adds it to a
 * parent, and hands the root to bind. bind looks up 25 views by id in a fixed order and stops at
 * the first one that is absent. It then either constructs the binding with every view or throws an
 * exception naming that id. Callers read the public final fields, and getRoot returns the root.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.creditsandguarantees.R;

public final class PageCreditInfoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to CoordinatorLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView availableAmountTextView;

  /**
   * Most LinearLayout fields share a prefix with a TextView field, such as availableLinearLayout
   * with availableAmountTextView and usedLinearLayout with usedAmountTextView. Both the container
   * and its text are reachable separately.
   */
  @NonNull
  public final LinearLayout availableLinearLayout;

  @NonNull
  public final AppBarLayout creditsAppBarLayout;

  @NonNull
  public final TextView informationAboutTextView;

  /**
   * Exposed like the text views. bind only requires it to exist and does not touch its visibility.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loanNumberTextView;

  @NonNull
  public final LinearLayout mainLoanLinearLayout;

  @NonNull
  public final LinearLayout mainLoanRepayAmountLinearLayout;

  @NonNull
  public final TextView mainLoanRepayAmountTextView;

  @NonNull
  public final LinearLayout mainLoanRepayDateLinearLayout;

  /**
   * bind finds this view through R.id.mainLoanRepayDateTexView, so the id in the layout must keep
   * that exact spelling or bind throws.
   */
  @NonNull
  public final TextView mainLoanRepayDateTexView;

  @NonNull
  public final TextView mainLoanTextView;

  @NonNull
  public final LinearLayout nextPassAmountLinearLayout;

  @NonNull
  public final TextView nextPassAmountTextView;

  @NonNull
  public final LinearLayout nextPassDateLinearLayout;

  @NonNull
  public final TextView nextPassDateTextView;

  @NonNull
  public final TextView organizationTextView;

  @NonNull
  public final LinearLayout remunerationRepayAmountLinearLayout;

  @NonNull
  public final TextView remunerationRepayAmountTextView;

  @NonNull
  public final LinearLayout remunerationRepayDateLinearLayout;

  @NonNull
  public final TextView remunerationRepayDateTextView;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView usedAmountTextView;

  @NonNull
  public final LinearLayout usedLinearLayout;

  /**
   * Thirteen parameters are TextViews and nine are LinearLayouts, so swapping two arguments of the
   * same type still compiles but binds the wrong view. The call in bind must therefore follow this
   * order. The constructor is private, so that call is the only one and every field is non-null.
   */
  private PageCreditInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView availableAmountTextView, @NonNull LinearLayout availableLinearLayout,
      @NonNull AppBarLayout creditsAppBarLayout, @NonNull TextView informationAboutTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView loanNumberTextView,
      @NonNull LinearLayout mainLoanLinearLayout,
      @NonNull LinearLayout mainLoanRepayAmountLinearLayout,
      @NonNull TextView mainLoanRepayAmountTextView,
      @NonNull LinearLayout mainLoanRepayDateLinearLayout,
      @NonNull TextView mainLoanRepayDateTexView, @NonNull TextView mainLoanTextView,
      @NonNull LinearLayout nextPassAmountLinearLayout,
      @NonNull TextView nextPassAmountTextView, @NonNull LinearLayout nextPassDateLinearLayout,
      @NonNull TextView nextPassDateTextView, @NonNull TextView organizationTextView,
      @NonNull LinearLayout remunerationRepayAmountLinearLayout,
      @NonNull TextView remunerationRepayAmountTextView,
      @NonNull LinearLayout remunerationRepayDateLinearLayout,
      @NonNull TextView remunerationRepayDateTextView, @NonNull TextView scheduleTextView,
      @NonNull Toolbar titleToolbar, @NonNull TextView usedAmountTextView,
      @NonNull LinearLayout usedLinearLayout) {
    this.rootView = rootView;
    this.availableAmountTextView = availableAmountTextView;
    this.availableLinearLayout = availableLinearLayout;
    this.creditsAppBarLayout = creditsAppBarLayout;
    this.informationAboutTextView = informationAboutTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.loanNumberTextView = loanNumberTextView;
    this.mainLoanLinearLayout = mainLoanLinearLayout;
    this.mainLoanRepayAmountLinearLayout = mainLoanRepayAmountLinearLayout;
    this.mainLoanRepayAmountTextView = mainLoanRepayAmountTextView;
    this.mainLoanRepayDateLinearLayout = mainLoanRepayDateLinearLayout;
    this.mainLoanRepayDateTexView = mainLoanRepayDateTexView;
    this.mainLoanTextView = mainLoanTextView;
    this.nextPassAmountLinearLayout = nextPassAmountLinearLayout;
    this.nextPassAmountTextView = nextPassAmountTextView;
    this.nextPassDateLinearLayout = nextPassDateLinearLayout;
    this.nextPassDateTextView = nextPassDateTextView;
    this.organizationTextView = organizationTextView;
    this.remunerationRepayAmountLinearLayout = remunerationRepayAmountLinearLayout;
    this.remunerationRepayAmountTextView = remunerationRepayAmountTextView;
    this.remunerationRepayDateLinearLayout = remunerationRepayDateLinearLayout;
    this.remunerationRepayDateTextView = remunerationRepayDateTextView;
    this.scheduleTextView = scheduleTextView;
    this.titleToolbar = titleToolbar;
    this.usedAmountTextView = usedAmountTextView;
    this.usedLinearLayout = usedLinearLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, and bind needs that root as
    // the tree to search. A given parent still supplies layout params, and attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.page_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCreditInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each miss breaks out of this labeled block to the throw below, with id left on the failed
    // lookup. For example, if both nextPassDateTextView and scheduleTextView are missing, only
    // nextPassDateTextView is reported, because it comes first and no later lookup runs.
    missingId: {
      id = R.id.availableAmountTextView;
      TextView availableAmountTextView = rootView.findViewById(id);
      if (availableAmountTextView == null) {
        break missingId;
      }

      id = R.id.availableLinearLayout;
      // findViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment instead of breaking out. The same holds for every
      // lookup below.
      LinearLayout availableLinearLayout = rootView.findViewById(id);
      if (availableLinearLayout == null) {
        break missingId;
      }

      id = R.id.creditsAppBarLayout;
      // Expects the material library's AppBarLayout, not a plain ViewGroup.
      AppBarLayout creditsAppBarLayout = rootView.findViewById(id);
      if (creditsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.informationAboutTextView;
      TextView informationAboutTextView = rootView.findViewById(id);
      if (informationAboutTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      // findViewById searches the root and its descendants. If the layout repeats an id, the first
      // match found is returned.
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loanNumberTextView;
      TextView loanNumberTextView = rootView.findViewById(id);
      if (loanNumberTextView == null) {
        break missingId;
      }

      id = R.id.mainLoanLinearLayout;
      LinearLayout mainLoanLinearLayout = rootView.findViewById(id);
      if (mainLoanLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainLoanRepayAmountLinearLayout;
      LinearLayout mainLoanRepayAmountLinearLayout = rootView.findViewById(id);
      if (mainLoanRepayAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainLoanRepayAmountTextView;
      TextView mainLoanRepayAmountTextView = rootView.findViewById(id);
      if (mainLoanRepayAmountTextView == null) {
        break missingId;
      }

      id = R.id.mainLoanRepayDateLinearLayout;
      LinearLayout mainLoanRepayDateLinearLayout = rootView.findViewById(id);
      if (mainLoanRepayDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainLoanRepayDateTexView;
      TextView mainLoanRepayDateTexView = rootView.findViewById(id);
      if (mainLoanRepayDateTexView == null) {
        break missingId;
      }

      // mainLoanTextView is checked after the mainLoanRepay views because lookups follow the id
      // names alphabetically, and that order also decides which id a failure reports.
      id = R.id.mainLoanTextView;
      TextView mainLoanTextView = rootView.findViewById(id);
      if (mainLoanTextView == null) {
        break missingId;
      }

      id = R.id.nextPassAmountLinearLayout;
      LinearLayout nextPassAmountLinearLayout = rootView.findViewById(id);
      if (nextPassAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextPassAmountTextView;
      TextView nextPassAmountTextView = rootView.findViewById(id);
      if (nextPassAmountTextView == null) {
        break missingId;
      }

      id = R.id.nextPassDateLinearLayout;
      LinearLayout nextPassDateLinearLayout = rootView.findViewById(id);
      if (nextPassDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextPassDateTextView;
      TextView nextPassDateTextView = rootView.findViewById(id);
      if (nextPassDateTextView == null) {
        break missingId;
      }

      id = R.id.organizationTextView;
      TextView organizationTextView = rootView.findViewById(id);
      if (organizationTextView == null) {
        break missingId;
      }

      // Every lookup is required and none is optional, so a layout variant lacking any of these
      // ids cannot be bound.
      id = R.id.remunerationRepayAmountLinearLayout;
      LinearLayout remunerationRepayAmountLinearLayout = rootView.findViewById(id);
      if (remunerationRepayAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.remunerationRepayAmountTextView;
      TextView remunerationRepayAmountTextView = rootView.findViewById(id);
      if (remunerationRepayAmountTextView == null) {
        break missingId;
      }

      id = R.id.remunerationRepayDateLinearLayout;
      LinearLayout remunerationRepayDateLinearLayout = rootView.findViewById(id);
      if (remunerationRepayDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.remunerationRepayDateTextView;
      TextView remunerationRepayDateTextView = rootView.findViewById(id);
      if (remunerationRepayDateTextView == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      TextView scheduleTextView = rootView.findViewById(id);
      if (scheduleTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      // Expects the androidx.appcompat Toolbar. An android.widget.Toolbar with this id would fail
      // the cast.
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.usedAmountTextView;
      TextView usedAmountTextView = rootView.findViewById(id);
      if (usedAmountTextView == null) {
        break missingId;
      }

      id = R.id.usedLinearLayout;
      // Getting past this check means all 25 views were found.
      LinearLayout usedLinearLayout = rootView.findViewById(id);
      if (usedLinearLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. The cast throws ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new PageCreditInfoBinding((CoordinatorLayout) rootView, availableAmountTextView,
          availableLinearLayout, creditsAppBarLayout, informationAboutTextView, loadingProgressBar,
          loanNumberTextView, mainLoanLinearLayout, mainLoanRepayAmountLinearLayout,
          mainLoanRepayAmountTextView, mainLoanRepayDateLinearLayout, mainLoanRepayDateTexView,
          mainLoanTextView, nextPassAmountLinearLayout, nextPassAmountTextView,
          nextPassDateLinearLayout, nextPassDateTextView, organizationTextView,
          remunerationRepayAmountLinearLayout, remunerationRepayAmountTextView,
          remunerationRepayDateLinearLayout, remunerationRepayDateTextView, scheduleTextView,
          titleToolbar, usedAmountTextView, usedLinearLayout);
    }
    // getResourceName gives the package:type/name form of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
