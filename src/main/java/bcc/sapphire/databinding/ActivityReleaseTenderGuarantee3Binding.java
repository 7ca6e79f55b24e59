/*
 * Binds the twenty child views of the activity_release_tender_guarantee_3 layout to typed public
 * fields, plus the LinearLayout root. inflate builds the tree from the layout resource, optionally
 * attaches it to a parent, then calls bind. bind searches the root for each id in a fixed order,
 * stops at the first miss, and otherwise passes everything to the private constructor. Every field
 * of a returned binding therefore refers to a view found under that root. The fields are final and
 * set once, so a binding stays tied to the tree it was built from.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityReleaseTenderGuarantee3Binding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appDate;

  @NonNull
  public final RelativeLayout appDateLayout;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final EditText endPeriod;

  @NonNull
  public final RelativeLayout endPeriodLayout;

  @NonNull
  public final EditText guaranteeAmount;

  /**
   * Declared as TextView rather than EditText, so bind checks the view only against TextView and
   * callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView guaranteeCurrency;

  @NonNull
  public final LinearLayout guaranteeCurrencyLayout;

  @NonNull
  public final TextView guaranteeTarget;

  @NonNull
  public final LinearLayout guaranteeTargetLayout;

  @NonNull
  public final TextView labelAppDate;

  @NonNull
  public final TextView labelEndPeriod;

  @NonNull
  public final TextView labelStartPeriod;

  @NonNull
  public final EditText startPeriod;

  @NonNull
  public final RelativeLayout startPeriodLayout;

  @NonNull
  public final EditText tenderName;

  @NonNull
  public final TextView tenderSponsor;

  /**
   * Named as the field stands, matching the tender_sponsort_layout id that bind looks up.
   */
  @NonNull
  public final LinearLayout tenderSponsortLayout;

  @NonNull
  public final TextView warrantyCoverage;

  @NonNull
  public final LinearLayout warrantyCoverageLayout;

  /**
   * Private, so instances come only from bind with all twenty views already found; the constructor
   * copies each argument into its field.
   */
  private ActivityReleaseTenderGuarantee3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText appDate, @NonNull RelativeLayout appDateLayout,
      @NonNull ScrollView beneficiary57Container, @NonNull EditText endPeriod,
      @NonNull RelativeLayout endPeriodLayout, @NonNull EditText guaranteeAmount,
      @NonNull TextView guaranteeCurrency, @NonNull LinearLayout guaranteeCurrencyLayout,
      @NonNull TextView guaranteeTarget, @NonNull LinearLayout guaranteeTargetLayout,
      @NonNull TextView labelAppDate, @NonNull TextView labelEndPeriod,
      @NonNull TextView labelStartPeriod, @NonNull EditText startPeriod,
      @NonNull RelativeLayout startPeriodLayout, @NonNull EditText tenderName,
      @NonNull TextView tenderSponsor, @NonNull LinearLayout tenderSponsortLayout,
      @NonNull TextView warrantyCoverage, @NonNull LinearLayout warrantyCoverageLayout) {
    this.rootView = rootView;
    this.appDate = appDate;
    this.appDateLayout = appDateLayout;
    this.beneficiary57Container = beneficiary57Container;
    this.endPeriod = endPeriod;
    this.endPeriodLayout = endPeriodLayout;
    this.guaranteeAmount = guaranteeAmount;
    this.guaranteeCurrency = guaranteeCurrency;
    this.guaranteeCurrencyLayout = guaranteeCurrencyLayout;
    this.guaranteeTarget = guaranteeTarget;
    this.guaranteeTargetLayout = guaranteeTargetLayout;
    this.labelAppDate = labelAppDate;
    this.labelEndPeriod = labelEndPeriod;
    this.labelStartPeriod = labelStartPeriod;
    this.startPeriod = startPeriod;
    this.startPeriodLayout = startPeriodLayout;
    this.tenderName = tenderName;
    this.tenderSponsor = tenderSponsor;
    this.tenderSponsortLayout = tenderSponsortLayout;
    this.warrantyCoverage = warrantyCoverage;
    this.warrantyCoverageLayout = warrantyCoverageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout's own root, not the parent; when a
    // parent is given it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_release_tender_guarantee_3, parent, false);
    // When attachToParent is true the parent must be non-null, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a failing bind can leave the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Every lookup first records its id, so a break out of this block leaves id pointing at the
    // missing view. With end_period and tender_name both absent, end_period is reported because it
    // is checked fourth and tender_name sixteenth.
    missingId: {
      id = R.id.app_date;
      // findViewById infers its return type from the local, so a view with this id but another
      // class throws ClassCastException here instead of taking the null branch.
      EditText appDate = rootView.findViewById(id);
      if (appDate == null) {
        break missingId;
      }

      id = R.id.app_date_layout;
      RelativeLayout appDateLayout = rootView.findViewById(id);
      if (appDateLayout == null) {
        break missingId;
      }

      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.end_period;
      EditText endPeriod = rootView.findViewById(id);
      if (endPeriod == null) {
        break missingId;
      }

      id = R.id.end_period_layout;
      RelativeLayout endPeriodLayout = rootView.findViewById(id);
      if (endPeriodLayout == null) {
        break missingId;
      }

      id = R.id.guarantee_amount;
      EditText guaranteeAmount = rootView.findViewById(id);
      if (guaranteeAmount == null) {
        break missingId;
      }

      // The view in a field pair such as guarantee_currency and guarantee_currency_layout is
      // looked up before its layout, so when both are missing the error names the view.
      id = R.id.guarantee_currency;
      TextView guaranteeCurrency = rootView.findViewById(id);
      if (guaranteeCurrency == null) {
        break missingId;
      }

      id = R.id.guarantee_currency_layout;
      LinearLayout guaranteeCurrencyLayout = rootView.findViewById(id);
      if (guaranteeCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.guarantee_target;
      TextView guaranteeTarget = rootView.findViewById(id);
      if (guaranteeTarget == null) {
        break missingId;
      }

      id = R.id.guarantee_target_layout;
      LinearLayout guaranteeTargetLayout = rootView.findViewById(id);
      if (guaranteeTargetLayout == null) {
        break missingId;
      }

      id = R.id.label_app_date;
      TextView labelAppDate = rootView.findViewById(id);
      if (labelAppDate == null) {
        break missingId;
      }

      id = R.id.label_end_period;
      TextView labelEndPeriod = rootView.findViewById(id);
      if (labelEndPeriod == null) {
        break missingId;
      }

      id = R.id.label_start_period;
      TextView labelStartPeriod = rootView.findViewById(id);
      if (labelStartPeriod == null) {
        break missingId;
      }

      id = R.id.start_period;
      EditText startPeriod = rootView.findViewById(id);
      if (startPeriod == null) {
        break missingId;
      }

      id = R.id.start_period_layout;
      RelativeLayout startPeriodLayout = rootView.findViewById(id);
      if (startPeriodLayout == null) {
        break missingId;
      }

      id = R.id.tender_name;
      EditText tenderName = rootView.findViewById(id);
      if (tenderName == null) {
        break missingId;
      }

      id = R.id.tender_sponsor;
      TextView tenderSponsor = rootView.findViewById(id);
      if (tenderSponsor == null) {
        break missingId;
      }

      // The id keeps the tender_sponsort spelling; a layout using tender_sponsor_layout instead
      // would fail this check.
      id = R.id.tender_sponsort_layout;
      LinearLayout tenderSponsortLayout = rootView.findViewById(id);
      if (tenderSponsortLayout == null) {
        break missingId;
      }

      id = R.id.warranty_coverage;
      TextView warrantyCoverage = rootView.findViewById(id);
      if (warrantyCoverage == null) {
        break missingId;
      }

      id = R.id.warranty_coverage_layout;
      LinearLayout warrantyCoverageLayout = rootView.findViewById(id);
      if (warrantyCoverageLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; casting the root throws
      // ClassCastException unless it is a LinearLayout.
      return new ActivityReleaseTenderGuarantee3Binding((LinearLayout) rootView, appDate,
          appDateLayout, beneficiary57Container, endPeriod, endPeriodLayout, guaranteeAmount,
          guaranteeCurrency, guaranteeCurrencyLayout, guaranteeTarget, guaranteeTargetLayout,
          labelAppDate, labelEndPeriod, labelStartPeriod, startPeriod, startPeriodLayout, tenderName,
          tenderSponsor, tenderSponsortLayout, warrantyCoverage, warrantyCoverageLayout);
    }
    // Resolves the last id tried to its resource name for the message, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
