/*
 * Binds the activity_new_curr_correspondent layout to a LinearLayout root and fourteen views: nine
 * EditText inputs plus a country-code row, an image, two text views and a currency row. inflate
 * creates the tree and hands it to bind. bind looks up each id in turn and either constructs the
 * binding with every view found or throws a NullPointerException naming the first missing id. All
 * fields are set once in the private constructor and never reassigned.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityNewCurrCorrespondentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText bankBik;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText beneficiaryCode;

  @NonNull
  public final EditText countryCity;

  @NonNull
  public final EditText countryCode;

  /**
   * countryCodeLayout, countryCodePrefs and currencyLayout are required as strictly as the inputs.
   * A layout lacking any of them cannot be bound at all.
   */
  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final ImageView countryCodePrefs;

  /**
   * currency is a TextView rather than an EditText. The view with that id must be of a compatible
   * type, or the assignment in bind throws a ClassCastException because findViewById casts to the
   * declared type.
   */
  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView labelCountryCode;

  @NonNull
  public final EditText receiverAccount;

  @NonNull
  public final EditText receiverBin;

  @NonNull
  public final EditText receiverName;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * checking it is non-null.
   */
  private ActivityNewCurrCorrespondentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull EditText bankBik, @NonNull EditText bankName,
      @NonNull EditText beneficiaryCode, @NonNull EditText countryCity,
      @NonNull EditText countryCode, @NonNull RelativeLayout countryCodeLayout,
      @NonNull ImageView countryCodePrefs, @NonNull TextView currency,
      @NonNull LinearLayout currencyLayout, @NonNull TextView labelCountryCode,
      @NonNull EditText receiverAccount, @NonNull EditText receiverBin,
      @NonNull EditText receiverName) {
    this.rootView = rootView;
    this.address = address;
    this.bankBik = bankBik;
    this.bankName = bankName;
    this.beneficiaryCode = beneficiaryCode;
    this.countryCity = countryCity;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodePrefs = countryCodePrefs;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.labelCountryCode = labelCountryCode;
    this.receiverAccount = receiverAccount;
    this.receiverBin = receiverBin;
    this.receiverName = receiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCurrCorrespondentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCurrCorrespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_curr_correspondent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCurrCorrespondentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order shown, which is alphabetical by id name, and that order decides
    // what is reported. With both country_code and receiver_name absent, the message names
    // country_code and the later lookups never run.
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bank_bik;
      EditText bankBik = rootView.findViewById(id);
      if (bankBik == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_code;
      EditText beneficiaryCode = rootView.findViewById(id);
      if (beneficiaryCode == null) {
        break missingId;
      }

      id = R.id.country_city;
      EditText countryCity = rootView.findViewById(id);
      if (countryCity == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = rootView.findViewById(id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.country_code_prefs;
      ImageView countryCodePrefs = rootView.findViewById(id);
      if (countryCodePrefs == null) {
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

      id = R.id.label_country_code;
      TextView labelCountryCode = rootView.findViewById(id);
      if (labelCountryCode == null) {
        break missingId;
      }

      id = R.id.receiver_account;
      EditText receiverAccount = rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_bin;
      EditText receiverBin = rootView.findViewById(id);
      if (receiverBin == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      // The cast succeeds only if the bound view is a LinearLayout. Every other argument is
      // already known to be non-null here.
      return new ActivityNewCurrCorrespondentBinding((LinearLayout) rootView, address, bankBik,
          bankName, beneficiaryCode, countryCity, countryCode, countryCodeLayout, countryCodePrefs,
          currency, currencyLayout, labelCountryCode, receiverAccount, receiverBin, receiverName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
