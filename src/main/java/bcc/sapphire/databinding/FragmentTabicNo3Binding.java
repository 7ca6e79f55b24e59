/*
 * Binds layout fragment_tabic_no_3 to sixteen typed fields. They include an AccountField, a
 * receiver name and address, the entry fields iin, inn, kbe, kpp and country code, and the labels,
 * images and containers around the country fields. inflate produces the view tree and passes it to
 * bind, which resolves each id under the root and casts it to its field's type before calling the
 * private constructor. The first id not found aborts with a NullPointerException that names it, so
 * removing or renaming one of these views in the layout fails at bind time rather than on first
 * use.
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
import bcc.sapphire.screens.common.AccountField;

public final class FragmentTabicNo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AccountField class, so the view with id account must be an AccountField or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AccountField account;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout beneficiaryInfoLayout;

  @NonNull
  public final EditText countryCity;

  @NonNull
  public final ImageView countryCityDesc;

  @NonNull
  public final TextView countryCityLabel;

  @NonNull
  public final EditText countryCode;

  /**
   * Unlike the other containers here, this one is a RelativeLayout, so changing its tag in the
   * layout also requires changing this type and the cast in bind.
   */
  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final ImageView countryCodePrefs;

  @NonNull
  public final EditText iin;

  @NonNull
  public final EditText inn;

  @NonNull
  public final EditText kbe;

  @NonNull
  public final LinearLayout kbeLayout;

  @NonNull
  public final EditText kpp;

  @NonNull
  public final TextView labelCountryCode;

  @NonNull
  public final EditText receiverName;

  private FragmentTabicNo3Binding(@NonNull LinearLayout rootView, @NonNull AccountField account,
      @NonNull EditText address, @NonNull LinearLayout beneficiaryInfoLayout,
      @NonNull EditText countryCity, @NonNull ImageView countryCityDesc,
      @NonNull TextView countryCityLabel, @NonNull EditText countryCode,
      @NonNull RelativeLayout countryCodeLayout, @NonNull ImageView countryCodePrefs,
      @NonNull EditText iin, @NonNull EditText inn, @NonNull EditText kbe,
      @NonNull LinearLayout kbeLayout, @NonNull EditText kpp, @NonNull TextView labelCountryCode,
      @NonNull EditText receiverName) {
    this.rootView = rootView;
    this.account = account;
    this.address = address;
    this.beneficiaryInfoLayout = beneficiaryInfoLayout;
    this.countryCity = countryCity;
    this.countryCityDesc = countryCityDesc;
    this.countryCityLabel = countryCityLabel;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodePrefs = countryCodePrefs;
    this.iin = iin;
    this.inn = inn;
    this.kbe = kbe;
    this.kbeLayout = kbeLayout;
    this.kpp = kpp;
    this.labelCountryCode = labelCountryCode;
    this.receiverName = receiverName;
  }

  /**
   * Returns the LinearLayout root, whose type is fixed by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabicNo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabicNo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the returned view is this layout's own root, which
    // bind expects; an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_tabic_no_3, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabicNo3Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.account;
      AccountField account = (AccountField) rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = (EditText) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.beneficiary_info_layout;
      LinearLayout beneficiaryInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (beneficiaryInfoLayout == null) {
        break missingId;
      }

      id = R.id.country_city;
      EditText countryCity = (EditText) rootView.findViewById(id);
      if (countryCity == null) {
        break missingId;
      }

      id = R.id.country_city_desc;
      ImageView countryCityDesc = (ImageView) rootView.findViewById(id);
      if (countryCityDesc == null) {
        break missingId;
      }

      id = R.id.country_city_label;
      TextView countryCityLabel = (TextView) rootView.findViewById(id);
      if (countryCityLabel == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = (EditText) rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = (RelativeLayout) rootView.findViewById(id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.country_code_prefs;
      ImageView countryCodePrefs = (ImageView) rootView.findViewById(id);
      if (countryCodePrefs == null) {
        break missingId;
      }

      id = R.id.iin;
      EditText iin = (EditText) rootView.findViewById(id);
      if (iin == null) {
        break missingId;
      }

      id = R.id.inn;
      EditText inn = (EditText) rootView.findViewById(id);
      if (inn == null) {
        break missingId;
      }

      // If kbe is missing, the eleven lookups from account through inn have succeeded, id holds
      // R.id.kbe at the break, and the message names kbe; kbe_layout and later ids are never
      // searched.
      id = R.id.kbe;
      EditText kbe = (EditText) rootView.findViewById(id);
      if (kbe == null) {
        break missingId;
      }

      id = R.id.kbe_layout;
      LinearLayout kbeLayout = (LinearLayout) rootView.findViewById(id);
      if (kbeLayout == null) {
        break missingId;
      }

      id = R.id.kpp;
      EditText kpp = (EditText) rootView.findViewById(id);
      if (kpp == null) {
        break missingId;
      }

      id = R.id.label_country_code;
      TextView labelCountryCode = (TextView) rootView.findViewById(id);
      if (labelCountryCode == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = (EditText) rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentTabicNo3Binding((LinearLayout) rootView, account, address,
          beneficiaryInfoLayout, countryCity, countryCityDesc, countryCityLabel, countryCode,
          countryCodeLayout, countryCodePrefs, iin, inn, kbe, kbeLayout, kpp, labelCountryCode,
          receiverName);
    }
    // getResourceName turns the remembered id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced, so callers that
    // catch by type must expect this class for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
