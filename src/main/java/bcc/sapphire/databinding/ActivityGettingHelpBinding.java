/*
 * Wraps the getting-help screen layout, R.layout.activity_getting_help, in an object holding a
 * typed reference to each of its 24 id-bearing views plus the root RelativeLayout. Callers get an
 * instance either through inflate, which builds the view tree and then hands it to bind, or
 * through bind on a tree they already have. bind looks up every view by id in a fixed order, then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. All references are final, so a binding never points at a different view after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityGettingHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once in the constructor and is non-null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final CardView beneficiaryCard;

  @NonNull
  public final TextView chiefAccountant;

  @NonNull
  public final TextView chiefAccountantLabel;

  @NonNull
  public final LinearLayout commissionAccountLayout;

  @NonNull
  public final TextView commissionAccountNumber;

  @NonNull
  public final TextView countOfPrefs;

  @NonNull
  public final LinearLayout countOfPrefsLayout;

  @NonNull
  public final EditText dateOfApp;

  @NonNull
  public final RelativeLayout dateOfAppLayout;

  @NonNull
  public final TextView director;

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
  public final TextView labelDocDate;

  @NonNull
  public final TextView labelEnrollmentDate;

  @NonNull
  public final TextView labelWoaap;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final RelativeLayout woaapLayout;

  @NonNull
  public final EditText writingOfApplication;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the parameters follow the order of the fields.
   */
  private ActivityGettingHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNumber,
      @NonNull CardView beneficiaryCard, @NonNull TextView chiefAccountant,
      @NonNull TextView chiefAccountantLabel, @NonNull LinearLayout commissionAccountLayout,
      @NonNull TextView commissionAccountNumber, @NonNull TextView countOfPrefs,
      @NonNull LinearLayout countOfPrefsLayout, @NonNull EditText dateOfApp,
      @NonNull RelativeLayout dateOfAppLayout, @NonNull TextView director,
      @NonNull TextView directorLabel, @NonNull EditText docNumber,
      @NonNull EditText enrollmentDate, @NonNull RelativeLayout enrollmentDateLayout,
      @NonNull TextView indNumber, @NonNull TextView indNumberLabel,
      @NonNull TextView labelDocDate, @NonNull TextView labelEnrollmentDate,
      @NonNull TextView labelWoaap, @NonNull TextView senderName,
      @NonNull RelativeLayout woaapLayout, @NonNull EditText writingOfApplication) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.beneficiaryCard = beneficiaryCard;
    this.chiefAccountant = chiefAccountant;
    this.chiefAccountantLabel = chiefAccountantLabel;
    this.commissionAccountLayout = commissionAccountLayout;
    this.commissionAccountNumber = commissionAccountNumber;
    this.countOfPrefs = countOfPrefs;
    this.countOfPrefsLayout = countOfPrefsLayout;
    this.dateOfApp = dateOfApp;
    this.dateOfAppLayout = dateOfAppLayout;
    this.director = director;
    this.directorLabel = directorLabel;
    this.docNumber = docNumber;
    this.enrollmentDate = enrollmentDate;
    this.enrollmentDateLayout = enrollmentDateLayout;
    this.indNumber = indNumber;
    this.indNumberLabel = indNumberLabel;
    this.labelDocDate = labelDocDate;
    this.labelEnrollmentDate = labelEnrollmentDate;
    this.labelWoaap = labelWoaap;
    this.senderName = senderName;
    this.woaapLayout = woaapLayout;
    this.writingOfApplication = writingOfApplication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGettingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout_ attributes are not
    // resolved against a container; the caller must place it itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGettingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching: with true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_getting_help, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityGettingHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return at the end of the block is its only normal exit, so the code after the block runs
    // only when a break has fired.
    missingId: {
      // Lookups follow field order, so if both date_of_app and doc_number were absent, id would
      // still hold R.id.date_of_app when the block exits, and the error would name only that one.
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

      id = R.id.beneficiary_card;
      CardView beneficiaryCard = rootView.findViewById(id);
      if (beneficiaryCard == null) {
        break missingId;
      }

      id = R.id.chief_accountant;
      TextView chiefAccountant = rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.chief_accountant_label;
      TextView chiefAccountantLabel = rootView.findViewById(id);
      if (chiefAccountantLabel == null) {
        break missingId;
      }

      id = R.id.commission_account_layout;
      LinearLayout commissionAccountLayout = rootView.findViewById(id);
      if (commissionAccountLayout == null) {
        break missingId;
      }

      id = R.id.commission_account_number;
      TextView commissionAccountNumber = rootView.findViewById(id);
      if (commissionAccountNumber == null) {
        break missingId;
      }

      id = R.id.count_of_prefs;
      TextView countOfPrefs = rootView.findViewById(id);
      if (countOfPrefs == null) {
        break missingId;
      }

      id = R.id.count_of_prefs_layout;
      LinearLayout countOfPrefsLayout = rootView.findViewById(id);
      if (countOfPrefsLayout == null) {
        break missingId;
      }

      id = R.id.date_of_app;
      EditText dateOfApp = rootView.findViewById(id);
      if (dateOfApp == null) {
        break missingId;
      }

      id = R.id.date_of_app_layout;
      RelativeLayout dateOfAppLayout = rootView.findViewById(id);
      if (dateOfAppLayout == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = rootView.findViewById(id);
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

      id = R.id.label_doc_date;
      TextView labelDocDate = rootView.findViewById(id);
      if (labelDocDate == null) {
        break missingId;
      }

      id = R.id.label_enrollment_date;
      TextView labelEnrollmentDate = rootView.findViewById(id);
      if (labelEnrollmentDate == null) {
        break missingId;
      }

      id = R.id.label_woaap;
      TextView labelWoaap = rootView.findViewById(id);
      if (labelWoaap == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.woaap_layout;
      RelativeLayout woaapLayout = rootView.findViewById(id);
      if (woaapLayout == null) {
        break missingId;
      }

      id = R.id.writing_of_application;
      EditText writingOfApplication = rootView.findViewById(id);
      if (writingOfApplication == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other view type, even when every
      // child id was found.
      return new ActivityGettingHelpBinding((RelativeLayout) rootView, accountLayout, accountNumber,
          beneficiaryCard, chiefAccountant, chiefAccountantLabel, commissionAccountLayout,
          commissionAccountNumber, countOfPrefs, countOfPrefsLayout, dateOfApp, dateOfAppLayout,
          director, directorLabel, docNumber, enrollmentDate, enrollmentDateLayout, indNumber,
          indNumberLabel, labelDocDate, labelEnrollmentDate, labelWoaap, senderName, woaapLayout,
          writingOfApplication);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the id as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means no caller can ever hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
