/*
 * Gives typed access to the views of the activity_cash_advance layout. A binding is built either
 * by inflating that layout or by handing an existing root to bind. bind walks the required ids one
 * by one under the root and keeps each view it finds. If any lookup returns null, it leaves the
 * labeled block with that id and throws a NullPointerException naming it. Only a root in which all
 * twenty-two views exist, and which is itself a RelativeLayout, yields a binding, whose final
 * fields then never change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Stores references only. All fields are public and final, so callers read views directly and
 * cannot swap them after construction.
 */
public final class ActivityCashAdvanceBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot so the ViewBinding
   * interface sees a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final EditText amount;

  /**
   * Uses the AndroidX CardView class, so a card declared in the layout with a different class
   * under beneficiary_card fails the typed lookup.
   */
  @NonNull
  public final CardView beneficiaryCard;

  @NonNull
  public final TextView chiefAccountant;

  @NonNull
  public final TextView chiefAccountantLabel;

  /**
   * The date fields come in pairs, an EditText and its RelativeLayout wrapper, and both ids are
   * required, so removing either from the layout makes bind throw.
   */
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
  public final TextView labelDateOfApp;

  @NonNull
  public final TextView labelEnrollmentDate;

  @NonNull
  public final TextView labelTotalAmountFormat;

  @NonNull
  public final TextView note;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TextView senderName;

  /**
   * Private constructor; the argument order must match the call in bind exactly, since several
   * parameters share a type and a swap would not be caught at compile time.
   */
  private ActivityCashAdvanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNumber,
      @NonNull EditText amount, @NonNull CardView beneficiaryCard,
      @NonNull TextView chiefAccountant, @NonNull TextView chiefAccountantLabel,
      @NonNull EditText dateOfApp, @NonNull RelativeLayout dateOfAppLayout,
      @NonNull TextView director, @NonNull TextView directorLabel, @NonNull EditText docNumber,
      @NonNull EditText enrollmentDate, @NonNull RelativeLayout enrollmentDateLayout,
      @NonNull TextView indNumber, @NonNull TextView indNumberLabel,
      @NonNull TextView labelDateOfApp, @NonNull TextView labelEnrollmentDate,
      @NonNull TextView labelTotalAmountFormat, @NonNull TextView note, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollContainer, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.beneficiaryCard = beneficiaryCard;
    this.chiefAccountant = chiefAccountant;
    this.chiefAccountantLabel = chiefAccountantLabel;
    this.dateOfApp = dateOfApp;
    this.dateOfAppLayout = dateOfAppLayout;
    this.director = director;
    this.directorLabel = directorLabel;
    this.docNumber = docNumber;
    this.enrollmentDate = enrollmentDate;
    this.enrollmentDateLayout = enrollmentDateLayout;
    this.indNumber = indNumber;
    this.indNumberLabel = indNumberLabel;
    this.labelDateOfApp = labelDateOfApp;
    this.labelEnrollmentDate = labelEnrollmentDate;
    this.labelTotalAmountFormat = labelTotalAmountFormat;
    this.note = note;
    this.scroll = scroll;
    this.scrollContainer = scrollContainer;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, cast once to RelativeLayout, so no further cast is needed
    // here.
    return rootView;
  }

  @NonNull
  public static ActivityCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for building a standalone tree, with no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own top view. When parent is
    // non-null it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_cash_advance, parent, false);
    // Attaching is done by hand, and it requires a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so its checks apply the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCashAdvanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.account_layout;
      // Lookups run in the listed order, so when several views are absent, the first one in this
      // sequence is the one reported.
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
      // R.id.amount is an app-wide id that other layouts can also declare. The search covers only
      // rootView's tree, so it finds this layout's field.
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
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

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Lookups reach any depth below rootView, so where a view sits in the layout does not change
      // how it is found.
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of the wrong type is
      // reported as a ClassCastException, not as a missing id.
      return new ActivityCashAdvanceBinding((RelativeLayout) rootView, accountLayout, accountNumber,
          amount, beneficiaryCard, chiefAccountant, chiefAccountantLabel, dateOfApp,
          dateOfAppLayout, director, directorLabel, docNumber, enrollmentDate, enrollmentDateLayout,
          indNumber, indNumberLabel, labelDateOfApp, labelEnrollmentDate, labelTotalAmountFormat,
          note, scroll, scrollContainer, senderName);
    }
    // id still holds the value set just before the failed lookup. For example, if note is the
    // first view absent, the message names the note entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
