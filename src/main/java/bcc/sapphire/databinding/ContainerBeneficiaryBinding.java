/*
 * Gives typed access to the beneficiary detail text views of the container_beneficiary layout,
 * whose root is a LinearLayout. Each inflate overload builds the view tree and passes its root to
 * bind. bind looks up six text views by id, reuses the root as the info layout, and builds the
 * holder. It throws on the first view it cannot find.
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

public final class ContainerBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneficiaryAccount;

  @NonNull
  public final TextView beneficiaryBank;

  @NonNull
  public final TextView beneficiaryBankBik;

  @NonNull
  public final TextView beneficiaryIin;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child, so
   * getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout beneficiaryInfoLayout;

  @NonNull
  public final TextView beneficiaryKbe;

  @NonNull
  public final TextView beneficiaryName;

  private ContainerBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beneficiaryAccount, @NonNull TextView beneficiaryBank,
      @NonNull TextView beneficiaryBankBik, @NonNull TextView beneficiaryIin,
      @NonNull LinearLayout beneficiaryInfoLayout, @NonNull TextView beneficiaryKbe,
      @NonNull TextView beneficiaryName) {
    this.rootView = rootView;
    this.beneficiaryAccount = beneficiaryAccount;
    this.beneficiaryBank = beneficiaryBank;
    this.beneficiaryBankBik = beneficiaryBankBik;
    this.beneficiaryIin = beneficiaryIin;
    this.beneficiaryInfoLayout = beneficiaryInfoLayout;
    this.beneficiaryKbe = beneficiaryKbe;
    this.beneficiaryName = beneficiaryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is left to attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.container_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById also searches the root itself and all its descendants; if an id occurs more
      // than once, the first match found is bound.
      id = R.id.beneficiary_account;
      TextView beneficiaryAccount = (TextView) rootView.findViewById(id);
      if (beneficiaryAccount == null) {
        break missingId;
      }

      id = R.id.beneficiary_bank;
      TextView beneficiaryBank = (TextView) rootView.findViewById(id);
      if (beneficiaryBank == null) {
        break missingId;
      }

      id = R.id.beneficiary_bank_bik;
      TextView beneficiaryBankBik = (TextView) rootView.findViewById(id);
      if (beneficiaryBankBik == null) {
        break missingId;
      }

      id = R.id.beneficiary_iin;
      TextView beneficiaryIin = (TextView) rootView.findViewById(id);
      if (beneficiaryIin == null) {
        break missingId;
      }

      // Needs no null check: the root is never null here, and the cast fails unless it is a
      // LinearLayout.
      LinearLayout beneficiaryInfoLayout = (LinearLayout) rootView;

      id = R.id.beneficiary_kbe;
      TextView beneficiaryKbe = (TextView) rootView.findViewById(id);
      if (beneficiaryKbe == null) {
        break missingId;
      }

      id = R.id.beneficiary_name;
      TextView beneficiaryName = (TextView) rootView.findViewById(id);
      if (beneficiaryName == null) {
        break missingId;
      }

      // All fields are checked non-null by this point, so the holder never carries a missing view.
      return new ContainerBeneficiaryBinding((LinearLayout) rootView, beneficiaryAccount,
          beneficiaryBank, beneficiaryBankBik, beneficiaryIin, beneficiaryInfoLayout,
          beneficiaryKbe, beneficiaryName);
    }
    // Builds the message from the resource name of the last id tried. For example, a layout
    // lacking beneficiary_bank_bik and beneficiary_name reports only beneficiary_bank_bik.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
