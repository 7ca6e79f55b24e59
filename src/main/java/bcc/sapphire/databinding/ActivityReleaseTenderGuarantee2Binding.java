/*
 * Binds the views of the activity_release_tender_guarantee_2 layout to typed public fields. An
 * inflate overload creates the tree and hands its root to bind, or a caller passes an already
 * inflated root to bind directly. bind finds eleven child views by id, in declaration order, and
 * gives them with the root to the private constructor. An instance therefore exists only when all
 * eleven were found. The first one missing stops the lookups and becomes the subject of a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityReleaseTenderGuarantee2Binding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it with its LinearLayout type so callers can add it to a
   * window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final EditText beneficiaryBankName;

  @NonNull
  public final RelativeLayout beneficiaryBankNameLayout;

  @NonNull
  public final EditText beneficiaryBik;

  @NonNull
  public final EditText beneficiaryLegalAddress;

  @NonNull
  public final EditText beneficiaryName;

  @NonNull
  public final RelativeLayout beneficiaryNameLayout;

  @NonNull
  public final EditText iikBeneficiary;

  @NonNull
  public final EditText iinBeneficiary;

  @NonNull
  public final TextView labelBeneficiary;

  @NonNull
  public final TextView labelBeneficiaryBankName;

  /**
   * Only bind calls this, so no field is ever left null; each argument is stored in the field of
   * the same name.
   */
  private ActivityReleaseTenderGuarantee2Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollView beneficiary57Container, @NonNull EditText beneficiaryBankName,
      @NonNull RelativeLayout beneficiaryBankNameLayout, @NonNull EditText beneficiaryBik,
      @NonNull EditText beneficiaryLegalAddress, @NonNull EditText beneficiaryName,
      @NonNull RelativeLayout beneficiaryNameLayout, @NonNull EditText iikBeneficiary,
      @NonNull EditText iinBeneficiary, @NonNull TextView labelBeneficiary,
      @NonNull TextView labelBeneficiaryBankName) {
    this.rootView = rootView;
    this.beneficiary57Container = beneficiary57Container;
    this.beneficiaryBankName = beneficiaryBankName;
    this.beneficiaryBankNameLayout = beneficiaryBankNameLayout;
    this.beneficiaryBik = beneficiaryBik;
    this.beneficiaryLegalAddress = beneficiaryLegalAddress;
    this.beneficiaryName = beneficiaryName;
    this.beneficiaryNameLayout = beneficiaryNameLayout;
    this.iikBeneficiary = iikBeneficiary;
    this.iinBeneficiary = iinBeneficiary;
    this.labelBeneficiary = labelBeneficiary;
    this.labelBeneficiaryBankName = labelBeneficiaryBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root even when a parent is given; the
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_release_tender_guarantee_2, parent, false);
    // Attaching happens only on request, and a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseTenderGuarantee2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The labelled block lets every failed check jump to the shared error path below with id still
    // set to the view that failed.
    missingId: {
      id = R.id.beneficiary_57_container;
      // Searches rootView and its descendants; a view of a type other than ScrollView under this
      // id throws ClassCastException at the assignment.
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      // The two beneficiary name lookups come before the legal address, so with several views
      // missing the earliest in this order is the one reported.
      id = R.id.beneficiary_bank_name;
      EditText beneficiaryBankName = rootView.findViewById(id);
      if (beneficiaryBankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_bank_name_layout;
      RelativeLayout beneficiaryBankNameLayout = rootView.findViewById(id);
      if (beneficiaryBankNameLayout == null) {
        break missingId;
      }

      id = R.id.beneficiary_bik;
      EditText beneficiaryBik = rootView.findViewById(id);
      if (beneficiaryBik == null) {
        break missingId;
      }

      id = R.id.beneficiary_legal_address;
      EditText beneficiaryLegalAddress = rootView.findViewById(id);
      if (beneficiaryLegalAddress == null) {
        break missingId;
      }

      id = R.id.beneficiary_name;
      EditText beneficiaryName = rootView.findViewById(id);
      if (beneficiaryName == null) {
        break missingId;
      }

      id = R.id.beneficiary_name_layout;
      RelativeLayout beneficiaryNameLayout = rootView.findViewById(id);
      if (beneficiaryNameLayout == null) {
        break missingId;
      }

      id = R.id.iik_beneficiary;
      EditText iikBeneficiary = rootView.findViewById(id);
      if (iikBeneficiary == null) {
        break missingId;
      }

      id = R.id.iin_beneficiary;
      EditText iinBeneficiary = rootView.findViewById(id);
      if (iinBeneficiary == null) {
        break missingId;
      }

      id = R.id.label_beneficiary;
      TextView labelBeneficiary = rootView.findViewById(id);
      if (labelBeneficiary == null) {
        break missingId;
      }

      id = R.id.label_beneficiary_bank_name;
      TextView labelBeneficiaryBankName = rootView.findViewById(id);
      if (labelBeneficiaryBankName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast to LinearLayout and
      // a root of any other class throws ClassCastException.
      return new ActivityReleaseTenderGuarantee2Binding((LinearLayout) rootView,
          beneficiary57Container, beneficiaryBankName, beneficiaryBankNameLayout, beneficiaryBik,
          beneficiaryLegalAddress, beneficiaryName, beneficiaryNameLayout, iikBeneficiary,
          iinBeneficiary, labelBeneficiary, labelBeneficiaryBankName);
    }
    // getResourceName maps the id to its full package, type and entry name so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
