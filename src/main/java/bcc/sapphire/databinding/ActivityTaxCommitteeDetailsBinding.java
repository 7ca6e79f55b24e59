/*
 * Binds the tax committee details layout: six TextViews under a LinearLayout root for bank name,
 * beneficiary code, bik, receiver account, receiver bin and receiver name. inflate creates the
 * tree unattached, attaches it when asked, and passes it to bind. bind resolves each id in order
 * and builds the binding only if all six exist; otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final, so the binding always points at the views found in
 * that bind.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityTaxCommitteeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneficiaryCode;

  @NonNull
  public final TextView bik;

  @NonNull
  public final TextView receiverAccount;

  @NonNull
  public final TextView receiverBin;

  @NonNull
  public final TextView receiverName;

  /**
   * Private; bind calls this only after every lookup has returned a view.
   */
  private ActivityTaxCommitteeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankName, @NonNull TextView beneficiaryCode, @NonNull TextView bik,
      @NonNull TextView receiverAccount, @NonNull TextView receiverBin,
      @NonNull TextView receiverName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.beneficiaryCode = beneficiaryCode;
    this.bik = bik;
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
  public static ActivityTaxCommitteeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTaxCommitteeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps the returned view as the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_tax_committee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxCommitteeDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With both bik and receiver_name missing, the break happens at bik, so only bik is reported.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_code;
      TextView beneficiaryCode = rootView.findViewById(id);
      if (beneficiaryCode == null) {
        break missingId;
      }

      id = R.id.bik;
      TextView bik = rootView.findViewById(id);
      if (bik == null) {
        break missingId;
      }

      id = R.id.receiver_account;
      TextView receiverAccount = rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_bin;
      TextView receiverBin = rootView.findViewById(id);
      if (receiverBin == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTaxCommitteeDetailsBinding((LinearLayout) rootView, bankName,
          beneficiaryCode, bik, receiverAccount, receiverBin, receiverName);
    }
    // Resolves the id to a name of the form package:id/receiver_bin for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
