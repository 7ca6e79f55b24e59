/*
 * Binds the seven child views of the activity_requisites layout, six TextViews and an AppCompat
 * Toolbar, to public fields. inflate creates the tree and calls bind, which finds each view by id
 * in order and builds the binding through the private constructor. When any id is absent, bind
 * throws a NullPointerException naming the first one missing instead of returning.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityRequisitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final TextView bik;

  @NonNull
  public final TextView binIin;

  @NonNull
  public final TextView kbe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityRequisitesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView bankName,
      @NonNull TextView beneficiaryName, @NonNull TextView bik, @NonNull TextView binIin,
      @NonNull TextView kbe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.beneficiaryName = beneficiaryName;
    this.bik = bik;
    this.binIin = binIin;
    this.kbe = kbe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and callers must place getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_requisites, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequisitesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each id is saved before its lookup, so a break leaves id on the view that was missing. With
    // bik and toolbar both absent, bik is named because it is checked fourth.
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_name;
      TextView beneficiaryName = rootView.findViewById(id);
      if (beneficiaryName == null) {
        break missingId;
      }

      id = R.id.bik;
      TextView bik = rootView.findViewById(id);
      if (bik == null) {
        break missingId;
      }

      id = R.id.bin_iin;
      TextView binIin = rootView.findViewById(id);
      if (binIin == null) {
        break missingId;
      }

      id = R.id.kbe;
      TextView kbe = rootView.findViewById(id);
      if (kbe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The local's type makes findViewById cast to the AppCompat Toolbar, so a platform
      // android.widget.Toolbar with this id throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ActivityRequisitesBinding((LinearLayout) rootView, accountNumber, bankName,
          beneficiaryName, bik, binIin, kbe, toolbar);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
