/*
 * Maps the fragment_torp_1 layout onto typed fields for its input, label and container views, so
 * form code can read and fill them directly. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up each view by id in the order the fields are declared and creates the
 * binding only when none is missing. It reports the first absent id through a
 * NullPointerException, and a view of the wrong type fails at its cast. All fields are final and
 * point into the single tree returned by getRoot.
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

public final class FragmentTorp1Binding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once the constructor runs, because bind returns early
   * with an exception for any absent view.
   */
  @NonNull
  public final EditText beginDate;

  @NonNull
  public final RelativeLayout beginDateLayout;

  @NonNull
  public final ScrollView beneficiary57Container;

  /**
   * Here contract_date is an EditText, while the fragment_tabic_no_5 layout uses a TextView with
   * the same id. Lookups are scoped to this binding's own tree, so each layout may give the id its
   * own type.
   */
  @NonNull
  public final EditText contractDate;

  @NonNull
  public final RelativeLayout contractDateLayout;

  @NonNull
  public final EditText contractNumber;

  @NonNull
  public final TextView contributionType;

  @NonNull
  public final LinearLayout contributionTypeLayout;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final RelativeLayout endDateLayout;

  /**
   * The view with id kbe must be an EditText in this layout, or bind fails at the cast.
   */
  @NonNull
  public final EditText kbe;

  @NonNull
  public final TextView labelBeginDate;

  @NonNull
  public final TextView labelContractDate;

  @NonNull
  public final TextView labelEndDate;

  @NonNull
  public final EditText paymentPurpose;

  @NonNull
  public final TextView paymentPurposeCode;

  @NonNull
  public final LinearLayout paymentPurposeCodeLayout;

  @NonNull
  public final LinearLayout rccContainer;

  @NonNull
  public final TextView receiverAccount;

  @NonNull
  public final LinearLayout receiverAccountLayout;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final EditText receiversBankBik;

  @NonNull
  public final EditText receiversBin;

  /**
   * The constructor is private, so the only way to get an instance is bind, which supplies every
   * argument after a null check.
   */
  private FragmentTorp1Binding(@NonNull LinearLayout rootView, @NonNull EditText beginDate,
      @NonNull RelativeLayout beginDateLayout, @NonNull ScrollView beneficiary57Container,
      @NonNull EditText contractDate, @NonNull RelativeLayout contractDateLayout,
      @NonNull EditText contractNumber, @NonNull TextView contributionType,
      @NonNull LinearLayout contributionTypeLayout, @NonNull EditText endDate,
      @NonNull RelativeLayout endDateLayout, @NonNull EditText kbe, @NonNull TextView labelBeginDate,
      @NonNull TextView labelContractDate, @NonNull TextView labelEndDate,
      @NonNull EditText paymentPurpose, @NonNull TextView paymentPurposeCode,
      @NonNull LinearLayout paymentPurposeCodeLayout, @NonNull LinearLayout rccContainer,
      @NonNull TextView receiverAccount, @NonNull LinearLayout receiverAccountLayout,
      @NonNull EditText receiverName, @NonNull EditText receiversBankBik,
      @NonNull EditText receiversBin) {
    this.rootView = rootView;
    this.beginDate = beginDate;
    this.beginDateLayout = beginDateLayout;
    this.beneficiary57Container = beneficiary57Container;
    this.contractDate = contractDate;
    this.contractDateLayout = contractDateLayout;
    this.contractNumber = contractNumber;
    this.contributionType = contributionType;
    this.contributionTypeLayout = contributionTypeLayout;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.kbe = kbe;
    this.labelBeginDate = labelBeginDate;
    this.labelContractDate = labelContractDate;
    this.labelEndDate = labelEndDate;
    this.paymentPurpose = paymentPurpose;
    this.paymentPurposeCode = paymentPurposeCode;
    this.paymentPurposeCodeLayout = paymentPurposeCodeLayout;
    this.rccContainer = rccContainer;
    this.receiverAccount = receiverAccount;
    this.receiverAccountLayout = receiverAccountLayout;
    this.receiverName = receiverName;
    this.receiversBankBik = receiversBankBik;
    this.receiversBin = receiversBin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentTorp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTorp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; bind needs
    // that root. When requested, attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_torp_1, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTorp1Binding bind(@NonNull View rootView) {
    // Records which id is being resolved, so the message after the labeled block can name the view
    // that caused the break.
    int id;
    // Each lookup either assigns a local and continues or breaks out at once, so later views are
    // never searched after a miss. Example: with only receivers_bin missing, 22 lookups succeed,
    // the last one breaks, and the message names receivers_bin.
    missingId: {
      id = R.id.begin_date;
      // findViewById also matches rootView itself. A found view of another type makes this cast
      // throw ClassCastException rather than yield null.
      EditText beginDate = (EditText) rootView.findViewById(id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.begin_date_layout;
      RelativeLayout beginDateLayout = (RelativeLayout) rootView.findViewById(id);
      if (beginDateLayout == null) {
        break missingId;
      }

      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = (ScrollView) rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.contract_date;
      EditText contractDate = (EditText) rootView.findViewById(id);
      if (contractDate == null) {
        break missingId;
      }

      id = R.id.contract_date_layout;
      RelativeLayout contractDateLayout = (RelativeLayout) rootView.findViewById(id);
      if (contractDateLayout == null) {
        break missingId;
      }

      id = R.id.contract_number;
      EditText contractNumber = (EditText) rootView.findViewById(id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.contribution_type;
      TextView contributionType = (TextView) rootView.findViewById(id);
      if (contributionType == null) {
        break missingId;
      }

      id = R.id.contribution_type_layout;
      LinearLayout contributionTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (contributionTypeLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      EditText endDate = (EditText) rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      RelativeLayout endDateLayout = (RelativeLayout) rootView.findViewById(id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.kbe;
      EditText kbe = (EditText) rootView.findViewById(id);
      if (kbe == null) {
        break missingId;
      }

      id = R.id.label_begin_date;
      TextView labelBeginDate = (TextView) rootView.findViewById(id);
      if (labelBeginDate == null) {
        break missingId;
      }

      id = R.id.label_contract_date;
      TextView labelContractDate = (TextView) rootView.findViewById(id);
      if (labelContractDate == null) {
        break missingId;
      }

      id = R.id.label_end_date;
      TextView labelEndDate = (TextView) rootView.findViewById(id);
      if (labelEndDate == null) {
        break missingId;
      }

      id = R.id.payment_purpose;
      EditText paymentPurpose = (EditText) rootView.findViewById(id);
      if (paymentPurpose == null) {
        break missingId;
      }

      id = R.id.payment_purpose_code;
      TextView paymentPurposeCode = (TextView) rootView.findViewById(id);
      if (paymentPurposeCode == null) {
        break missingId;
      }

      id = R.id.payment_purpose_code_layout;
      LinearLayout paymentPurposeCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (paymentPurposeCodeLayout == null) {
        break missingId;
      }

      id = R.id.rcc_container;
      LinearLayout rccContainer = (LinearLayout) rootView.findViewById(id);
      if (rccContainer == null) {
        break missingId;
      }

      id = R.id.receiver_account;
      TextView receiverAccount = (TextView) rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_account_layout;
      LinearLayout receiverAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (receiverAccountLayout == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = (EditText) rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receivers_bank_bik;
      EditText receiversBankBik = (EditText) rootView.findViewById(id);
      if (receiversBankBik == null) {
        break missingId;
      }

      id = R.id.receivers_bin;
      EditText receiversBin = (EditText) rootView.findViewById(id);
      if (receiversBin == null) {
        break missingId;
      }

      // Runs only when all lookups found their views; the root cast needs a LinearLayout as the
      // layout's outermost element.
      return new FragmentTorp1Binding((LinearLayout) rootView, beginDate, beginDateLayout,
          beneficiary57Container, contractDate, contractDateLayout, contractNumber,
          contributionType, contributionTypeLayout, endDate, endDateLayout, kbe, labelBeginDate,
          labelContractDate, labelEndDate, paymentPurpose, paymentPurposeCode,
          paymentPurposeCodeLayout, rccContainer, receiverAccount, receiverAccountLayout,
          receiverName, receiversBankBik, receiversBin);
    }
    // Reached only after a break: id still holds the failing resource, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
