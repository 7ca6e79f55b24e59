/*
 * Binds the activity_transaction_filter layout, which holds a toolbar, an apply button, and
 * TextViews with LinearLayout or ConstraintLayout views for account type, currency, period, type
 * and two dates. The inflate overloads inflate the layout and defer to bind. bind resolves all
 * seventeen child views by id into final fields, so a binding refers only to the view tree it was
 * built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Built only through bind, which passes in every view it found, so no field is ever null.
 */
public final class ActivityTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final LinearLayout accountTypeLayout;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView dateFrom;

  /**
   * This field is typed as ConstraintLayout, unlike the LinearLayout fields. bind casts to this
   * exact type, so changing the view class in the layout requires changing this field and its cast
   * too; dateToLayout is the same.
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

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the cast in bind
   * requires the layout to use the appcompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTextview;

  private ActivityTransactionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountType, @NonNull LinearLayout accountTypeLayout,
      @NonNull Button btnApply, @NonNull TextView currency, @NonNull LinearLayout currencyLayout,
      @NonNull TextView dateFrom, @NonNull ConstraintLayout dateFromLayout,
      @NonNull TextView dateTo, @NonNull ConstraintLayout dateToLayout,
      @NonNull TextView labelDateFrom, @NonNull TextView labelDateTo, @NonNull TextView period,
      @NonNull LinearLayout periodLayout, @NonNull Toolbar toolbar, @NonNull TextView type,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeTextview) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeLayout = accountTypeLayout;
    this.btnApply = btnApply;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.dateFrom = dateFrom;
    this.dateFromLayout = dateFromLayout;
    this.dateTo = dateTo;
    this.dateToLayout = dateToLayout;
    this.labelDateFrom = labelDateFrom;
    this.labelDateTo = labelDateTo;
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
  public static ActivityTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters from it. Attaching is done by
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the seventeen lookups assigns id before calling findViewById. When break leaves this
    // block, id names the first view in this order that was not found, and later views are never
    // searched.
    missingId: {
      id = R.id.account_type;
      TextView accountType = (TextView) rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_layout;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // If two views share an id, the first one found in that search is used.
      LinearLayout accountTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = (Button) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = (LinearLayout) rootView.findViewById(id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.date_from;
      TextView dateFrom = (TextView) rootView.findViewById(id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_from_layout;
      ConstraintLayout dateFromLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dateFromLayout == null) {
        break missingId;
      }

      id = R.id.date_to;
      TextView dateTo = (TextView) rootView.findViewById(id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.date_to_layout;
      ConstraintLayout dateToLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = R.id.label_date_from;
      TextView labelDateFrom = (TextView) rootView.findViewById(id);
      if (labelDateFrom == null) {
        break missingId;
      }

      id = R.id.label_date_to;
      TextView labelDateTo = (TextView) rootView.findViewById(id);
      if (labelDateTo == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = (TextView) rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = (LinearLayout) rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If a view has this id but is not an androidx Toolbar, the cast throws ClassCastException
      // rather than the missing-view exception below.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = (LinearLayout) rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_textview;
      TextView typeTextview = (TextView) rootView.findViewById(id);
      if (typeTextview == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast of rootView requires the
      // layout's root element to be a LinearLayout.
      return new ActivityTransactionFilterBinding((LinearLayout) rootView, accountType,
          accountTypeLayout, btnApply, currency, currencyLayout, dateFrom, dateFromLayout, dateTo,
          dateToLayout, labelDateFrom, labelDateTo, period, periodLayout, toolbar, type, typeLayout,
          typeTextview);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing date_to
    // view is reported with id/date_to in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
