/*
 * Builds a typed holder for the views of the fragment_transfer_tabic layout, so callers can read
 * and update them without repeated id lookups. Control runs from either inflate overload into
 * bind, and from bind into the private constructor. bind resolves each id under the given root and
 * stops at the first one it cannot find. The constructor only stores the results, so a binding
 * exists only when all 66 child views plus the root were found. Instances hold nothing but final
 * view references, so each binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Exposes each view as a public final field typed to its widget class. Callers reach a view with
 * one field access instead of a findViewById call and cast. Implementing ViewBinding lets code
 * that only knows the interface still get the root through getRoot.
 */
public final class FragmentTransferTabicBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Many TextView fields come in value and label pairs, such as account57 and account57Label. bind
   * resolves each half on its own, so a layout that drops only the label still fails the whole
   * bind.
   */
  @NonNull
  public final TextView account57;

  @NonNull
  public final TextView account57Label;

  @NonNull
  public final TextView account59;

  @NonNull
  public final TextView account59Label;

  @NonNull
  public final TextView address59;

  @NonNull
  public final TextView address59Label;

  /**
   * Typed as EditText rather than TextView. It is one of the few fields here that take user input,
   * alongside docDate, docNumber, paymentPurposeDescEdittext and valueDate.
   */
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView bik57;

  @NonNull
  public final TextView bik57Label;

  @NonNull
  public final TextView city57;

  @NonNull
  public final TextView city57Label;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView contractDate;

  @NonNull
  public final TextView contractDateLabel;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final TextView contractNumberLabel;

  @NonNull
  public final TextView contractsHeaderTextView;

  /**
   * Container views such as this LinearLayout are bound as well as their children. Code can
   * therefore show or hide a whole group through one reference while still reaching the children
   * directly.
   */
  @NonNull
  public final LinearLayout contractsInfoLayout;

  @NonNull
  public final LinearLayout contragentContractLayout;

  @NonNull
  public final TextView contragentContractTextView;

  @NonNull
  public final TextView countryCity59;

  @NonNull
  public final TextView countryCity59Label;

  @NonNull
  public final TextView countryCode57;

  @NonNull
  public final TextView countryCode57Label;

  @NonNull
  public final TextView countryCode59;

  @NonNull
  public final TextView countryCode59Label;

  /**
   * The declared type matters here. findViewById returns whatever type the assignment in bind
   * expects, so if the view under this id is not an AppCompatCheckBox, the assignment throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final AppCompatCheckBox currencyContractCheckBox;

  /**
   * A CardView, not a LinearLayout. Changing the element type in the layout means changing this
   * field, the constructor parameter and the local variable in bind together.
   */
  @NonNull
  public final CardView currencyContractInfoLayout;

  @NonNull
  public final TextView currencyContractTextView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final EditText docDate;

  /**
   * Each date EditText, docDate and valueDate, has its own RelativeLayout wrapper bound as a
   * separate field.
   */
  @NonNull
  public final RelativeLayout docDateLayout;

  @NonNull
  public final EditText docNumber;

  @NonNull
  public final TextView infoForUser;

  @NonNull
  public final TextView infoForUserDesc;

  @NonNull
  public final TextView kbe59;

  @NonNull
  public final TextView kbe59Label;

  @NonNull
  public final TextView knp;

  @NonNull
  public final TextView knpLabel;

  @NonNull
  public final TextView labelDocDate;

  @NonNull
  public final TextView labelValueDate;

  @NonNull
  public final TextView name57;

  @NonNull
  public final TextView name57Label;

  @NonNull
  public final TextView name59;

  @NonNull
  public final TextView name59Label;

  @NonNull
  public final TextView paymentPurpose;

  @NonNull
  public final TextView paymentPurposeDesc;

  @NonNull
  public final EditText paymentPurposeDescEdittext;

  /**
   * The six ImageView fields whose names start with remove are bound like every other view. A
   * layout that omits any one of them makes bind fail.
   */
  @NonNull
  public final ImageView remove57;

  @NonNull
  public final ImageView remove59;

  @NonNull
  public final ImageView removeContractImageView;

  @NonNull
  public final ImageView removeInfoForUser;

  @NonNull
  public final ImageView removePaymentPurpose;

  @NonNull
  public final ImageView removeTransferDetails;

  @NonNull
  public final LinearLayout selectCurrencyContractLayout;

  @NonNull
  public final LinearLayout templateValContractLinearLayout;

  @NonNull
  public final LinearLayout thirdPartyContractLayout;

  @NonNull
  public final TextView thirdPartyContractTextView;

  @NonNull
  public final TextView transferDetails;

  /**
   * unk and unkLabel follow the same value and label pairing as the other TextView fields, and
   * bind treats them no differently.
   */
  @NonNull
  public final TextView unk;

  @NonNull
  public final TextView unkLabel;

  @NonNull
  public final LinearLayout valContractCheckLinearLayout;

  @NonNull
  public final EditText valueDate;

  @NonNull
  public final RelativeLayout valueDateLayout;

  @NonNull
  public final TextView whereFromBeneficiary57;

  @NonNull
  public final TextView whereFromBeneficiary59;

  private FragmentTransferTabicBinding(@NonNull LinearLayout rootView, @NonNull TextView account57,
      @NonNull TextView account57Label, @NonNull TextView account59,
      @NonNull TextView account59Label, @NonNull TextView address59,
      @NonNull TextView address59Label, @NonNull EditText amountEditText, @NonNull TextView bik57,
      @NonNull TextView bik57Label, @NonNull TextView city57, @NonNull TextView city57Label,
      @NonNull TextView commission, @NonNull TextView contractDate,
      @NonNull TextView contractDateLabel, @NonNull TextView contractNumber,
      @NonNull TextView contractNumberLabel, @NonNull TextView contractsHeaderTextView,
      @NonNull LinearLayout contractsInfoLayout, @NonNull LinearLayout contragentContractLayout,
      @NonNull TextView contragentContractTextView, @NonNull TextView countryCity59,
      @NonNull TextView countryCity59Label, @NonNull TextView countryCode57,
      @NonNull TextView countryCode57Label, @NonNull TextView countryCode59,
      @NonNull TextView countryCode59Label,
      @NonNull AppCompatCheckBox currencyContractCheckBox,
      @NonNull CardView currencyContractInfoLayout,
      @NonNull TextView currencyContractTextView, @NonNull TextView currencyTextView,
      @NonNull EditText docDate, @NonNull RelativeLayout docDateLayout,
      @NonNull EditText docNumber, @NonNull TextView infoForUser,
      @NonNull TextView infoForUserDesc, @NonNull TextView kbe59,
      @NonNull TextView kbe59Label, @NonNull TextView knp, @NonNull TextView knpLabel,
      @NonNull TextView labelDocDate, @NonNull TextView labelValueDate,
      @NonNull TextView name57, @NonNull TextView name57Label, @NonNull TextView name59,
      @NonNull TextView name59Label, @NonNull TextView paymentPurpose,
      @NonNull TextView paymentPurposeDesc, @NonNull EditText paymentPurposeDescEdittext,
      @NonNull ImageView remove57, @NonNull ImageView remove59,
      @NonNull ImageView removeContractImageView, @NonNull ImageView removeInfoForUser,
      @NonNull ImageView removePaymentPurpose, @NonNull ImageView removeTransferDetails,
      @NonNull LinearLayout selectCurrencyContractLayout,
      @NonNull LinearLayout templateValContractLinearLayout,
      @NonNull LinearLayout thirdPartyContractLayout,
      @NonNull TextView thirdPartyContractTextView, @NonNull TextView transferDetails,
      @NonNull TextView unk, @NonNull TextView unkLabel,
      @NonNull LinearLayout valContractCheckLinearLayout, @NonNull EditText valueDate,
      @NonNull RelativeLayout valueDateLayout, @NonNull TextView whereFromBeneficiary57,
      @NonNull TextView whereFromBeneficiary59) {
    // Plain assignments with no side effects. Their order does not matter, but each parameter must
    // reach the field of the same name, because the argument list in bind is purely positional.
    this.rootView = rootView;
    this.account57 = account57;
    this.account57Label = account57Label;
    this.account59 = account59;
    this.account59Label = account59Label;
    this.address59 = address59;
    this.address59Label = address59Label;
    this.amountEditText = amountEditText;
    this.bik57 = bik57;
    this.bik57Label = bik57Label;
    this.city57 = city57;
    this.city57Label = city57Label;
    this.commission = commission;
    this.contractDate = contractDate;
    this.contractDateLabel = contractDateLabel;
    this.contractNumber = contractNumber;
    this.contractNumberLabel = contractNumberLabel;
    this.contractsHeaderTextView = contractsHeaderTextView;
    this.contractsInfoLayout = contractsInfoLayout;
    this.contragentContractLayout = contragentContractLayout;
    this.contragentContractTextView = contragentContractTextView;
    this.countryCity59 = countryCity59;
    this.countryCity59Label = countryCity59Label;
    this.countryCode57 = countryCode57;
    this.countryCode57Label = countryCode57Label;
    this.countryCode59 = countryCode59;
    this.countryCode59Label = countryCode59Label;
    this.currencyContractCheckBox = currencyContractCheckBox;
    this.currencyContractInfoLayout = currencyContractInfoLayout;
    this.currencyContractTextView = currencyContractTextView;
    this.currencyTextView = currencyTextView;
    this.docDate = docDate;
    this.docDateLayout = docDateLayout;
    this.docNumber = docNumber;
    this.infoForUser = infoForUser;
    this.infoForUserDesc = infoForUserDesc;
    this.kbe59 = kbe59;
    this.kbe59Label = kbe59Label;
    this.knp = knp;
    this.knpLabel = knpLabel;
    this.labelDocDate = labelDocDate;
    this.labelValueDate = labelValueDate;
    this.name57 = name57;
    this.name57Label = name57Label;
    this.name59 = name59;
    this.name59Label = name59Label;
    this.paymentPurpose = paymentPurpose;
    this.paymentPurposeDesc = paymentPurposeDesc;
    this.paymentPurposeDescEdittext = paymentPurposeDescEdittext;
    this.remove57 = remove57;
    this.remove59 = remove59;
    this.removeContractImageView = removeContractImageView;
    this.removeInfoForUser = removeInfoForUser;
    this.removePaymentPurpose = removePaymentPurpose;
    this.removeTransferDetails = removeTransferDetails;
    this.selectCurrencyContractLayout = selectCurrencyContractLayout;
    this.templateValContractLinearLayout = templateValContractLinearLayout;
    this.thirdPartyContractLayout = thirdPartyContractLayout;
    this.thirdPartyContractTextView = thirdPartyContractTextView;
    this.transferDetails = transferDetails;
    this.unk = unk;
    this.unkLabel = unkLabel;
    this.valContractCheckLinearLayout = valContractCheckLinearLayout;
    this.valueDate = valueDate;
    this.valueDateLayout = valueDateLayout;
    this.whereFromBeneficiary57 = whereFromBeneficiary57;
    this.whereFromBeneficiary59 = whereFromBeneficiary59;
  }

  /**
   * Returns the same LinearLayout that bind received. This is the view a fragment should return as
   * its content, so the bound fields and the displayed tree are the same objects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The inflater has no parent to build layout params
   * from, so the root element's layout_ attributes are not turned into layout params until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentTransferTabicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentTransferTabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the inflated layout root, and bind would
    // then search and cast the wrong view. Passing parent still lets the inflater build layout
    // params that match the parent type.
    View root = inflater.inflate(R.layout.fragment_transfer_tabic, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's own top element. The
      // view is added to parent before bind runs, so if bind throws, parent already holds the new
      // view.
      parent.addView(root);
    }
    // The binding is created from the inflated root whether or not it was attached. Both paths
    // give the same result, apart from the parent holding the view.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. findViewById checks the view
   * itself and its descendants, so passing a parent of the layout root finds the children but then
   * fails the cast to LinearLayout at the end.
   */
  @NonNull
  public static FragmentTransferTabicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block used instead of nested ifs or a helper. Every break jumps past the return to
    // the code that reports the missing id, so the lines after the block run only when a lookup
    // failed.
    missingId: {
      // Lookups run in this fixed order, and the first missing id ends the search. For example, if
      // both account_57 and unk are absent, the exception names account_57 and unk is never
      // checked.
      id = R.id.account_57;
      TextView account57 = rootView.findViewById(id);
      if (account57 == null) {
        break missingId;
      }

      id = R.id.account_57_label;
      TextView account57Label = rootView.findViewById(id);
      if (account57Label == null) {
        break missingId;
      }

      id = R.id.account_59;
      TextView account59 = rootView.findViewById(id);
      if (account59 == null) {
        break missingId;
      }

      id = R.id.account_59_label;
      TextView account59Label = rootView.findViewById(id);
      if (account59Label == null) {
        break missingId;
      }

      id = R.id.address_59;
      TextView address59 = rootView.findViewById(id);
      if (address59 == null) {
        break missingId;
      }

      id = R.id.address_59_label;
      TextView address59Label = rootView.findViewById(id);
      if (address59Label == null) {
        break missingId;
      }

      // Resource ids here mix naming styles, such as amountEditText next to account_57. Each R.id
      // reference must match the layout's id exactly, while the Java names are all camelCase.
      id = R.id.amountEditText;
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.bik_57;
      TextView bik57 = rootView.findViewById(id);
      if (bik57 == null) {
        break missingId;
      }

      id = R.id.bik_57_label;
      TextView bik57Label = rootView.findViewById(id);
      if (bik57Label == null) {
        break missingId;
      }

      id = R.id.city_57;
      TextView city57 = rootView.findViewById(id);
      if (city57 == null) {
        break missingId;
      }

      id = R.id.city_57_label;
      TextView city57Label = rootView.findViewById(id);
      if (city57Label == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.contract_date;
      TextView contractDate = rootView.findViewById(id);
      if (contractDate == null) {
        break missingId;
      }

      id = R.id.contract_date_label;
      TextView contractDateLabel = rootView.findViewById(id);
      if (contractDateLabel == null) {
        break missingId;
      }

      id = R.id.contract_number;
      TextView contractNumber = rootView.findViewById(id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.contract_number_label;
      TextView contractNumberLabel = rootView.findViewById(id);
      if (contractNumberLabel == null) {
        break missingId;
      }

      id = R.id.contractsHeaderTextView;
      TextView contractsHeaderTextView = rootView.findViewById(id);
      if (contractsHeaderTextView == null) {
        break missingId;
      }

      // Containers are looked up by id like leaf views. A null result here means the id is missing
      // from the tree, not that the container is empty.
      id = R.id.contractsInfoLayout;
      LinearLayout contractsInfoLayout = rootView.findViewById(id);
      if (contractsInfoLayout == null) {
        break missingId;
      }

      id = R.id.contragentContractLayout;
      LinearLayout contragentContractLayout = rootView.findViewById(id);
      if (contragentContractLayout == null) {
        break missingId;
      }

      id = R.id.contragentContractTextView;
      TextView contragentContractTextView = rootView.findViewById(id);
      if (contragentContractTextView == null) {
        break missingId;
      }

      id = R.id.country_city_59;
      TextView countryCity59 = rootView.findViewById(id);
      if (countryCity59 == null) {
        break missingId;
      }

      id = R.id.country_city_59_label;
      TextView countryCity59Label = rootView.findViewById(id);
      if (countryCity59Label == null) {
        break missingId;
      }

      id = R.id.country_code_57;
      TextView countryCode57 = rootView.findViewById(id);
      if (countryCode57 == null) {
        break missingId;
      }

      id = R.id.country_code_57_label;
      TextView countryCode57Label = rootView.findViewById(id);
      if (countryCode57Label == null) {
        break missingId;
      }

      id = R.id.country_code_59;
      TextView countryCode59 = rootView.findViewById(id);
      if (countryCode59 == null) {
        break missingId;
      }

      id = R.id.country_code_59_label;
      TextView countryCode59Label = rootView.findViewById(id);
      if (countryCode59Label == null) {
        break missingId;
      }

      // A wrong widget type under this id does not reach the null check, because the cast in the
      // assignment throws ClassCastException first. Only an absent id produces the named
      // NullPointerException.
      id = R.id.currencyContractCheckBox;
      AppCompatCheckBox currencyContractCheckBox = rootView.findViewById(id);
      if (currencyContractCheckBox == null) {
        break missingId;
      }

      // If this id belongs to a view that is not a CardView, this assignment throws a
      // ClassCastException rather than taking the missing-id path.
      id = R.id.currencyContractInfoLayout;
      CardView currencyContractInfoLayout = rootView.findViewById(id);
      if (currencyContractInfoLayout == null) {
        break missingId;
      }

      id = R.id.currencyContractTextView;
      TextView currencyContractTextView = rootView.findViewById(id);
      if (currencyContractTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.doc_date;
      EditText docDate = rootView.findViewById(id);
      if (docDate == null) {
        break missingId;
      }

      // The RelativeLayout wrapper is checked after its EditText docDate. If both are missing, the
      // error names doc_date.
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

      id = R.id.info_for_user;
      TextView infoForUser = rootView.findViewById(id);
      if (infoForUser == null) {
        break missingId;
      }

      id = R.id.info_for_user_desc;
      TextView infoForUserDesc = rootView.findViewById(id);
      if (infoForUserDesc == null) {
        break missingId;
      }

      id = R.id.kbe_59;
      TextView kbe59 = rootView.findViewById(id);
      if (kbe59 == null) {
        break missingId;
      }

      id = R.id.kbe_59_label;
      TextView kbe59Label = rootView.findViewById(id);
      if (kbe59Label == null) {
        break missingId;
      }

      id = R.id.knp;
      TextView knp = rootView.findViewById(id);
      if (knp == null) {
        break missingId;
      }

      id = R.id.knp_label;
      TextView knpLabel = rootView.findViewById(id);
      if (knpLabel == null) {
        break missingId;
      }

      id = R.id.label_doc_date;
      TextView labelDocDate = rootView.findViewById(id);
      if (labelDocDate == null) {
        break missingId;
      }

      id = R.id.label_value_date;
      TextView labelValueDate = rootView.findViewById(id);
      if (labelValueDate == null) {
        break missingId;
      }

      id = R.id.name_57;
      TextView name57 = rootView.findViewById(id);
      if (name57 == null) {
        break missingId;
      }

      id = R.id.name_57_label;
      TextView name57Label = rootView.findViewById(id);
      if (name57Label == null) {
        break missingId;
      }

      id = R.id.name_59;
      TextView name59 = rootView.findViewById(id);
      if (name59 == null) {
        break missingId;
      }

      id = R.id.name_59_label;
      TextView name59Label = rootView.findViewById(id);
      if (name59Label == null) {
        break missingId;
      }

      id = R.id.payment_purpose;
      TextView paymentPurpose = rootView.findViewById(id);
      if (paymentPurpose == null) {
        break missingId;
      }

      id = R.id.payment_purpose_desc;
      TextView paymentPurposeDesc = rootView.findViewById(id);
      if (paymentPurposeDesc == null) {
        break missingId;
      }

      id = R.id.payment_purpose_desc_edittext;
      EditText paymentPurposeDescEdittext = rootView.findViewById(id);
      if (paymentPurposeDescEdittext == null) {
        break missingId;
      }

      // The remove ImageView lookups are required like every other lookup. No lookup in bind is
      // optional, so a layout variant that hides a view must still contain it, for example with
      // visibility gone.
      id = R.id.remove_57;
      ImageView remove57 = rootView.findViewById(id);
      if (remove57 == null) {
        break missingId;
      }

      id = R.id.remove_59;
      ImageView remove59 = rootView.findViewById(id);
      if (remove59 == null) {
        break missingId;
      }

      id = R.id.removeContractImageView;
      ImageView removeContractImageView = rootView.findViewById(id);
      if (removeContractImageView == null) {
        break missingId;
      }

      id = R.id.remove_info_for_user;
      ImageView removeInfoForUser = rootView.findViewById(id);
      if (removeInfoForUser == null) {
        break missingId;
      }

      id = R.id.remove_payment_purpose;
      ImageView removePaymentPurpose = rootView.findViewById(id);
      if (removePaymentPurpose == null) {
        break missingId;
      }

      id = R.id.remove_transfer_details;
      ImageView removeTransferDetails = rootView.findViewById(id);
      if (removeTransferDetails == null) {
        break missingId;
      }

      id = R.id.selectCurrencyContractLayout;
      LinearLayout selectCurrencyContractLayout = rootView.findViewById(id);
      if (selectCurrencyContractLayout == null) {
        break missingId;
      }

      id = R.id.templateValContractLinearLayout;
      LinearLayout templateValContractLinearLayout = rootView.findViewById(id);
      if (templateValContractLinearLayout == null) {
        break missingId;
      }

      id = R.id.thirdPartyContractLayout;
      LinearLayout thirdPartyContractLayout = rootView.findViewById(id);
      if (thirdPartyContractLayout == null) {
        break missingId;
      }

      id = R.id.thirdPartyContractTextView;
      TextView thirdPartyContractTextView = rootView.findViewById(id);
      if (thirdPartyContractTextView == null) {
        break missingId;
      }

      id = R.id.transfer_details;
      TextView transferDetails = rootView.findViewById(id);
      if (transferDetails == null) {
        break missingId;
      }

      // Ids unk and unk_label resolve the same way as the rest, and their null checks send control
      // to the same error path.
      id = R.id.unk;
      TextView unk = rootView.findViewById(id);
      if (unk == null) {
        break missingId;
      }

      id = R.id.unk_label;
      TextView unkLabel = rootView.findViewById(id);
      if (unkLabel == null) {
        break missingId;
      }

      id = R.id.valContractCheckLinearLayout;
      LinearLayout valContractCheckLinearLayout = rootView.findViewById(id);
      if (valContractCheckLinearLayout == null) {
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

      id = R.id.where_from_beneficiary_57;
      TextView whereFromBeneficiary57 = rootView.findViewById(id);
      if (whereFromBeneficiary57 == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after its check means every lookup returned non-null.
      id = R.id.where_from_beneficiary_59;
      TextView whereFromBeneficiary59 = rootView.findViewById(id);
      if (whereFromBeneficiary59 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. If it is not, a
      // ClassCastException is thrown here after all 66 child lookups succeeded. The arguments must
      // stay in the constructor's parameter order, because many share the TextView type, so a swap
      // would still compile.
      return new FragmentTransferTabicBinding((LinearLayout) rootView, account57, account57Label,
          account59, account59Label, address59, address59Label, amountEditText, bik57,
          bik57Label, city57, city57Label, commission, contractDate, contractDateLabel,
          contractNumber, contractNumberLabel, contractsHeaderTextView, contractsInfoLayout,
          contragentContractLayout, contragentContractTextView, countryCity59, countryCity59Label,
          countryCode57, countryCode57Label, countryCode59, countryCode59Label,
          currencyContractCheckBox, currencyContractInfoLayout, currencyContractTextView,
          currencyTextView, docDate, docDateLayout, docNumber, infoForUser, infoForUserDesc, kbe59,
          kbe59Label, knp, knpLabel, labelDocDate, labelValueDate, name57, name57Label, name59,
          name59Label, paymentPurpose, paymentPurposeDesc, paymentPurposeDescEdittext, remove57,
          remove59, removeContractImageView, removeInfoForUser, removePaymentPurpose,
          removeTransferDetails, selectCurrencyContractLayout, templateValContractLinearLayout,
          thirdPartyContractLayout, thirdPartyContractTextView, transferDetails, unk, unkLabel,
          valContractCheckLinearLayout, valueDate, valueDateLayout, whereFromBeneficiary57,
          whereFromBeneficiary59);
    }
    // Reached only through a break. Here id holds the last id assigned, which is the one whose
    // lookup returned null. getResourceName turns it into the full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers of bind and
    // inflate are not forced to handle it. The message is the fixed prefix joined by concat with
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
