/*
 * Wraps the item_sender_more_info layout: a LinearLayout holding two spinners, chiefAccountant and
 * director, and five sender text views for account number, bank, code, company and
 * senderIndNumber. The inflate overloads create the view and pass it to bind, and bind may also be
 * called on a view inflated elsewhere. Seven child IDs are resolved in a fixed order, and the
 * first one not found ends the labelled block and is named in a NullPointerException. Only when
 * all seven are present is the binding built, with the root also stored as senderMoreInfoLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemSenderMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatSpinner, so the view under chief_accountant must be that class or a
   * subclass. Otherwise the implicit cast of the lookup result throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner chiefAccountant;

  @NonNull
  public final AppCompatSpinner director;

  @NonNull
  public final TextView senderAccountNumber;

  @NonNull
  public final TextView senderBank;

  @NonNull
  public final TextView senderCode;

  @NonNull
  public final TextView senderCompany;

  @NonNull
  public final TextView senderIndNumber;

  @NonNull
  public final LinearLayout senderMoreInfoLayout;

  private ItemSenderMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner chiefAccountant, @NonNull AppCompatSpinner director,
      @NonNull TextView senderAccountNumber, @NonNull TextView senderBank,
      @NonNull TextView senderCode, @NonNull TextView senderCompany,
      @NonNull TextView senderIndNumber, @NonNull LinearLayout senderMoreInfoLayout) {
    this.rootView = rootView;
    this.chiefAccountant = chiefAccountant;
    this.director = director;
    this.senderAccountNumber = senderAccountNumber;
    this.senderBank = senderBank;
    this.senderCode = senderCode;
    this.senderCompany = senderCompany;
    this.senderIndNumber = senderIndNumber;
    this.senderMoreInfoLayout = senderMoreInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // yet return the root itself. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_sender_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderMoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chief_accountant;
      AppCompatSpinner chiefAccountant = rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.director;
      AppCompatSpinner director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.sender_account_number;
      TextView senderAccountNumber = rootView.findViewById(id);
      if (senderAccountNumber == null) {
        break missingId;
      }

      id = R.id.sender_bank;
      TextView senderBank = rootView.findViewById(id);
      if (senderBank == null) {
        break missingId;
      }

      id = R.id.sender_code;
      TextView senderCode = rootView.findViewById(id);
      if (senderCode == null) {
        break missingId;
      }

      id = R.id.sender_company;
      TextView senderCompany = rootView.findViewById(id);
      if (senderCompany == null) {
        break missingId;
      }

      id = R.id.sender_ind_number;
      TextView senderIndNumber = rootView.findViewById(id);
      if (senderIndNumber == null) {
        break missingId;
      }

      // The root doubles as senderMoreInfoLayout, so this field cannot be missing and needs no
      // null check. It is the same object getRoot returns.
      LinearLayout senderMoreInfoLayout = (LinearLayout) rootView;

      return new ItemSenderMoreInfoBinding((LinearLayout) rootView, chiefAccountant, director,
          senderAccountNumber, senderBank, senderCode, senderCompany, senderIndNumber,
          senderMoreInfoLayout);
    }
    // For example, if director and sender_bank are both missing, id still holds director's ID when
    // the block is left, so the message names director.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
