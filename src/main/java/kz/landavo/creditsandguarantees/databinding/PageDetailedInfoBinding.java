/*
 * Gives typed access to the views of the page_detailed_info layout, so callers never look them up
 * by id themselves. inflate builds the tree from R.layout.page_detailed_info, may attach it to a
 * parent, and passes the root to bind. bind searches the tree for 58 required ids in a fixed order
 * and stops at the first one that is absent, reporting it by name. When every view is found, bind
 * casts the root to CoordinatorLayout and passes it, with all found views, to the private
 * constructor, which only stores them. getRoot returns that root, and no instance ever changes
 * which views it points to.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.creditsandguarantees.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every instance
 * wraps one view tree whose required views were all present.
 */
public final class PageDetailedInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is CoordinatorLayout because bind
   * casts the view it receives to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and is set once, from a bind that found all views. On a
   * constructed instance none of them is null, whatever the annotations say.
   */
  @NonNull
  public final TextView accountNumberTextView;

  /**
   * Fields that share a prefix, such as a LinearLayout and a TextView, are separate lookups. bind
   * demands each of them, so removing either id from the layout makes binding fail, not just that
   * one row.
   */
  @NonNull
  public final LinearLayout accountOverdueMainDeptLinearLayout;

  @NonNull
  public final TextView accountOverdueMainDeptTextView;

  @NonNull
  public final LinearLayout accountPenaltyOverdueLinearLayout;

  @NonNull
  public final TextView accountPenaltyOverdueTextView;

  /**
   * No other field shares this prefix, so only the container itself is bound. Anything inside it
   * is reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout accountPenaltyPrincipalLinearLayout;

  @NonNull
  public final LinearLayout accountRemunerationLinearLayout;

  @NonNull
  public final TextView accountRemunerationTextView;

  @NonNull
  public final LinearLayout accountSubRemunerationLinearLayout;

  @NonNull
  public final LinearLayout availableAmountLinearLayout;

  @NonNull
  public final TextView availableAmountTextView;

  @NonNull
  public final LinearLayout clientsGroupLinearLayout;

  @NonNull
  public final TextView clientsGroupTextView;

  /**
   * The layout must declare a Material AppBarLayout, or a subclass of it, under this id. A plain
   * view with the same id would not satisfy the typed lookup in bind.
   */
  @NonNull
  public final AppBarLayout creditsAppBarLayout;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final LinearLayout guaranteeNumberLinearLayout;

  @NonNull
  public final TextView guaranteeNumberTexView;

  @NonNull
  public final LinearLayout guaranteePercentLinearLayout;

  @NonNull
  public final TextView guaranteePercentTextView;

  @NonNull
  public final LinearLayout interestRateLinearLayout;

  @NonNull
  public final TextView interestRateTextView;

  @NonNull
  public final TextView loanAmountTextView;

  @NonNull
  public final TextView loanCodeTextView;

  @NonNull
  public final TextView loanDateTexView;

  @NonNull
  public final LinearLayout loanPeriodEndDateLinearLayout;

  @NonNull
  public final TextView loanPeriodEndDateTextView;

  @NonNull
  public final LinearLayout loanRemainingAmountLinearLayout;

  @NonNull
  public final TextView loanRemainingAmountTextView;

  @NonNull
  public final TextView overduePrincipalDeptTextView;

  @NonNull
  public final LinearLayout overdueRemunerationLinearLayout;

  @NonNull
  public final TextView overdueRemunerationTextView;

  @NonNull
  public final LinearLayout plannedPaymentDateLinearLayout;

  @NonNull
  public final TextView plannedPaymentDateTextView;

  @NonNull
  public final LinearLayout plannedRepaymentDateLinearLayout;

  @NonNull
  public final TextView plannedRepaymentDateTextView;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final LinearLayout rateContainerLinearLayout;

  @NonNull
  public final LinearLayout remunerationLinearLayout;

  /**
   * This is one of three ImageView fields, along with totalInterestImageView and
   * totalRemunerationImageView. bind requires each of them exactly as it requires the text fields.
   */
  @NonNull
  public final ImageView remunerationRateImageView;

  @NonNull
  public final LinearLayout remunerationRateLinearLayout;

  @NonNull
  public final LinearLayout repaymentDateLinearLayout;

  @NonNull
  public final TextView repaymentDateTextView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final LinearLayout subInterestRateLinearLayout;

  @NonNull
  public final TextView subInterestRateTextView;

  @NonNull
  public final LinearLayout subOverdueRemunerationLinearLayout;

  @NonNull
  public final TextView subOverdueRemunerationTextView;

  @NonNull
  public final TextView subsidizedRemunerationTextView;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar. The view under this id must be the
   * appcompat class or a subclass of it, or the typed lookup in bind fails.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final LinearLayout totalInterestAmountLinearLayout;

  @NonNull
  public final TextView totalInterestAmountTextView;

  @NonNull
  public final ImageView totalInterestImageView;

  @NonNull
  public final LinearLayout totalInterestLinearLayout;

  @NonNull
  public final ImageView totalRemunerationImageView;

  @NonNull
  public final LinearLayout totalRemunerationLinearLayout;

  @NonNull
  public final TextView totalRemunerationTextView;

  /**
   * To add a view, keep four places in the same relative order: a field, a constructor parameter,
   * an assignment, and a lookup plus its argument in bind's final constructor call.
   */
  @NonNull
  public final LinearLayout usedRemainingAmountLinearLayout;

  @NonNull
  public final TextView usedRemainingAmountTextView;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Many of them share a
   * type, so swapping two of them in the call from bind still compiles and silently binds the
   * wrong view.
   */
  private PageDetailedInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountNumberTextView,
      @NonNull LinearLayout accountOverdueMainDeptLinearLayout,
      @NonNull TextView accountOverdueMainDeptTextView,
      @NonNull LinearLayout accountPenaltyOverdueLinearLayout,
      @NonNull TextView accountPenaltyOverdueTextView,
      @NonNull LinearLayout accountPenaltyPrincipalLinearLayout,
      @NonNull LinearLayout accountRemunerationLinearLayout,
      @NonNull TextView accountRemunerationTextView,
      @NonNull LinearLayout accountSubRemunerationLinearLayout,
      @NonNull LinearLayout availableAmountLinearLayout,
      @NonNull TextView availableAmountTextView,
      @NonNull LinearLayout clientsGroupLinearLayout, @NonNull TextView clientsGroupTextView,
      @NonNull AppBarLayout creditsAppBarLayout, @NonNull TextView endDateTextView,
      @NonNull LinearLayout guaranteeNumberLinearLayout,
      @NonNull TextView guaranteeNumberTexView,
      @NonNull LinearLayout guaranteePercentLinearLayout,
      @NonNull TextView guaranteePercentTextView,
      @NonNull LinearLayout interestRateLinearLayout, @NonNull TextView interestRateTextView,
      @NonNull TextView loanAmountTextView, @NonNull TextView loanCodeTextView,
      @NonNull TextView loanDateTexView, @NonNull LinearLayout loanPeriodEndDateLinearLayout,
      @NonNull TextView loanPeriodEndDateTextView,
      @NonNull LinearLayout loanRemainingAmountLinearLayout,
      @NonNull TextView loanRemainingAmountTextView,
      @NonNull TextView overduePrincipalDeptTextView,
      @NonNull LinearLayout overdueRemunerationLinearLayout,
      @NonNull TextView overdueRemunerationTextView,
      @NonNull LinearLayout plannedPaymentDateLinearLayout,
      @NonNull TextView plannedPaymentDateTextView,
      @NonNull LinearLayout plannedRepaymentDateLinearLayout,
      @NonNull TextView plannedRepaymentDateTextView, @NonNull TextView productTextView,
      @NonNull LinearLayout rateContainerLinearLayout,
      @NonNull LinearLayout remunerationLinearLayout,
      @NonNull ImageView remunerationRateImageView,
      @NonNull LinearLayout remunerationRateLinearLayout,
      @NonNull LinearLayout repaymentDateLinearLayout,
      @NonNull TextView repaymentDateTextView, @NonNull TextView startDateTextView,
      @NonNull LinearLayout subInterestRateLinearLayout,
      @NonNull TextView subInterestRateTextView,
      @NonNull LinearLayout subOverdueRemunerationLinearLayout,
      @NonNull TextView subOverdueRemunerationTextView,
      @NonNull TextView subsidizedRemunerationTextView, @NonNull Toolbar titleToolbar,
      @NonNull LinearLayout totalInterestAmountLinearLayout,
      @NonNull TextView totalInterestAmountTextView, @NonNull ImageView totalInterestImageView,
      @NonNull LinearLayout totalInterestLinearLayout,
      @NonNull ImageView totalRemunerationImageView,
      @NonNull LinearLayout totalRemunerationLinearLayout,
      @NonNull TextView totalRemunerationTextView,
      @NonNull LinearLayout usedRemainingAmountLinearLayout,
      @NonNull TextView usedRemainingAmountTextView) {
    // The constructor only assigns: no view is checked, moved or altered here. The androidx
    // @NonNull marks are hints for tools and add no runtime check, so non-null values depend
    // entirely on bind.
    this.rootView = rootView;
    this.accountNumberTextView = accountNumberTextView;
    this.accountOverdueMainDeptLinearLayout = accountOverdueMainDeptLinearLayout;
    this.accountOverdueMainDeptTextView = accountOverdueMainDeptTextView;
    this.accountPenaltyOverdueLinearLayout = accountPenaltyOverdueLinearLayout;
    this.accountPenaltyOverdueTextView = accountPenaltyOverdueTextView;
    this.accountPenaltyPrincipalLinearLayout = accountPenaltyPrincipalLinearLayout;
    this.accountRemunerationLinearLayout = accountRemunerationLinearLayout;
    this.accountRemunerationTextView = accountRemunerationTextView;
    this.accountSubRemunerationLinearLayout = accountSubRemunerationLinearLayout;
    this.availableAmountLinearLayout = availableAmountLinearLayout;
    this.availableAmountTextView = availableAmountTextView;
    this.clientsGroupLinearLayout = clientsGroupLinearLayout;
    this.clientsGroupTextView = clientsGroupTextView;
    this.creditsAppBarLayout = creditsAppBarLayout;
    this.endDateTextView = endDateTextView;
    this.guaranteeNumberLinearLayout = guaranteeNumberLinearLayout;
    this.guaranteeNumberTexView = guaranteeNumberTexView;
    this.guaranteePercentLinearLayout = guaranteePercentLinearLayout;
    this.guaranteePercentTextView = guaranteePercentTextView;
    this.interestRateLinearLayout = interestRateLinearLayout;
    this.interestRateTextView = interestRateTextView;
    this.loanAmountTextView = loanAmountTextView;
    this.loanCodeTextView = loanCodeTextView;
    this.loanDateTexView = loanDateTexView;
    this.loanPeriodEndDateLinearLayout = loanPeriodEndDateLinearLayout;
    this.loanPeriodEndDateTextView = loanPeriodEndDateTextView;
    this.loanRemainingAmountLinearLayout = loanRemainingAmountLinearLayout;
    this.loanRemainingAmountTextView = loanRemainingAmountTextView;
    this.overduePrincipalDeptTextView = overduePrincipalDeptTextView;
    this.overdueRemunerationLinearLayout = overdueRemunerationLinearLayout;
    this.overdueRemunerationTextView = overdueRemunerationTextView;
    this.plannedPaymentDateLinearLayout = plannedPaymentDateLinearLayout;
    this.plannedPaymentDateTextView = plannedPaymentDateTextView;
    this.plannedRepaymentDateLinearLayout = plannedRepaymentDateLinearLayout;
    this.plannedRepaymentDateTextView = plannedRepaymentDateTextView;
    this.productTextView = productTextView;
    this.rateContainerLinearLayout = rateContainerLinearLayout;
    this.remunerationLinearLayout = remunerationLinearLayout;
    this.remunerationRateImageView = remunerationRateImageView;
    this.remunerationRateLinearLayout = remunerationRateLinearLayout;
    this.repaymentDateLinearLayout = repaymentDateLinearLayout;
    this.repaymentDateTextView = repaymentDateTextView;
    this.startDateTextView = startDateTextView;
    this.subInterestRateLinearLayout = subInterestRateLinearLayout;
    this.subInterestRateTextView = subInterestRateTextView;
    this.subOverdueRemunerationLinearLayout = subOverdueRemunerationLinearLayout;
    this.subOverdueRemunerationTextView = subOverdueRemunerationTextView;
    this.subsidizedRemunerationTextView = subsidizedRemunerationTextView;
    this.titleToolbar = titleToolbar;
    this.totalInterestAmountLinearLayout = totalInterestAmountLinearLayout;
    this.totalInterestAmountTextView = totalInterestAmountTextView;
    this.totalInterestImageView = totalInterestImageView;
    this.totalInterestLinearLayout = totalInterestLinearLayout;
    this.totalRemunerationImageView = totalRemunerationImageView;
    this.totalRemunerationLinearLayout = totalRemunerationLinearLayout;
    this.totalRemunerationTextView = totalRemunerationTextView;
    this.usedRemainingAmountLinearLayout = usedRemainingAmountLinearLayout;
    this.usedRemainingAmountTextView = usedRemainingAmountTextView;
  }

  /**
   * This satisfies ViewBinding with a covariant override that narrows View to CoordinatorLayout,
   * so callers get the concrete root type without casting. It returns the same stored instance on
   * every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no container: null and false mean the root receives no layout
   * params from a parent and stays detached for the caller to place.
   */
  @NonNull
  public static PageDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch in the
    // three-argument form is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent shapes the root's layout params even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, because the attach step calls addView on it
   * directly.
   */
  @NonNull
  public static PageDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater would return parent rather than the
    // layout root, and bind needs the layout root. Attaching is therefore done by hand just below.
    View root = inflater.inflate(R.layout.page_detailed_info, parent, false);
    // For example, inflate(inflater, container, true) inflates the tree, adds root as container's
    // last child, then binds it. With false the tree stays detached but keeps layout params
    // compatible with container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required id is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, including a tree inflated elsewhere.
   * The root must itself be a CoordinatorLayout, and that is checked only by the cast at the very
   * end, after all 58 lookups succeed.
   */
  @NonNull
  public static PageDetailedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // The labeled block splits the two outcomes. Each failed lookup breaks out to the error path
    // after the block, while full success returns from inside it. Code after the block therefore
    // runs only when some view was not found.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with a matching id. If the layout repeats an id, only the first match found is bound.
      id = R.id.accountNumberTextView;
      // The target type is inferred from the local variable. A view of another class under this id
      // raises ClassCastException here instead of returning null and taking the missing-view path.
      TextView accountNumberTextView = rootView.findViewById(id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.accountOverdueMainDeptLinearLayout;
      LinearLayout accountOverdueMainDeptLinearLayout = rootView.findViewById(id);
      if (accountOverdueMainDeptLinearLayout == null) {
        break missingId;
      }

      // Lookup order decides which failure is reported. For example, if both this view and
      // titleToolbar were absent, id would hold R.id.accountOverdueMainDeptTextView when the break
      // fires, and titleToolbar would never be searched for.
      id = R.id.accountOverdueMainDeptTextView;
      TextView accountOverdueMainDeptTextView = rootView.findViewById(id);
      if (accountOverdueMainDeptTextView == null) {
        break missingId;
      }

      id = R.id.accountPenaltyOverdueLinearLayout;
      LinearLayout accountPenaltyOverdueLinearLayout = rootView.findViewById(id);
      if (accountPenaltyOverdueLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountPenaltyOverdueTextView;
      TextView accountPenaltyOverdueTextView = rootView.findViewById(id);
      if (accountPenaltyOverdueTextView == null) {
        break missingId;
      }

      id = R.id.accountPenaltyPrincipalLinearLayout;
      LinearLayout accountPenaltyPrincipalLinearLayout = rootView.findViewById(id);
      if (accountPenaltyPrincipalLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountRemunerationLinearLayout;
      LinearLayout accountRemunerationLinearLayout = rootView.findViewById(id);
      if (accountRemunerationLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountRemunerationTextView;
      TextView accountRemunerationTextView = rootView.findViewById(id);
      if (accountRemunerationTextView == null) {
        break missingId;
      }

      id = R.id.accountSubRemunerationLinearLayout;
      LinearLayout accountSubRemunerationLinearLayout = rootView.findViewById(id);
      if (accountSubRemunerationLinearLayout == null) {
        break missingId;
      }

      id = R.id.availableAmountLinearLayout;
      LinearLayout availableAmountLinearLayout = rootView.findViewById(id);
      if (availableAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.availableAmountTextView;
      TextView availableAmountTextView = rootView.findViewById(id);
      if (availableAmountTextView == null) {
        break missingId;
      }

      id = R.id.clientsGroupLinearLayout;
      LinearLayout clientsGroupLinearLayout = rootView.findViewById(id);
      if (clientsGroupLinearLayout == null) {
        break missingId;
      }

      id = R.id.clientsGroupTextView;
      TextView clientsGroupTextView = rootView.findViewById(id);
      if (clientsGroupTextView == null) {
        break missingId;
      }

      // Only presence and type are checked for this view, as for every lookup. Visibility, size
      // and position in the tree do not affect whether binding succeeds.
      id = R.id.creditsAppBarLayout;
      AppBarLayout creditsAppBarLayout = rootView.findViewById(id);
      if (creditsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = rootView.findViewById(id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.guaranteeNumberLinearLayout;
      LinearLayout guaranteeNumberLinearLayout = rootView.findViewById(id);
      if (guaranteeNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.guaranteeNumberTexView;
      TextView guaranteeNumberTexView = rootView.findViewById(id);
      if (guaranteeNumberTexView == null) {
        break missingId;
      }

      id = R.id.guaranteePercentLinearLayout;
      LinearLayout guaranteePercentLinearLayout = rootView.findViewById(id);
      if (guaranteePercentLinearLayout == null) {
        break missingId;
      }

      id = R.id.guaranteePercentTextView;
      TextView guaranteePercentTextView = rootView.findViewById(id);
      if (guaranteePercentTextView == null) {
        break missingId;
      }

      id = R.id.interestRateLinearLayout;
      LinearLayout interestRateLinearLayout = rootView.findViewById(id);
      if (interestRateLinearLayout == null) {
        break missingId;
      }

      id = R.id.interestRateTextView;
      TextView interestRateTextView = rootView.findViewById(id);
      if (interestRateTextView == null) {
        break missingId;
      }

      id = R.id.loanAmountTextView;
      TextView loanAmountTextView = rootView.findViewById(id);
      if (loanAmountTextView == null) {
        break missingId;
      }

      id = R.id.loanCodeTextView;
      TextView loanCodeTextView = rootView.findViewById(id);
      if (loanCodeTextView == null) {
        break missingId;
      }

      // The variable name and the id it reads share one spelling, and the constructor call later
      // must pass this variable in the matching position.
      id = R.id.loanDateTexView;
      TextView loanDateTexView = rootView.findViewById(id);
      if (loanDateTexView == null) {
        break missingId;
      }

      id = R.id.loanPeriodEndDateLinearLayout;
      LinearLayout loanPeriodEndDateLinearLayout = rootView.findViewById(id);
      if (loanPeriodEndDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.loanPeriodEndDateTextView;
      TextView loanPeriodEndDateTextView = rootView.findViewById(id);
      if (loanPeriodEndDateTextView == null) {
        break missingId;
      }

      id = R.id.loanRemainingAmountLinearLayout;
      LinearLayout loanRemainingAmountLinearLayout = rootView.findViewById(id);
      if (loanRemainingAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.loanRemainingAmountTextView;
      TextView loanRemainingAmountTextView = rootView.findViewById(id);
      if (loanRemainingAmountTextView == null) {
        break missingId;
      }

      id = R.id.overduePrincipalDeptTextView;
      TextView overduePrincipalDeptTextView = rootView.findViewById(id);
      if (overduePrincipalDeptTextView == null) {
        break missingId;
      }

      id = R.id.overdueRemunerationLinearLayout;
      LinearLayout overdueRemunerationLinearLayout = rootView.findViewById(id);
      if (overdueRemunerationLinearLayout == null) {
        break missingId;
      }

      id = R.id.overdueRemunerationTextView;
      TextView overdueRemunerationTextView = rootView.findViewById(id);
      if (overdueRemunerationTextView == null) {
        break missingId;
      }

      id = R.id.plannedPaymentDateLinearLayout;
      LinearLayout plannedPaymentDateLinearLayout = rootView.findViewById(id);
      if (plannedPaymentDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.plannedPaymentDateTextView;
      TextView plannedPaymentDateTextView = rootView.findViewById(id);
      if (plannedPaymentDateTextView == null) {
        break missingId;
      }

      id = R.id.plannedRepaymentDateLinearLayout;
      LinearLayout plannedRepaymentDateLinearLayout = rootView.findViewById(id);
      if (plannedRepaymentDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.plannedRepaymentDateTextView;
      TextView plannedRepaymentDateTextView = rootView.findViewById(id);
      if (plannedRepaymentDateTextView == null) {
        break missingId;
      }

      id = R.id.productTextView;
      TextView productTextView = rootView.findViewById(id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.rateContainerLinearLayout;
      LinearLayout rateContainerLinearLayout = rootView.findViewById(id);
      if (rateContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.remunerationLinearLayout;
      LinearLayout remunerationLinearLayout = rootView.findViewById(id);
      if (remunerationLinearLayout == null) {
        break missingId;
      }

      // This is the first ImageView lookup, and it goes through the same null check. Every
      // configuration-specific version of the layout must therefore contain this view too, or
      // binding fails on that configuration.
      id = R.id.remunerationRateImageView;
      ImageView remunerationRateImageView = rootView.findViewById(id);
      if (remunerationRateImageView == null) {
        break missingId;
      }

      id = R.id.remunerationRateLinearLayout;
      LinearLayout remunerationRateLinearLayout = rootView.findViewById(id);
      if (remunerationRateLinearLayout == null) {
        break missingId;
      }

      id = R.id.repaymentDateLinearLayout;
      LinearLayout repaymentDateLinearLayout = rootView.findViewById(id);
      if (repaymentDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.repaymentDateTextView;
      TextView repaymentDateTextView = rootView.findViewById(id);
      if (repaymentDateTextView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = rootView.findViewById(id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.subInterestRateLinearLayout;
      LinearLayout subInterestRateLinearLayout = rootView.findViewById(id);
      if (subInterestRateLinearLayout == null) {
        break missingId;
      }

      id = R.id.subInterestRateTextView;
      TextView subInterestRateTextView = rootView.findViewById(id);
      if (subInterestRateTextView == null) {
        break missingId;
      }

      id = R.id.subOverdueRemunerationLinearLayout;
      LinearLayout subOverdueRemunerationLinearLayout = rootView.findViewById(id);
      if (subOverdueRemunerationLinearLayout == null) {
        break missingId;
      }

      id = R.id.subOverdueRemunerationTextView;
      TextView subOverdueRemunerationTextView = rootView.findViewById(id);
      if (subOverdueRemunerationTextView == null) {
        break missingId;
      }

      id = R.id.subsidizedRemunerationTextView;
      TextView subsidizedRemunerationTextView = rootView.findViewById(id);
      if (subsidizedRemunerationTextView == null) {
        break missingId;
      }

      // Resolved as the appcompat Toolbar. As with every lookup, if the id is absent the error
      // path names titleToolbar, unless an earlier lookup has already failed.
      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.totalInterestAmountLinearLayout;
      LinearLayout totalInterestAmountLinearLayout = rootView.findViewById(id);
      if (totalInterestAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalInterestAmountTextView;
      TextView totalInterestAmountTextView = rootView.findViewById(id);
      if (totalInterestAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalInterestImageView;
      ImageView totalInterestImageView = rootView.findViewById(id);
      if (totalInterestImageView == null) {
        break missingId;
      }

      id = R.id.totalInterestLinearLayout;
      LinearLayout totalInterestLinearLayout = rootView.findViewById(id);
      if (totalInterestLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalRemunerationImageView;
      ImageView totalRemunerationImageView = rootView.findViewById(id);
      if (totalRemunerationImageView == null) {
        break missingId;
      }

      id = R.id.totalRemunerationLinearLayout;
      LinearLayout totalRemunerationLinearLayout = rootView.findViewById(id);
      if (totalRemunerationLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalRemunerationTextView;
      TextView totalRemunerationTextView = rootView.findViewById(id);
      if (totalRemunerationTextView == null) {
        break missingId;
      }

      id = R.id.usedRemainingAmountLinearLayout;
      LinearLayout usedRemainingAmountLinearLayout = rootView.findViewById(id);
      if (usedRemainingAmountLinearLayout == null) {
        break missingId;
      }

      // This is the 58th and last lookup. Falling through its check means every required view was
      // found, and the constructor call below is reached.
      id = R.id.usedRemainingAmountTextView;
      TextView usedRemainingAmountTextView = rootView.findViewById(id);
      if (usedRemainingAmountTextView == null) {
        break missingId;
      }

      // The root is cast only now. A root of another class can pass every lookup and then fail
      // here with ClassCastException, rather than with the missing-view message below.
      return new PageDetailedInfoBinding((CoordinatorLayout) rootView, accountNumberTextView,
          accountOverdueMainDeptLinearLayout, accountOverdueMainDeptTextView,
          accountPenaltyOverdueLinearLayout, accountPenaltyOverdueTextView,
          accountPenaltyPrincipalLinearLayout, accountRemunerationLinearLayout,
          accountRemunerationTextView, accountSubRemunerationLinearLayout,
          availableAmountLinearLayout, availableAmountTextView, clientsGroupLinearLayout,
          clientsGroupTextView, creditsAppBarLayout, endDateTextView, guaranteeNumberLinearLayout,
          guaranteeNumberTexView, guaranteePercentLinearLayout, guaranteePercentTextView,
          interestRateLinearLayout, interestRateTextView, loanAmountTextView, loanCodeTextView,
          loanDateTexView, loanPeriodEndDateLinearLayout, loanPeriodEndDateTextView,
          loanRemainingAmountLinearLayout, loanRemainingAmountTextView, overduePrincipalDeptTextView,
          overdueRemunerationLinearLayout, overdueRemunerationTextView,
          plannedPaymentDateLinearLayout, plannedPaymentDateTextView,
          plannedRepaymentDateLinearLayout, plannedRepaymentDateTextView, productTextView,
          rateContainerLinearLayout, remunerationLinearLayout, remunerationRateImageView,
          remunerationRateLinearLayout, repaymentDateLinearLayout, repaymentDateTextView,
          startDateTextView, subInterestRateLinearLayout, subInterestRateTextView,
          subOverdueRemunerationLinearLayout, subOverdueRemunerationTextView,
          subsidizedRemunerationTextView, titleToolbar, totalInterestAmountLinearLayout,
          totalInterestAmountTextView, totalInterestImageView, totalInterestLinearLayout,
          totalRemunerationImageView, totalRemunerationLinearLayout, totalRemunerationTextView,
          usedRemainingAmountLinearLayout, usedRemainingAmountTextView);
    }
    // This line is reached only through a break. id holds the first required id that was not
    // found, and getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that handles
    // a bad layout must catch this type. For example, if titleToolbar is the only view missing,
    // the message ends with id/titleToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
