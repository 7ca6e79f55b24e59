/*
 * Turns the activity_filter layout, rooted at a LinearLayout, into a typed object. inflate
 * produces the tree and bind resolves twenty-three child views by id, in the constructor's
 * parameter order, stopping at the first one that cannot be found. A binding is returned only when
 * every lookup succeeds, so each public field is non-null and never reassigned. Layout ids are
 * snake_case, such as date_from_layout, and map to camelCase fields, such as dateFromLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final LinearLayout accountTypeLayout;

  @NonNull
  public final Button btnApply;

  /**
   * The five apply buttons are separate required views. bind checks them as btn_apply,
   * btn_apply_fifth, btn_apply_fourth, btn_apply_second, btn_apply_third, in the alphabetical
   * order of their ids. For example, if both the second and the fourth are missing, the fourth is
   * checked first and is the one named in the exception.
   */
  @NonNull
  public final Button btnApplyFifth;

  @NonNull
  public final Button btnApplyFourth;

  @NonNull
  public final Button btnApplySecond;

  @NonNull
  public final Button btnApplyThird;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView dateFrom;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout containers around it, so the view under
   * date_from_layout must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout dateFromLayout;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final ConstraintLayout dateToLayout;

  @NonNull
  public final TextView labelDateFrom;

  @NonNull
  public final TextView labelDateTo;

  /**
   * AppCompatTextView is narrower than TextView. A plain TextView under microServices_list makes
   * bind throw ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView microServicesList;

  @NonNull
  public final LinearLayout microServicesListLayout;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTextview;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-three views were
   * found.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView accountType,
      @NonNull LinearLayout accountTypeLayout, @NonNull Button btnApply,
      @NonNull Button btnApplyFifth, @NonNull Button btnApplyFourth, @NonNull Button btnApplySecond,
      @NonNull Button btnApplyThird, @NonNull TextView currency,
      @NonNull LinearLayout currencyLayout, @NonNull TextView dateFrom,
      @NonNull ConstraintLayout dateFromLayout, @NonNull TextView dateTo,
      @NonNull ConstraintLayout dateToLayout, @NonNull TextView labelDateFrom,
      @NonNull TextView labelDateTo, @NonNull AppCompatTextView microServicesList,
      @NonNull LinearLayout microServicesListLayout, @NonNull TextView period,
      @NonNull LinearLayout periodLayout, @NonNull Toolbar toolbar, @NonNull TextView type,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeTextview) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeLayout = accountTypeLayout;
    this.btnApply = btnApply;
    this.btnApplyFifth = btnApplyFifth;
    this.btnApplyFourth = btnApplyFourth;
    this.btnApplySecond = btnApplySecond;
    this.btnApplyThird = btnApplyThird;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.dateFrom = dateFrom;
    this.dateFromLayout = dateFromLayout;
    this.dateTo = dateTo;
    this.dateToLayout = dateToLayout;
    this.labelDateFrom = labelDateFrom;
    this.labelDateTo = labelDateTo;
    this.microServicesList = microServicesList;
    this.microServicesListLayout = microServicesListLayout;
    this.period = period;
    this.periodLayout = periodLayout;
    this.toolbar = toolbar;
    this.type = type;
    this.typeLayout = typeLayout;
    this.typeTextview = typeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, which bind needs, instead
    // of parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup first stores its id, so at the break the throw below knows exactly which view
      // failed.
      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_layout;
      LinearLayout accountTypeLayout = rootView.findViewById(id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_apply_fifth;
      Button btnApplyFifth = rootView.findViewById(id);
      if (btnApplyFifth == null) {
        break missingId;
      }

      id = R.id.btn_apply_fourth;
      Button btnApplyFourth = rootView.findViewById(id);
      if (btnApplyFourth == null) {
        break missingId;
      }

      id = R.id.btn_apply_second;
      Button btnApplySecond = rootView.findViewById(id);
      if (btnApplySecond == null) {
        break missingId;
      }

      id = R.id.btn_apply_third;
      Button btnApplyThird = rootView.findViewById(id);
      if (btnApplyThird == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = rootView.findViewById(id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.date_from;
      TextView dateFrom = rootView.findViewById(id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_from_layout;
      ConstraintLayout dateFromLayout = rootView.findViewById(id);
      if (dateFromLayout == null) {
        break missingId;
      }

      id = R.id.date_to;
      TextView dateTo = rootView.findViewById(id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.date_to_layout;
      ConstraintLayout dateToLayout = rootView.findViewById(id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = R.id.label_date_from;
      TextView labelDateFrom = rootView.findViewById(id);
      if (labelDateFrom == null) {
        break missingId;
      }

      id = R.id.label_date_to;
      TextView labelDateTo = rootView.findViewById(id);
      if (labelDateTo == null) {
        break missingId;
      }

      id = R.id.microServices_list;
      AppCompatTextView microServicesList = rootView.findViewById(id);
      if (microServicesList == null) {
        break missingId;
      }

      id = R.id.microServices_list_layout;
      LinearLayout microServicesListLayout = rootView.findViewById(id);
      if (microServicesListLayout == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant the converter and fines bindings use. Each bind
      // searches only the root it is given, so the lookups do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // type_textview is required in addition to type; both must exist for bind to return.
      id = R.id.type_textview;
      TextView typeTextview = rootView.findViewById(id);
      if (typeTextview == null) {
        break missingId;
      }

      // Reached only after all twenty-three views were found. The arguments must match the
      // constructor's parameter order, which shares types between neighbours, so a swap would
      // still compile.
      return new ActivityFilterBinding((LinearLayout) rootView, accountType,
          accountTypeLayout, btnApply, btnApplyFifth, btnApplyFourth, btnApplySecond, btnApplyThird,
          currency, currencyLayout, dateFrom, dateFromLayout, dateTo, dateToLayout, labelDateFrom,
          labelDateTo, microServicesList, microServicesListLayout, period, periodLayout, toolbar,
          type, typeLayout, typeTextview);
    }
    // For example, if only period_layout is absent, every lookup before it passes, id holds
    // R.id.period_layout, and toolbar and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
