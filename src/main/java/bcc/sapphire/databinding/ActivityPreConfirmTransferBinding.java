/*
 * Gives typed, named access to the views of R.layout.activity_pre_confirm_transfer, so callers
 * read fields instead of looking each view up by ID. Both inflate methods build the view tree and
 * hand its root to bind. bind finds every required child in a fixed order and passes them all to
 * the private constructor. The references are fixed once bind returns. The receiver_layout child
 * is wrapped in its own ContainerAddReceiversBinding, so its inner views are reached through that
 * nested object.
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
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it found even if the tree is changed later.
 */
public final class ActivityPreConfirmTransferBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the given root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView commission;

  @NonNull
  public final EditText docDate;

  @NonNull
  public final RelativeLayout docDateLayout;

  @NonNull
  public final EditText docNumber;

  @NonNull
  public final TextView kbkCode;

  @NonNull
  public final TextView kbkDesc;

  @NonNull
  public final LinearLayout kbkLayout;

  @NonNull
  public final ImageView knpReference;

  @NonNull
  public final TextView labelDocDate;

  @NonNull
  public final TextView labelPurposeCode;

  @NonNull
  public final TextView labelValueDate;

  @NonNull
  public final LinearLayout ndsLayout;

  @NonNull
  public final TextView ndsValue;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final EditText purposeCode;

  @NonNull
  public final RelativeLayout purposeCodeLayout;

  @NonNull
  public final TextView purposeDesc;

  /**
   * Holds a nested binding rather than a plain view: bind finds the receiver_layout view and
   * passes it to ContainerAddReceiversBinding.bind, so its children are reached as this object's
   * fields.
   */
  @NonNull
  public final ContainerAddReceiversBinding receiverLayout;

  @NonNull
  public final ScrollView transferFieldsScrollContainer;

  @NonNull
  public final EditText valueDate;

  @NonNull
  public final RelativeLayout valueDateLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null; the constructor only stores references.
   */
  private ActivityPreConfirmTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull LinearLayout amountLayout, @NonNull TextView commission, @NonNull EditText docDate,
      @NonNull RelativeLayout docDateLayout, @NonNull EditText docNumber,
      @NonNull TextView kbkCode, @NonNull TextView kbkDesc, @NonNull LinearLayout kbkLayout,
      @NonNull ImageView knpReference, @NonNull TextView labelDocDate,
      @NonNull TextView labelPurposeCode, @NonNull TextView labelValueDate,
      @NonNull LinearLayout ndsLayout, @NonNull TextView ndsValue, @NonNull EditText purpose,
      @NonNull EditText purposeCode, @NonNull RelativeLayout purposeCodeLayout,
      @NonNull TextView purposeDesc, @NonNull ContainerAddReceiversBinding receiverLayout,
      @NonNull ScrollView transferFieldsScrollContainer, @NonNull EditText valueDate,
      @NonNull RelativeLayout valueDateLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.commission = commission;
    this.docDate = docDate;
    this.docDateLayout = docDateLayout;
    this.docNumber = docNumber;
    this.kbkCode = kbkCode;
    this.kbkDesc = kbkDesc;
    this.kbkLayout = kbkLayout;
    this.knpReference = knpReference;
    this.labelDocDate = labelDocDate;
    this.labelPurposeCode = labelPurposeCode;
    this.labelValueDate = labelValueDate;
    this.ndsLayout = ndsLayout;
    this.ndsValue = ndsValue;
    this.purpose = purpose;
    this.purposeCode = purposeCode;
    this.purposeCodeLayout = purposeCodeLayout;
    this.purposeDesc = purposeDesc;
    this.receiverLayout = receiverLayout;
    this.transferFieldsScrollContainer = transferFieldsScrollContainer;
    this.valueDate = valueDate;
    this.valueDateLayout = valueDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot into a view tree
   * itself.
   */
  @NonNull
  public static ActivityPreConfirmTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so the root gets layout
   * parameters for parent without being added to it. The root is added further down, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityPreConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_confirm_transfer, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById on rootView in the order the fields are
   * declared and stops at the first one that is absent. If every view is found it returns a new
   * binding; otherwise it throws.
   */
  @NonNull
  public static ActivityPreConfirmTransferBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found, which the error message reads.
    int id;
    // A break skips the return and falls through to the throw below, so the code after this block
    // runs only when a lookup has failed.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.doc_date;
      EditText docDate = rootView.findViewById(id);
      if (docDate == null) {
        break missingId;
      }

      id = R.id.doc_date_layout;
      RelativeLayout docDateLayout = rootView.findViewById(id);
      if (docDateLayout == null) {
        break missingId;
      }

      id = R.id.doc_number;
      EditText docNumber = rootView.findViewById(id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.kbk_code;
      TextView kbkCode = rootView.findViewById(id);
      if (kbkCode == null) {
        break missingId;
      }

      id = R.id.kbk_desc;
      TextView kbkDesc = rootView.findViewById(id);
      if (kbkDesc == null) {
        break missingId;
      }

      id = R.id.kbk_layout;
      LinearLayout kbkLayout = rootView.findViewById(id);
      if (kbkLayout == null) {
        break missingId;
      }

      id = R.id.knp_reference;
      ImageView knpReference = rootView.findViewById(id);
      if (knpReference == null) {
        break missingId;
      }

      id = R.id.label_doc_date;
      TextView labelDocDate = rootView.findViewById(id);
      if (labelDocDate == null) {
        break missingId;
      }

      id = R.id.label_purpose_code;
      TextView labelPurposeCode = rootView.findViewById(id);
      if (labelPurposeCode == null) {
        break missingId;
      }

      id = R.id.label_value_date;
      TextView labelValueDate = rootView.findViewById(id);
      if (labelValueDate == null) {
        break missingId;
      }

      id = R.id.nds_layout;
      LinearLayout ndsLayout = rootView.findViewById(id);
      if (ndsLayout == null) {
        break missingId;
      }

      id = R.id.nds_value;
      TextView ndsValue = rootView.findViewById(id);
      if (ndsValue == null) {
        break missingId;
      }

      id = R.id.purpose;
      EditText purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purpose_code;
      EditText purposeCode = rootView.findViewById(id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.purpose_code_layout;
      RelativeLayout purposeCodeLayout = rootView.findViewById(id);
      if (purposeCodeLayout == null) {
        break missingId;
      }

      id = R.id.purpose_desc;
      TextView purposeDesc = rootView.findViewById(id);
      if (purposeDesc == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      id = R.id.receiver_layout;
      View receiverLayout = rootView.findViewById(id);
      if (receiverLayout == null) {
        break missingId;
      }
      ContainerAddReceiversBinding binding_receiverLayout = ContainerAddReceiversBinding.bind(receiverLayout);

      id = R.id.transfer_fields_scroll_container;
      ScrollView transferFieldsScrollContainer = rootView.findViewById(id);
      if (transferFieldsScrollContainer == null) {
        break missingId;
      }

      id = R.id.value_date;
      EditText valueDate = rootView.findViewById(id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.value_date_layout;
      RelativeLayout valueDateLayout = rootView.findViewById(id);
      if (valueDateLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityPreConfirmTransferBinding((LinearLayout) rootView, amount, amountLayout,
          commission, docDate, docDateLayout, docNumber, kbkCode, kbkDesc, kbkLayout,
          knpReference, labelDocDate, labelPurposeCode, labelValueDate, ndsLayout, ndsValue,
          purpose, purposeCode, purposeCodeLayout, purposeDesc, binding_receiverLayout,
          transferFieldsScrollContainer, valueDate, valueDateLayout);
    }
    // Turns the saved ID into its full resource name. For example, if amount through kbk_code are
    // found but kbk_desc is absent, the block breaks with id equal to R.id.kbk_desc, and the
    // message ends in that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
