/*
 * Collects the 26 child views of the activity_crediting_of_funds layout into final fields under a
 * RelativeLayout root: editable fields, two spinners, labels, their wrapping layouts, a card and a
 * toolbar. inflate builds the tree and hands it to bind, which looks up each id in a fixed order
 * and throws a NullPointerException naming the first one not found. Each view appears in five
 * places that must agree: field, constructor parameter, assignment, lookup and constructor
 * argument. Adding or removing a view means changing all five.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * All fields are final and set only through the private constructor, so a binding always refers to
 * the views of one inflated tree; re-inflating yields a new binding.
 */
public final class ActivityCreditingOfFundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final EditText amount;

  @NonNull
  public final CardView beneficiaryCard;

  /**
   * bind assigns the found view to this type, so whatever class is inflated for chief_accountant
   * must be an AppCompatSpinner or a subclass, or a ClassCastException is thrown at that
   * assignment.
   */
  @NonNull
  public final AppCompatSpinner chiefAccountant;

  @NonNull
  public final TextView chiefAccountantLabel;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final EditText dateOfApp;

  @NonNull
  public final RelativeLayout dateOfAppLayout;

  @NonNull
  public final AppCompatSpinner director;

  @NonNull
  public final TextView directorLabel;

  @NonNull
  public final EditText docNumber;

  @NonNull
  public final EditText enrollmentDate;

  @NonNull
  public final RelativeLayout enrollmentDateLayout;

  @NonNull
  public final TextView indNumber;

  @NonNull
  public final TextView indNumberLabel;

  @NonNull
  public final TextView knpCode;

  @NonNull
  public final LinearLayout knpLayout;

  @NonNull
  public final TextView labelDateOfApp;

  @NonNull
  public final TextView labelEnrollmentDate;

  @NonNull
  public final TextView labelTotalAmountFormat;

  @NonNull
  public final EditText paymentPurposeDesc;

  @NonNull
  public final EditText senderMoneyInfo;

  @NonNull
  public final TextView senderName;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar; the view inflated for
   * toolbar must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument list in bind must keep this parameter order. Several neighbours share a type,
   * such as the TextView pair indNumber and indNumberLabel or the EditText pair paymentPurposeDesc
   * and senderMoneyInfo, so a swap still compiles but binds the wrong view to a field.
   */
  private ActivityCreditingOfFundsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNumber,
      @NonNull EditText amount, @NonNull CardView beneficiaryCard,
      @NonNull AppCompatSpinner chiefAccountant, @NonNull TextView chiefAccountantLabel,
      @NonNull TextView countryCode,
      @NonNull LinearLayout countryCodeLayout, @NonNull EditText dateOfApp,
      @NonNull RelativeLayout dateOfAppLayout, @NonNull AppCompatSpinner director,
      @NonNull TextView directorLabel,
      @NonNull EditText docNumber, @NonNull EditText enrollmentDate,
      @NonNull RelativeLayout enrollmentDateLayout,
      @NonNull TextView indNumber, @NonNull TextView indNumberLabel,
      @NonNull TextView knpCode,
      @NonNull LinearLayout knpLayout, @NonNull TextView labelDateOfApp,
      @NonNull TextView labelEnrollmentDate, @NonNull TextView labelTotalAmountFormat,
      @NonNull EditText paymentPurposeDesc, @NonNull EditText senderMoneyInfo,
      @NonNull TextView senderName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.beneficiaryCard = beneficiaryCard;
    this.chiefAccountant = chiefAccountant;
    this.chiefAccountantLabel = chiefAccountantLabel;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.dateOfApp = dateOfApp;
    this.dateOfAppLayout = dateOfAppLayout;
    this.director = director;
    this.directorLabel = directorLabel;
    this.docNumber = docNumber;
    this.enrollmentDate = enrollmentDate;
    this.enrollmentDateLayout = enrollmentDateLayout;
    this.indNumber = indNumber;
    this.indNumberLabel = indNumberLabel;
    this.knpCode = knpCode;
    this.knpLayout = knpLayout;
    this.labelDateOfApp = labelDateOfApp;
    this.labelEnrollmentDate = labelEnrollmentDate;
    this.labelTotalAmountFormat = labelTotalAmountFormat;
    this.paymentPurposeDesc = paymentPurposeDesc;
    this.senderMoneyInfo = senderMoneyInfo;
    this.senderName = senderName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the ancestor of every view held in
    // the fields.
    return rootView;
  }

  @NonNull
  public static ActivityCreditingOfFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditingOfFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that it returns the layout root itself; addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crediting_of_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditingOfFundsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If amount and toolbar were both absent, the lookups of account_layout and account_number
    // pass, amount fails, and the message names amount; toolbar is never reached.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      // The type check for amount happens at this assignment rather than inside findViewById, so a
      // non-EditText under that id throws ClassCastException here.
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // CardView comes from androidx.cardview, so the layout must use that class, or a subclass of
      // it, for beneficiary_card.
      id = R.id.beneficiary_card;
      CardView beneficiaryCard = rootView.findViewById(id);
      if (beneficiaryCard == null) {
        break missingId;
      }

      id = R.id.chief_accountant;
      AppCompatSpinner chiefAccountant = rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.chief_accountant_label;
      TextView chiefAccountantLabel = rootView.findViewById(id);
      if (chiefAccountantLabel == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = rootView.findViewById(id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.date_of_app;
      EditText dateOfApp = rootView.findViewById(id);
      if (dateOfApp == null) {
        break missingId;
      }

      // The wrapper layouts are required ids of their own, so a layout that kept date_of_app but
      // dropped date_of_app_layout still fails here.
      id = R.id.date_of_app_layout;
      RelativeLayout dateOfAppLayout = rootView.findViewById(id);
      if (dateOfAppLayout == null) {
        break missingId;
      }

      id = R.id.director;
      AppCompatSpinner director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.director_label;
      TextView directorLabel = rootView.findViewById(id);
      if (directorLabel == null) {
        break missingId;
      }

      id = R.id.doc_number;
      EditText docNumber = rootView.findViewById(id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.enrollment_date;
      EditText enrollmentDate = rootView.findViewById(id);
      if (enrollmentDate == null) {
        break missingId;
      }

      id = R.id.enrollment_date_layout;
      RelativeLayout enrollmentDateLayout = rootView.findViewById(id);
      if (enrollmentDateLayout == null) {
        break missingId;
      }

      id = R.id.ind_number;
      TextView indNumber = rootView.findViewById(id);
      if (indNumber == null) {
        break missingId;
      }

      id = R.id.ind_number_label;
      TextView indNumberLabel = rootView.findViewById(id);
      if (indNumberLabel == null) {
        break missingId;
      }

      id = R.id.knp_code;
      TextView knpCode = rootView.findViewById(id);
      if (knpCode == null) {
        break missingId;
      }

      id = R.id.knp_layout;
      LinearLayout knpLayout = rootView.findViewById(id);
      if (knpLayout == null) {
        break missingId;
      }

      id = R.id.label_date_of_app;
      TextView labelDateOfApp = rootView.findViewById(id);
      if (labelDateOfApp == null) {
        break missingId;
      }

      id = R.id.label_enrollment_date;
      TextView labelEnrollmentDate = rootView.findViewById(id);
      if (labelEnrollmentDate == null) {
        break missingId;
      }

      id = R.id.label_total_amount_format;
      TextView labelTotalAmountFormat = rootView.findViewById(id);
      if (labelTotalAmountFormat == null) {
        break missingId;
      }

      id = R.id.payment_purpose_desc;
      EditText paymentPurposeDesc = rootView.findViewById(id);
      if (paymentPurposeDesc == null) {
        break missingId;
      }

      id = R.id.sender_money_info;
      EditText senderMoneyInfo = rootView.findViewById(id);
      if (senderMoneyInfo == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      // Last lookup; reaching it means the other 25 ids were all found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the cast requires the
      // root itself to be a RelativeLayout.
      return new ActivityCreditingOfFundsBinding((RelativeLayout) rootView, accountLayout,
          accountNumber, amount, beneficiaryCard, chiefAccountant, chiefAccountantLabel,
          countryCode, countryCodeLayout, dateOfApp, dateOfAppLayout, director, directorLabel,
          docNumber, enrollmentDate, enrollmentDateLayout, indNumber, indNumberLabel, knpCode,
          knpLayout, labelDateOfApp, labelEnrollmentDate,
          labelTotalAmountFormat, paymentPurposeDesc, senderMoneyInfo, senderName,
          toolbar);
    }
    // id names the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
