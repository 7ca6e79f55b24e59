/*
 * Binds the view tree of layout fragment_tabic_no_2 and holds nine child views in final fields.
 * These are the account and commission-account rows with their number text views, a code text
 * view, and edit fields for sender name, address, iin, and country and city. Construction runs
 * inflate, then bind, then the private constructor. bind builds an instance only if all nine ids
 * resolve under a LinearLayout root.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentTabicNo2Binding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout commissionAccountLayout;

  @NonNull
  public final TextView commissionAccountNumber;

  @NonNull
  public final EditText countryAndCity;

  @NonNull
  public final EditText senderAddress;

  @NonNull
  public final EditText senderIin;

  @NonNull
  public final EditText senderName;

  private FragmentTabicNo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNumber, @NonNull TextView code,
      @NonNull LinearLayout commissionAccountLayout, @NonNull TextView commissionAccountNumber,
      @NonNull EditText countryAndCity, @NonNull EditText senderAddress, @NonNull EditText senderIin,
      @NonNull EditText senderName) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.code = code;
    this.commissionAccountLayout = commissionAccountLayout;
    this.commissionAccountNumber = commissionAccountNumber;
    this.countryAndCity = countryAndCity;
    this.senderAddress = senderAddress;
    this.senderIin = senderIin;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached and has no parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentTabicNo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabicNo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_tabic_no_2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabicNo2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For instance, a layout missing both
    // code and sender_name reports only code, because the break happens before sender_name is
    // searched.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = (LinearLayout) rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = (TextView) rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.commission_account_layout;
      LinearLayout commissionAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (commissionAccountLayout == null) {
        break missingId;
      }

      id = R.id.commission_account_number;
      TextView commissionAccountNumber = (TextView) rootView.findViewById(id);
      if (commissionAccountNumber == null) {
        break missingId;
      }

      id = R.id.country_and_city;
      EditText countryAndCity = (EditText) rootView.findViewById(id);
      if (countryAndCity == null) {
        break missingId;
      }

      id = R.id.sender_address;
      EditText senderAddress = (EditText) rootView.findViewById(id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.sender_iin;
      EditText senderIin = (EditText) rootView.findViewById(id);
      if (senderIin == null) {
        break missingId;
      }

      id = R.id.sender_name;
      EditText senderName = (EditText) rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets the fields
      // carry @NonNull.
      return new FragmentTabicNo2Binding((LinearLayout) rootView, accountLayout, accountNumber,
          code, commissionAccountLayout, commissionAccountNumber, countryAndCity, senderAddress,
          senderIin, senderName);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
