/*
 * Gives typed access to the views of the fragment_tabic_no_5 layout, so callers use fields instead
 * of repeated lookups. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which resolves each view by id
 * and builds an instance only when every view is found. An instance holds no other state: its
 * fields are fixed at construction and all point into the tree returned by getRoot.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.utils.mask.MaskedEditText;

public final class FragmentTabicNo5Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires; it is the
   * same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, in the private constructor, from a lookup that bind has already
   * checked for null, so none is null while the binding exists.
   */
  @NonNull
  public final TextView contractDate;

  @NonNull
  public final LinearLayout contractDateLayout;

  @NonNull
  public final EditText contractNumber;

  @NonNull
  public final EditText infoForUser;

  @NonNull
  public final EditText knpCode;

  @NonNull
  public final ImageView knpReference;

  @NonNull
  public final TextView labelPurposeCode;

  @NonNull
  public final TextView operationTypeCode;

  @NonNull
  public final LinearLayout operationTypeCodeLayout;

  @NonNull
  public final EditText paymentPurpose;

  @NonNull
  public final TextView paymentTarget;

  @NonNull
  public final LinearLayout paymentTargetLayout;

  @NonNull
  public final RelativeLayout purposeCodeLayout;

  @NonNull
  public final ScrollView transferDetailsContainer;

  @NonNull
  public final SwitchCompat transferToUfk;

  @NonNull
  public final LinearLayout transferToUfkLayout;

  /**
   * The layout element with this id must be a MaskedEditText or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaskedEditText unk;

  @NonNull
  public final EditText vodCode;

  @NonNull
  public final LinearLayout vodCodeLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private FragmentTabicNo5Binding(@NonNull LinearLayout rootView, @NonNull TextView contractDate,
      @NonNull LinearLayout contractDateLayout, @NonNull EditText contractNumber,
      @NonNull EditText infoForUser, @NonNull EditText knpCode, @NonNull ImageView knpReference,
      @NonNull TextView labelPurposeCode, @NonNull TextView operationTypeCode,
      @NonNull LinearLayout operationTypeCodeLayout, @NonNull EditText paymentPurpose,
      @NonNull TextView paymentTarget, @NonNull LinearLayout paymentTargetLayout,
      @NonNull RelativeLayout purposeCodeLayout, @NonNull ScrollView transferDetailsContainer,
      @NonNull SwitchCompat transferToUfk, @NonNull LinearLayout transferToUfkLayout,
      @NonNull MaskedEditText unk, @NonNull EditText vodCode,
      @NonNull LinearLayout vodCodeLayout) {
    this.rootView = rootView;
    this.contractDate = contractDate;
    this.contractDateLayout = contractDateLayout;
    this.contractNumber = contractNumber;
    this.infoForUser = infoForUser;
    this.knpCode = knpCode;
    this.knpReference = knpReference;
    this.labelPurposeCode = labelPurposeCode;
    this.operationTypeCode = operationTypeCode;
    this.operationTypeCodeLayout = operationTypeCodeLayout;
    this.paymentPurpose = paymentPurpose;
    this.paymentTarget = paymentTarget;
    this.paymentTargetLayout = paymentTargetLayout;
    this.purposeCodeLayout = purposeCodeLayout;
    this.transferDetailsContainer = transferDetailsContainer;
    this.transferToUfk = transferToUfk;
    this.transferToUfkLayout = transferToUfkLayout;
    this.unk = unk;
    this.vodCode = vodCode;
    this.vodCodeLayout = vodCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no layout params from a container and is not attached anywhere, so the caller
   * must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentTabicNo5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabicNo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached. With true, inflate would return parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_tabic_no_5, parent, false);
    // A null parent is allowed only when attachToParent is false; with true, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabicNo5Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the labeled block
    // knows which view was missing.
    int id;
    // Lookups run in field declaration order and stop at the first absent view; only that id is
    // reported. Example: if the layout lacks knp_code, the first four lookups succeed, the fifth
    // returns null, id still equals R.id.knp_code, and the exception message ends in id/knp_code.
    missingId: {
      id = R.id.contract_date;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException; it does not return null.
      TextView contractDate = (TextView) rootView.findViewById(id);
      if (contractDate == null) {
        break missingId;
      }

      id = R.id.contract_date_layout;
      LinearLayout contractDateLayout = (LinearLayout) rootView.findViewById(id);
      if (contractDateLayout == null) {
        break missingId;
      }

      id = R.id.contract_number;
      EditText contractNumber = (EditText) rootView.findViewById(id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.info_for_user;
      EditText infoForUser = (EditText) rootView.findViewById(id);
      if (infoForUser == null) {
        break missingId;
      }

      id = R.id.knp_code;
      EditText knpCode = (EditText) rootView.findViewById(id);
      if (knpCode == null) {
        break missingId;
      }

      id = R.id.knp_reference;
      ImageView knpReference = (ImageView) rootView.findViewById(id);
      if (knpReference == null) {
        break missingId;
      }

      id = R.id.label_purpose_code;
      TextView labelPurposeCode = (TextView) rootView.findViewById(id);
      if (labelPurposeCode == null) {
        break missingId;
      }

      id = R.id.operation_type_code;
      TextView operationTypeCode = (TextView) rootView.findViewById(id);
      if (operationTypeCode == null) {
        break missingId;
      }

      id = R.id.operation_type_code_layout;
      LinearLayout operationTypeCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (operationTypeCodeLayout == null) {
        break missingId;
      }

      id = R.id.payment_purpose;
      EditText paymentPurpose = (EditText) rootView.findViewById(id);
      if (paymentPurpose == null) {
        break missingId;
      }

      id = R.id.payment_target;
      TextView paymentTarget = (TextView) rootView.findViewById(id);
      if (paymentTarget == null) {
        break missingId;
      }

      id = R.id.payment_target_layout;
      LinearLayout paymentTargetLayout = (LinearLayout) rootView.findViewById(id);
      if (paymentTargetLayout == null) {
        break missingId;
      }

      id = R.id.purpose_code_layout;
      RelativeLayout purposeCodeLayout = (RelativeLayout) rootView.findViewById(id);
      if (purposeCodeLayout == null) {
        break missingId;
      }

      id = R.id.transfer_details_container;
      ScrollView transferDetailsContainer = (ScrollView) rootView.findViewById(id);
      if (transferDetailsContainer == null) {
        break missingId;
      }

      id = R.id.transfer_to_ufk;
      SwitchCompat transferToUfk = (SwitchCompat) rootView.findViewById(id);
      if (transferToUfk == null) {
        break missingId;
      }

      id = R.id.transfer_to_ufk_layout;
      LinearLayout transferToUfkLayout = (LinearLayout) rootView.findViewById(id);
      if (transferToUfkLayout == null) {
        break missingId;
      }

      id = R.id.unk;
      MaskedEditText unk = (MaskedEditText) rootView.findViewById(id);
      if (unk == null) {
        break missingId;
      }

      id = R.id.vod_code;
      EditText vodCode = (EditText) rootView.findViewById(id);
      if (vodCode == null) {
        break missingId;
      }

      id = R.id.vod_code_layout;
      LinearLayout vodCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (vodCodeLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; this cast also requires the layout's root element
      // to be a LinearLayout.
      return new FragmentTabicNo5Binding((LinearLayout) rootView, contractDate, contractDateLayout,
          contractNumber, infoForUser, knpCode, knpReference, labelPurposeCode, operationTypeCode,
          operationTypeCodeLayout, paymentPurpose, paymentTarget, paymentTargetLayout,
          purposeCodeLayout, transferDetailsContainer, transferToUfk, transferToUfkLayout, unk,
          vodCode, vodCodeLayout);
    }
    // Runs only after a break. It turns the numeric id into its full resource name, in
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
