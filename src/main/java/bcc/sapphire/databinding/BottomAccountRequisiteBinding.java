/*
 * Holds a typed reference to each view of the bottom_account_requisite layout, so callers can
 * reach them without looking them up again. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and either returns a fully
 * populated instance or throws, naming the first ID it could not find. The included
 * SMS-confirmation block is stored as its own ContainerSmsConfirmBinding rather than as a raw
 * view. Every field is final and is set once in the private constructor, so an instance stays tied
 * to the tree it was bound to.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class BottomAccountRequisiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountActivationStatus;

  @NonNull
  public final TextView accountRequisiteNumber;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementTerms;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final TextView bik;

  @NonNull
  public final TextView binIin;

  /**
   * Not found by ID: bind casts the root to fill this field, so bottomAccountRequisite and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomAccountRequisite;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatCheckBox checkBoxAgree;

  /**
   * A nested binding rather than a view; its own getRoot is the view found under
   * container_sms_confirm, and its children are reached through it.
   */
  @NonNull
  public final ContainerSmsConfirmBinding containerSmsConfirm;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final RecyclerView docFileRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView kbe;

  @NonNull
  public final RecyclerView linksFilesRecyclerView;

  @NonNull
  public final AppCompatTextView pinnedFileText;

  @NonNull
  public final ImageView shareRequisites;

  @NonNull
  public final RecyclerView uploadFileRecyclerView;

  @NonNull
  public final AppCompatTextView uploadFileText;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private BottomAccountRequisiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountActivationStatus, @NonNull TextView accountRequisiteNumber,
      @NonNull LinearLayout agreementLayout, @NonNull TextView agreementTerms,
      @NonNull TextView bankName, @NonNull TextView beneficiaryName, @NonNull TextView bik,
      @NonNull TextView binIin, @NonNull ConstraintLayout bottomAccountRequisite,
      @NonNull ImageView btnBack, @NonNull Button btnContinue, @NonNull ImageView btnExit,
      @NonNull Button btnSend, @NonNull AppCompatCheckBox checkBoxAgree,
      @NonNull ContainerSmsConfirmBinding containerSmsConfirm, @NonNull TextView currencyName,
      @NonNull RecyclerView docFileRecyclerView, @NonNull ImageView imageView,
      @NonNull TextView kbe, @NonNull RecyclerView linksFilesRecyclerView,
      @NonNull AppCompatTextView pinnedFileText, @NonNull ImageView shareRequisites,
      @NonNull RecyclerView uploadFileRecyclerView, @NonNull AppCompatTextView uploadFileText) {
    this.rootView = rootView;
    this.accountActivationStatus = accountActivationStatus;
    this.accountRequisiteNumber = accountRequisiteNumber;
    this.agreementLayout = agreementLayout;
    this.agreementTerms = agreementTerms;
    this.bankName = bankName;
    this.beneficiaryName = beneficiaryName;
    this.bik = bik;
    this.binIin = binIin;
    this.bottomAccountRequisite = bottomAccountRequisite;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.btnSend = btnSend;
    this.checkBoxAgree = checkBoxAgree;
    this.containerSmsConfirm = containerSmsConfirm;
    this.currencyName = currencyName;
    this.docFileRecyclerView = docFileRecyclerView;
    this.imageView = imageView;
    this.kbe = kbe;
    this.linksFilesRecyclerView = linksFilesRecyclerView;
    this.pinnedFileText = pinnedFileText;
    this.shareRequisites = shareRequisites;
    this.uploadFileRecyclerView = uploadFileRecyclerView;
    this.uploadFileText = uploadFileText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAccountRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must attach and size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAccountRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_account_requisite, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAccountRequisiteBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the return is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.account_activation_status;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // class fails at this assignment with a ClassCastException, not through the missing-ID path.
      TextView accountActivationStatus = rootView.findViewById(id);
      if (accountActivationStatus == null) {
        break missingId;
      }

      id = R.id.account_requisite_number;
      TextView accountRequisiteNumber = rootView.findViewById(id);
      if (accountRequisiteNumber == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_terms;
      TextView agreementTerms = rootView.findViewById(id);
      if (agreementTerms == null) {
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

      // A cast, not a lookup, so it cannot break to missingId; if the root is not a
      // ConstraintLayout, this throws a ClassCastException instead.
      ConstraintLayout bottomAccountRequisite = (ConstraintLayout) rootView;

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      AppCompatCheckBox checkBoxAgree = rootView.findViewById(id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.container_sms_confirm;
      // Looked up as a plain View, because the nested binding below takes the included layout's
      // root.
      View containerSmsConfirm = rootView.findViewById(id);
      if (containerSmsConfirm == null) {
        break missingId;
      }
      // Bound before the remaining lookups, and the nested binding object is kept in place of the
      // raw view found above.
      ContainerSmsConfirmBinding binding_containerSmsConfirm = ContainerSmsConfirmBinding.bind(containerSmsConfirm);

      id = R.id.currency_name;
      TextView currencyName = rootView.findViewById(id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.doc_file_recycler_view;
      RecyclerView docFileRecyclerView = rootView.findViewById(id);
      if (docFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kbe;
      TextView kbe = rootView.findViewById(id);
      if (kbe == null) {
        break missingId;
      }

      id = R.id.links_files_recycler_view;
      RecyclerView linksFilesRecyclerView = rootView.findViewById(id);
      if (linksFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.pinned_file_text;
      AppCompatTextView pinnedFileText = rootView.findViewById(id);
      if (pinnedFileText == null) {
        break missingId;
      }

      id = R.id.share_requisites;
      ImageView shareRequisites = rootView.findViewById(id);
      if (shareRequisites == null) {
        break missingId;
      }

      id = R.id.upload_file_recycler_view;
      RecyclerView uploadFileRecyclerView = rootView.findViewById(id);
      if (uploadFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.upload_file_text;
      AppCompatTextView uploadFileText = rootView.findViewById(id);
      if (uploadFileText == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument; it is the same object as
      // bottomAccountRequisite.
      return new BottomAccountRequisiteBinding((ConstraintLayout) rootView, accountActivationStatus,
          accountRequisiteNumber, agreementLayout, agreementTerms, bankName, beneficiaryName, bik,
          binIin, bottomAccountRequisite, btnBack, btnContinue, btnExit, btnSend, checkBoxAgree,
          binding_containerSmsConfirm, currencyName, docFileRecyclerView, imageView, kbe,
          linksFilesRecyclerView, pinnedFileText, shareRequisites, uploadFileRecyclerView,
          uploadFileText);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string; if bank_name was
    // absent, the message would end in "id/bank_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
