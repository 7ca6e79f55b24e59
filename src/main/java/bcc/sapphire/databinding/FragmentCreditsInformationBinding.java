/*
 * Holds typed references to the views of the fragment_credits_information layout, so callers can
 * reach them without their own lookups. A caller gets an instance through inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up each required ID under that root in a fixed order and stops at the first
 * one that is absent, throwing an exception with that ID's resource name. Only when every ID is
 * found does bind call the private constructor, which stores each view in a final field. After
 * construction the object holds no other state, and getRoot returns the same LinearLayout each
 * time.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was present under the root when bind ran. The references are fixed at that
 * moment: if views are later removed or replaced in the hierarchy, the fields still point at the
 * old objects.
 */
public final class FragmentCreditsInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, as
   * ViewBinding requires. It is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and typed to match the view class its ID should have in the layout.
   * bind assigns the result of the generic findViewById to a local of the same type, so a view of
   * an incompatible class under this ID makes bind fail with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TextView accountBalance001;

  @NonNull
  public final LinearLayout accountBalance001Lv;

  @NonNull
  public final TextView accountBalance007;

  @NonNull
  public final TextView accountBalance01;

  @NonNull
  public final LinearLayout accountBalance01Lv;

  @NonNull
  public final TextView accountBalance070;

  @NonNull
  public final TextView accountBalanceLim;

  @NonNull
  public final LinearLayout accountBalanceLimLv;

  @NonNull
  public final TextView accountBalancePen;

  @NonNull
  public final LinearLayout accountBalancePenLv;

  @NonNull
  public final LinearLayout accountBalancePenTotalContainer;

  @NonNull
  public final LinearLayout accountBalanceRemunerationTotal;

  @NonNull
  public final LinearLayout accountBalanceRemunerationTotalContainer;

  @NonNull
  public final LinearLayout accountOverdueMainDeptLinearLayout;

  @NonNull
  public final TextView accountOverdueMainDeptTextView;

  @NonNull
  public final LinearLayout accountPenaltyOverdueLinearLayout;

  @NonNull
  public final TextView accountPenaltyOverdueTextView;

  @NonNull
  public final LinearLayout accountPenaltyPrincipalLinearLayout;

  @NonNull
  public final LinearLayout accountRemunerationLinearLayout;

  @NonNull
  public final TextView accountRemunerationTextView;

  @NonNull
  public final LinearLayout accountSubRemunerationLinearLayout;

  @NonNull
  public final TextView aprPcn;

  @NonNull
  public final LinearLayout aprPcnLv;

  @NonNull
  public final TextView codeAcc;

  @NonNull
  public final LinearLayout codeAccLv;

  @NonNull
  public final TextView dclName;

  @NonNull
  public final TextView ddate;

  @NonNull
  public final LinearLayout doperLv;

  @NonNull
  public final TextView doperTv;

  @NonNull
  public final TextView fromdate;

  @NonNull
  public final TextView groupClients;

  @NonNull
  public final LinearLayout groupClientsLv;

  @NonNull
  public final TextView guaranteeNumber;

  @NonNull
  public final LinearLayout guaranteeNumberLayout;

  @NonNull
  public final LinearLayout iinBinLayout;

  @NonNull
  public final TextView iinBinText;

  @NonNull
  public final LinearLayout interestRateLinearLayout;

  @NonNull
  public final TextView interestRateTextView;

  @NonNull
  public final TextView lastdea;

  @NonNull
  public final LinearLayout lastdeaLv;

  @NonNull
  public final TextView loanCode;

  @NonNull
  public final TextView orgNameInfo;

  @NonNull
  public final LinearLayout overdueRemunerationLinearLayout;

  @NonNull
  public final TextView overdueRemunerationTextView;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final LinearLayout payDateLv;

  @NonNull
  public final TextView payDateOd;

  @NonNull
  public final LinearLayout payDateOdLv;

  /**
   * One of three ImageView fields. Only assignability matters, so the layout may use any ImageView
   * subclass under this ID.
   */
  @NonNull
  public final ImageView pcnExpandOrShrinkIndicatorIv;

  @NonNull
  public final LinearLayout pcnTotal;

  @NonNull
  public final LinearLayout pcnTotalContainer;

  @NonNull
  public final TextView pcnTotalTv;

  @NonNull
  public final ImageView penaltyExpansionIndicatorImageView;

  @NonNull
  public final ImageView remunerationExpandOrShrinkIndicatorIv;

  @NonNull
  public final TextView remunerationTotalTv;

  @NonNull
  public final TextView sdok;

  @NonNull
  public final LinearLayout subInterestRateLinearLayout;

  @NonNull
  public final TextView subInterestRateTextView;

  @NonNull
  public final LinearLayout subOverdueRemunerationLinearLayout;

  @NonNull
  public final TextView subOverdueRemunerationTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todate;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with ID toolbar
   * must therefore be that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and one view per field, in exactly the order bind passes them. Arguments are
   * matched by position and many share a type, so swapping two TextView arguments would compile
   * and silently mislabel fields. Adding a view therefore means changing the field list, this
   * parameter list, the assignments and bind's call together.
   */
  private FragmentCreditsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBalance001, @NonNull LinearLayout accountBalance001Lv,
      @NonNull TextView accountBalance007, @NonNull TextView accountBalance01,
      @NonNull LinearLayout accountBalance01Lv, @NonNull TextView accountBalance070,
      @NonNull TextView accountBalanceLim, @NonNull LinearLayout accountBalanceLimLv,
      @NonNull TextView accountBalancePen, @NonNull LinearLayout accountBalancePenLv,
      @NonNull LinearLayout accountBalancePenTotalContainer,
      @NonNull LinearLayout accountBalanceRemunerationTotal,
      @NonNull LinearLayout accountBalanceRemunerationTotalContainer,
      @NonNull LinearLayout accountOverdueMainDeptLinearLayout,
      @NonNull TextView accountOverdueMainDeptTextView,
      @NonNull LinearLayout accountPenaltyOverdueLinearLayout,
      @NonNull TextView accountPenaltyOverdueTextView,
      @NonNull LinearLayout accountPenaltyPrincipalLinearLayout,
      @NonNull LinearLayout accountRemunerationLinearLayout,
      @NonNull TextView accountRemunerationTextView,
      @NonNull LinearLayout accountSubRemunerationLinearLayout, @NonNull TextView aprPcn,
      @NonNull LinearLayout aprPcnLv, @NonNull TextView codeAcc, @NonNull LinearLayout codeAccLv,
      @NonNull TextView dclName, @NonNull TextView ddate, @NonNull LinearLayout doperLv,
      @NonNull TextView doperTv, @NonNull TextView fromdate, @NonNull TextView groupClients,
      @NonNull LinearLayout groupClientsLv, @NonNull TextView guaranteeNumber,
      @NonNull LinearLayout guaranteeNumberLayout, @NonNull LinearLayout iinBinLayout,
      @NonNull TextView iinBinText, @NonNull LinearLayout interestRateLinearLayout,
      @NonNull TextView interestRateTextView, @NonNull TextView lastdea,
      @NonNull LinearLayout lastdeaLv, @NonNull TextView loanCode, @NonNull TextView orgNameInfo,
      @NonNull LinearLayout overdueRemunerationLinearLayout,
      @NonNull TextView overdueRemunerationTextView, @NonNull TextView payDate,
      @NonNull LinearLayout payDateLv, @NonNull TextView payDateOd,
      @NonNull LinearLayout payDateOdLv, @NonNull ImageView pcnExpandOrShrinkIndicatorIv,
      @NonNull LinearLayout pcnTotal, @NonNull LinearLayout pcnTotalContainer,
      @NonNull TextView pcnTotalTv, @NonNull ImageView penaltyExpansionIndicatorImageView,
      @NonNull ImageView remunerationExpandOrShrinkIndicatorIv,
      @NonNull TextView remunerationTotalTv, @NonNull TextView sdok,
      @NonNull LinearLayout subInterestRateLinearLayout, @NonNull TextView subInterestRateTextView,
      @NonNull LinearLayout subOverdueRemunerationLinearLayout,
      @NonNull TextView subOverdueRemunerationTextView, @NonNull TextView titleText,
      @NonNull TextView todate, @NonNull Toolbar toolbar) {
    // The constructor only copies references and does no checks of its own, so the non-null
    // guarantee on the fields rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.accountBalance001 = accountBalance001;
    this.accountBalance001Lv = accountBalance001Lv;
    this.accountBalance007 = accountBalance007;
    this.accountBalance01 = accountBalance01;
    this.accountBalance01Lv = accountBalance01Lv;
    this.accountBalance070 = accountBalance070;
    this.accountBalanceLim = accountBalanceLim;
    this.accountBalanceLimLv = accountBalanceLimLv;
    this.accountBalancePen = accountBalancePen;
    this.accountBalancePenLv = accountBalancePenLv;
    this.accountBalancePenTotalContainer = accountBalancePenTotalContainer;
    this.accountBalanceRemunerationTotal = accountBalanceRemunerationTotal;
    this.accountBalanceRemunerationTotalContainer = accountBalanceRemunerationTotalContainer;
    this.accountOverdueMainDeptLinearLayout = accountOverdueMainDeptLinearLayout;
    this.accountOverdueMainDeptTextView = accountOverdueMainDeptTextView;
    this.accountPenaltyOverdueLinearLayout = accountPenaltyOverdueLinearLayout;
    this.accountPenaltyOverdueTextView = accountPenaltyOverdueTextView;
    this.accountPenaltyPrincipalLinearLayout = accountPenaltyPrincipalLinearLayout;
    this.accountRemunerationLinearLayout = accountRemunerationLinearLayout;
    this.accountRemunerationTextView = accountRemunerationTextView;
    this.accountSubRemunerationLinearLayout = accountSubRemunerationLinearLayout;
    this.aprPcn = aprPcn;
    this.aprPcnLv = aprPcnLv;
    this.codeAcc = codeAcc;
    this.codeAccLv = codeAccLv;
    this.dclName = dclName;
    this.ddate = ddate;
    this.doperLv = doperLv;
    this.doperTv = doperTv;
    this.fromdate = fromdate;
    this.groupClients = groupClients;
    this.groupClientsLv = groupClientsLv;
    this.guaranteeNumber = guaranteeNumber;
    this.guaranteeNumberLayout = guaranteeNumberLayout;
    this.iinBinLayout = iinBinLayout;
    this.iinBinText = iinBinText;
    this.interestRateLinearLayout = interestRateLinearLayout;
    this.interestRateTextView = interestRateTextView;
    this.lastdea = lastdea;
    this.lastdeaLv = lastdeaLv;
    this.loanCode = loanCode;
    this.orgNameInfo = orgNameInfo;
    this.overdueRemunerationLinearLayout = overdueRemunerationLinearLayout;
    this.overdueRemunerationTextView = overdueRemunerationTextView;
    this.payDate = payDate;
    this.payDateLv = payDateLv;
    this.payDateOd = payDateOd;
    this.payDateOdLv = payDateOdLv;
    this.pcnExpandOrShrinkIndicatorIv = pcnExpandOrShrinkIndicatorIv;
    this.pcnTotal = pcnTotal;
    this.pcnTotalContainer = pcnTotalContainer;
    this.pcnTotalTv = pcnTotalTv;
    this.penaltyExpansionIndicatorImageView = penaltyExpansionIndicatorImageView;
    this.remunerationExpandOrShrinkIndicatorIv = remunerationExpandOrShrinkIndicatorIv;
    this.remunerationTotalTv = remunerationTotalTv;
    this.sdok = sdok;
    this.subInterestRateLinearLayout = subInterestRateLinearLayout;
    this.subInterestRateTextView = subInterestRateTextView;
    this.subOverdueRemunerationLinearLayout = subOverdueRemunerationLinearLayout;
    this.subOverdueRemunerationTextView = subOverdueRemunerationTextView;
    this.titleText = titleText;
    this.todate = todate;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object bind received, so the caller can attach or return
    // the whole hierarchy without another lookup.
    return rootView;
  }

  /**
   * Overload for a caller with no parent. With a null parent the inflater gives the root no layout
   * parameters from a parent, and the root is not attached anywhere, so the caller must attach it
   * later if needed.
   */
  @NonNull
  public static FragmentCreditsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by the addView
    // branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly with no check.
   */
  @NonNull
  public static FragmentCreditsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the inflater's attach flag keeps inflate returning the layout's own root
    // instead of parent, which bind needs as its argument. A non-null parent still supplies layout
    // parameters for the root, and the attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_credits_information, parent, false);
    if (attachToParent) {
      // The view is added before binding, so the returned binding's root is already inside
      // parent's hierarchy when the caller receives it.
      parent.addView(root);
    }
    // Binding goes through bind, so a layout missing any required ID fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Finds every required view under rootView, which must be a LinearLayout that contains all the
   * listed IDs. findViewById checks the view itself and then its descendants, so if an ID appears
   * more than once, the first match found in that search is the one bound.
   */
  @NonNull
  public static FragmentCreditsInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null. The error message after the block reports that ID.
    int id;
    // Each lookup sets id first and then breaks out of this block on null. The block is otherwise
    // left only by the return at its end, so execution reaches the code after the block only when
    // a view was missing.
    missingId: {
      // Lookups run in a fixed order, and only the first absent ID is reported. For example, if
      // both account_balance_001 and sdok were missing, the message would name account_balance_001
      // alone, and sdok would show up only after the first was added to the layout.
      id = R.id.account_balance_001;
      // findViewById returns null for an absent ID and casts to the local's type. A present view
      // of the wrong class therefore throws ClassCastException on this assignment instead of
      // taking the break.
      TextView accountBalance001 = rootView.findViewById(id);
      if (accountBalance001 == null) {
        break missingId;
      }

      id = R.id.account_balance_001_lv;
      LinearLayout accountBalance001Lv = rootView.findViewById(id);
      if (accountBalance001Lv == null) {
        break missingId;
      }

      id = R.id.account_balance_007;
      TextView accountBalance007 = rootView.findViewById(id);
      if (accountBalance007 == null) {
        break missingId;
      }

      id = R.id.account_balance_01;
      TextView accountBalance01 = rootView.findViewById(id);
      if (accountBalance01 == null) {
        break missingId;
      }

      id = R.id.account_balance_01_lv;
      LinearLayout accountBalance01Lv = rootView.findViewById(id);
      if (accountBalance01Lv == null) {
        break missingId;
      }

      id = R.id.account_balance_070;
      TextView accountBalance070 = rootView.findViewById(id);
      if (accountBalance070 == null) {
        break missingId;
      }

      id = R.id.account_balance_lim;
      TextView accountBalanceLim = rootView.findViewById(id);
      if (accountBalanceLim == null) {
        break missingId;
      }

      id = R.id.account_balance_lim_lv;
      LinearLayout accountBalanceLimLv = rootView.findViewById(id);
      if (accountBalanceLimLv == null) {
        break missingId;
      }

      id = R.id.account_balance_pen;
      TextView accountBalancePen = rootView.findViewById(id);
      if (accountBalancePen == null) {
        break missingId;
      }

      id = R.id.account_balance_pen_lv;
      LinearLayout accountBalancePenLv = rootView.findViewById(id);
      if (accountBalancePenLv == null) {
        break missingId;
      }

      id = R.id.account_balance_pen_total_container;
      LinearLayout accountBalancePenTotalContainer = rootView.findViewById(id);
      if (accountBalancePenTotalContainer == null) {
        break missingId;
      }

      id = R.id.account_balance_remuneration_total;
      LinearLayout accountBalanceRemunerationTotal = rootView.findViewById(id);
      if (accountBalanceRemunerationTotal == null) {
        break missingId;
      }

      id = R.id.account_balance_remuneration_total_container;
      LinearLayout accountBalanceRemunerationTotalContainer = rootView.findViewById(id);
      if (accountBalanceRemunerationTotalContainer == null) {
        break missingId;
      }

      // From here some R.id names are camelCase rather than underscored. The resource name used
      // must match the android:id in the layout exactly, whatever the field is called.
      id = R.id.accountOverdueMainDeptLinearLayout;
      LinearLayout accountOverdueMainDeptLinearLayout = rootView.findViewById(id);
      if (accountOverdueMainDeptLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.apr_pcn;
      TextView aprPcn = rootView.findViewById(id);
      if (aprPcn == null) {
        break missingId;
      }

      id = R.id.apr_pcn_lv;
      LinearLayout aprPcnLv = rootView.findViewById(id);
      if (aprPcnLv == null) {
        break missingId;
      }

      id = R.id.code_acc;
      TextView codeAcc = rootView.findViewById(id);
      if (codeAcc == null) {
        break missingId;
      }

      id = R.id.code_acc_lv;
      LinearLayout codeAccLv = rootView.findViewById(id);
      if (codeAccLv == null) {
        break missingId;
      }

      id = R.id.dcl_name;
      TextView dclName = rootView.findViewById(id);
      if (dclName == null) {
        break missingId;
      }

      id = R.id.ddate;
      TextView ddate = rootView.findViewById(id);
      if (ddate == null) {
        break missingId;
      }

      id = R.id.doper_lv;
      LinearLayout doperLv = rootView.findViewById(id);
      if (doperLv == null) {
        break missingId;
      }

      id = R.id.doper_tv;
      TextView doperTv = rootView.findViewById(id);
      if (doperTv == null) {
        break missingId;
      }

      id = R.id.fromdate;
      TextView fromdate = rootView.findViewById(id);
      if (fromdate == null) {
        break missingId;
      }

      id = R.id.group_clients;
      TextView groupClients = rootView.findViewById(id);
      if (groupClients == null) {
        break missingId;
      }

      id = R.id.group_clients_lv;
      LinearLayout groupClientsLv = rootView.findViewById(id);
      if (groupClientsLv == null) {
        break missingId;
      }

      id = R.id.guarantee_number;
      TextView guaranteeNumber = rootView.findViewById(id);
      if (guaranteeNumber == null) {
        break missingId;
      }

      id = R.id.guarantee_number_layout;
      LinearLayout guaranteeNumberLayout = rootView.findViewById(id);
      if (guaranteeNumberLayout == null) {
        break missingId;
      }

      id = R.id.iin_bin_layout;
      LinearLayout iinBinLayout = rootView.findViewById(id);
      if (iinBinLayout == null) {
        break missingId;
      }

      id = R.id.iin_bin_text;
      TextView iinBinText = rootView.findViewById(id);
      if (iinBinText == null) {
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

      id = R.id.lastdea;
      TextView lastdea = rootView.findViewById(id);
      if (lastdea == null) {
        break missingId;
      }

      id = R.id.lastdea_lv;
      LinearLayout lastdeaLv = rootView.findViewById(id);
      if (lastdeaLv == null) {
        break missingId;
      }

      id = R.id.loan_code;
      TextView loanCode = rootView.findViewById(id);
      if (loanCode == null) {
        break missingId;
      }

      id = R.id.org_name_info;
      TextView orgNameInfo = rootView.findViewById(id);
      if (orgNameInfo == null) {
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

      id = R.id.pay_date;
      TextView payDate = rootView.findViewById(id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_date_lv;
      LinearLayout payDateLv = rootView.findViewById(id);
      if (payDateLv == null) {
        break missingId;
      }

      id = R.id.pay_date_od;
      TextView payDateOd = rootView.findViewById(id);
      if (payDateOd == null) {
        break missingId;
      }

      id = R.id.pay_date_od_lv;
      LinearLayout payDateOdLv = rootView.findViewById(id);
      if (payDateOdLv == null) {
        break missingId;
      }

      // The three indicator lookups expect ImageView. A subclass in the layout passes, but a plain
      // View under the same ID would throw on assignment.
      id = R.id.pcn_expand_or_shrink_indicator_iv;
      ImageView pcnExpandOrShrinkIndicatorIv = rootView.findViewById(id);
      if (pcnExpandOrShrinkIndicatorIv == null) {
        break missingId;
      }

      id = R.id.pcn_total;
      LinearLayout pcnTotal = rootView.findViewById(id);
      if (pcnTotal == null) {
        break missingId;
      }

      id = R.id.pcn_total_container;
      LinearLayout pcnTotalContainer = rootView.findViewById(id);
      if (pcnTotalContainer == null) {
        break missingId;
      }

      id = R.id.pcn_total_tv;
      TextView pcnTotalTv = rootView.findViewById(id);
      if (pcnTotalTv == null) {
        break missingId;
      }

      id = R.id.penaltyExpansionIndicatorImageView;
      ImageView penaltyExpansionIndicatorImageView = rootView.findViewById(id);
      if (penaltyExpansionIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.remuneration_expand_or_shrink_indicator_iv;
      ImageView remunerationExpandOrShrinkIndicatorIv = rootView.findViewById(id);
      if (remunerationExpandOrShrinkIndicatorIv == null) {
        break missingId;
      }

      id = R.id.remuneration_total_tv;
      TextView remunerationTotalTv = rootView.findViewById(id);
      if (remunerationTotalTv == null) {
        break missingId;
      }

      id = R.id.sdok;
      TextView sdok = rootView.findViewById(id);
      if (sdok == null) {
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

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.todate;
      TextView todate = rootView.findViewById(id);
      if (todate == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local handed to the constructor is non-null.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all the lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException here even when every ID was found.
      return new FragmentCreditsInformationBinding((LinearLayout) rootView, accountBalance001,
          accountBalance001Lv, accountBalance007, accountBalance01, accountBalance01Lv,
          accountBalance070, accountBalanceLim, accountBalanceLimLv, accountBalancePen,
          accountBalancePenLv, accountBalancePenTotalContainer, accountBalanceRemunerationTotal,
          accountBalanceRemunerationTotalContainer, accountOverdueMainDeptLinearLayout,
          accountOverdueMainDeptTextView, accountPenaltyOverdueLinearLayout,
          accountPenaltyOverdueTextView, accountPenaltyPrincipalLinearLayout,
          accountRemunerationLinearLayout, accountRemunerationTextView,
          accountSubRemunerationLinearLayout, aprPcn, aprPcnLv, codeAcc, codeAccLv, dclName, ddate,
          doperLv, doperTv, fromdate, groupClients, groupClientsLv, guaranteeNumber,
          guaranteeNumberLayout, iinBinLayout, iinBinText, interestRateLinearLayout,
          interestRateTextView, lastdea, lastdeaLv, loanCode, orgNameInfo,
          overdueRemunerationLinearLayout, overdueRemunerationTextView, payDate, payDateLv,
          payDateOd, payDateOdLv, pcnExpandOrShrinkIndicatorIv, pcnTotal, pcnTotalContainer,
          pcnTotalTv, penaltyExpansionIndicatorImageView, remunerationExpandOrShrinkIndicatorIv,
          remunerationTotalTv, sdok, subInterestRateLinearLayout, subInterestRateTextView,
          subOverdueRemunerationLinearLayout, subOverdueRemunerationTextView, titleText, todate,
          toolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // gives the package-qualified form, so a failed todate lookup yields bcc.sapphire:id/todate,
    // which names the exact resource to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned. The message is the fixed
    // prefix followed by the resource name, for example Missing required view with ID:
    // bcc.sapphire:id/todate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
