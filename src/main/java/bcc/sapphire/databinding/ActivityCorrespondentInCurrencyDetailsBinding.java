/*
 * Binds the views of the activity_correspondent_in_currency_details layout to typed fields: two
 * buttons and a set of text views. The inflate overloads inflate that layout, may attach it to a
 * parent, and pass the root to bind. bind finds each ID under the root in order and builds the
 * instance only when all are present. The first missing one raises a NullPointerException naming
 * it.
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
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Final, with a private constructor, so bind is the one place instances are made.
 */
public final class ActivityCorrespondentInCurrencyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are nullable in type but always set by bind; the IDs btn_delete and btn_transfers
   * are searched only within this binding's root.
   */
  @Nullable
  public final Button btnDelete;

  @Nullable
  public final Button btnTransfers;

  /**
   * Every cr field is a TextView, so bind casts each lookup result to TextView on assignment.
   */
  @Nullable
  public final TextView crAddress;

  @Nullable
  public final TextView crBankName;

  @Nullable
  public final TextView crCorAccount;

  @Nullable
  public final TextView crCountryCity;

  @Nullable
  public final TextView crCountryCode;

  @Nullable
  public final TextView crCurrency;

  @Nullable
  public final TextView crIik;

  @Nullable
  public final TextView crIn;

  @Nullable
  public final TextView crInn;

  @Nullable
  public final TextView crKbe;

  @Nullable
  public final TextView crKpp;

  @Nullable
  public final TextView crName;

  /**
   * Parameters are taken positionally from bind's call; twelve adjacent TextViews make misordering
   * easy to miss.
   */
  private ActivityCorrespondentInCurrencyDetailsBinding(@NonNull LinearLayout rootView,
      @Nullable Button btnDelete, @Nullable Button btnTransfers, @Nullable TextView crAddress,
      @Nullable TextView crBankName, @Nullable TextView crCorAccount,
      @Nullable TextView crCountryCity, @Nullable TextView crCountryCode,
      @Nullable TextView crCurrency, @Nullable TextView crIik, @Nullable TextView crIn,
      @Nullable TextView crInn, @Nullable TextView crKbe, @Nullable TextView crKpp,
      @Nullable TextView crName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnTransfers = btnTransfers;
    this.crAddress = crAddress;
    this.crBankName = crBankName;
    this.crCorAccount = crCorAccount;
    this.crCountryCity = crCountryCity;
    this.crCountryCode = crCountryCode;
    this.crCurrency = crCurrency;
    this.crIik = crIik;
    this.crIn = crIn;
    this.crInn = crInn;
    this.crKbe = crKbe;
    this.crKpp = crKpp;
    this.crName = crName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrespondentInCurrencyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes apply only once a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrespondentInCurrencyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout's root for bind, while a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_correspondent_in_currency_details, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Failures in bind come after any addView above has already run.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent ID, or ClassCastException if the root or a
   * found view has an unexpected type.
   */
  @NonNull
  public static ActivityCorrespondentInCurrencyDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // id names the current lookup, so on a break it holds the ID to report.
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_transfers;
      Button btnTransfers = rootView.findViewById(id);
      if (btnTransfers == null) {
        break missingId;
      }

      id = R.id.cr_address;
      TextView crAddress = rootView.findViewById(id);
      if (crAddress == null) {
        break missingId;
      }

      id = R.id.cr_bank_name;
      TextView crBankName = rootView.findViewById(id);
      if (crBankName == null) {
        break missingId;
      }

      id = R.id.cr_cor_account;
      TextView crCorAccount = rootView.findViewById(id);
      if (crCorAccount == null) {
        break missingId;
      }

      id = R.id.cr_country_city;
      TextView crCountryCity = rootView.findViewById(id);
      if (crCountryCity == null) {
        break missingId;
      }

      id = R.id.cr_country_code;
      TextView crCountryCode = rootView.findViewById(id);
      if (crCountryCode == null) {
        break missingId;
      }

      id = R.id.cr_currency;
      TextView crCurrency = rootView.findViewById(id);
      if (crCurrency == null) {
        break missingId;
      }

      id = R.id.cr_iik;
      TextView crIik = rootView.findViewById(id);
      if (crIik == null) {
        break missingId;
      }

      id = R.id.cr_in;
      TextView crIn = rootView.findViewById(id);
      if (crIn == null) {
        break missingId;
      }

      id = R.id.cr_inn;
      TextView crInn = rootView.findViewById(id);
      if (crInn == null) {
        break missingId;
      }

      id = R.id.cr_kbe;
      TextView crKbe = rootView.findViewById(id);
      if (crKbe == null) {
        break missingId;
      }

      id = R.id.cr_kpp;
      TextView crKpp = rootView.findViewById(id);
      if (crKpp == null) {
        break missingId;
      }

      // Last lookup; passing it leads straight to the constructor.
      id = R.id.cr_name;
      TextView crName = rootView.findViewById(id);
      if (crName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCorrespondentInCurrencyDetailsBinding((LinearLayout) rootView, btnDelete,
          btnTransfers, crAddress, crBankName, crCorAccount, crCountryCity, crCountryCode,
          crCurrency, crIik, crIn, crInn, crKbe, crKpp, crName);
    }
    // Reached only by a break, with id set to the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
