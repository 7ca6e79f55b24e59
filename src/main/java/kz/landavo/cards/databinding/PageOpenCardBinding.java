/*
 * Binds the page_open_card layout's 35 required entries to final fields; one of them is a nested
 * binding for an included layout rather than a plain view. inflate builds the layout and delegates
 * to bind, which looks up each ID beneath the root in a fixed order. The included layout's root is
 * found by ID and passed to PageCreditCardBinding.bind before the remaining lookups continue. Once
 * every entry is found, the private constructor stores the references, and getRoot returns the
 * RelativeLayout root; no other state is kept.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

/**
 * Fields are declared in two groups, but the constructor, bind's lookup sequence and the final
 * constructor call all share one order. Any added field needs an entry in each of those four
 * places.
 */
public final class PageOpenCardBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView accountsTextView;

   @NonNull
   public final CheckBox agreementCheckBox;

   @NonNull
   public final TextView agreementTextView;

   @NonNull
   public final TextView authorizedPersonsTextView;

   @NonNull
   public final TextView cardTypesTextView;

   /**
    * column1 to column3 have three separate IDs; each is required, so a layout with fewer columns
    * fails in bind.
    */
   @NonNull
   public final LinearLayout column1;

   @NonNull
   public final LinearLayout column2;

   @NonNull
   public final LinearLayout column3;

   /**
    * Holds a nested binding, not a View; views inside the included layout are reached through this
    * object's own fields.
    */
   @NonNull
   public final PageCreditCardBinding creditCardInclude;

   @NonNull
   public final LinearLayout currencyLinearLayout;

   @NonNull
   public final LinearLayout descriptionListView;

   @NonNull
   public final LinearLayout formLinearLayout;

   @NonNull
   public final Button nextButton;

   @NonNull
   public final Button openButton;

   @NonNull
   public final TextView param1DescriptionTextView;

   @NonNull
   public final TextView param1ValueTextView;

   @NonNull
   public final TextView param2DescriptionTextView;

   @NonNull
   public final TextView param2ValueTextView;

   @NonNull
   public final TextView param3DescriptionTextView;

   @NonNull
   public final TextView param3ValueTextView;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final LinearLayout rowListView;

   @NonNull
   public final View titleDivider1View;

   @NonNull
   public final View titleDivider2View;

  @NonNull
  public final View shadeView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView titleAcceptTextView;

  @NonNull
  public final LinearLayout loanParamsFilledGroup;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView mainFeaturesTextView;

  @NonNull
  public final LinearLayout warningGroup;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final LinearLayout agreementGroup;

  /**
   * Bound as RadioGroup, so a view under this ID of another type fails in bind with
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final RadioGroup currencyRadioGroup;


   /**
    * Takes 36 arguments in the order bind passes them. Many share a type such as TextView,
    * LinearLayout or View, so a misordered argument compiles and silently binds a field to the
    * wrong view.
    */
   private PageOpenCardBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView accountsTextView,
      @NonNull CheckBox agreementCheckBox,
      @NonNull TextView agreementTextView,
      @NonNull TextView authorizedPersonsTextView,
      @NonNull TextView cardTypesTextView,
      @NonNull LinearLayout column1,
      @NonNull LinearLayout column2,
      @NonNull LinearLayout column3,
      @NonNull PageCreditCardBinding creditCardInclude,
      @NonNull LinearLayout currencyLinearLayout,
      @NonNull LinearLayout descriptionListView,
      @NonNull LinearLayout formLinearLayout,
      @NonNull Button nextButton,
      @NonNull Button openButton,
      @NonNull TextView param1DescriptionTextView,
      @NonNull TextView param1ValueTextView,
      @NonNull TextView param2DescriptionTextView,
      @NonNull TextView param2ValueTextView,
      @NonNull TextView param3DescriptionTextView,
      @NonNull TextView param3ValueTextView,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rowListView,
      @NonNull View titleDivider1View,
      @NonNull View titleDivider2View,
      @NonNull View shadeView,
      @NonNull LinearLayout contentGroup,
      @NonNull TextView titleAcceptTextView,
      @NonNull LinearLayout loanParamsFilledGroup,
      @NonNull FrameLayout cardView,
      @NonNull View dividerView,
      @NonNull TextView mainFeaturesTextView,
      @NonNull LinearLayout warningGroup,
      @NonNull View dividerView1,
      @NonNull LinearLayout agreementGroup,
      @NonNull RadioGroup currencyRadioGroup
  ) {
    this.rootView = rootView;
    this.accountsTextView = accountsTextView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementTextView = agreementTextView;
    this.authorizedPersonsTextView = authorizedPersonsTextView;
    this.cardTypesTextView = cardTypesTextView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.creditCardInclude = creditCardInclude;
    this.currencyLinearLayout = currencyLinearLayout;
    this.descriptionListView = descriptionListView;
    this.formLinearLayout = formLinearLayout;
    this.nextButton = nextButton;
    this.openButton = openButton;
    this.param1DescriptionTextView = param1DescriptionTextView;
    this.param1ValueTextView = param1ValueTextView;
    this.param2DescriptionTextView = param2DescriptionTextView;
    this.param2ValueTextView = param2ValueTextView;
    this.param3DescriptionTextView = param3DescriptionTextView;
    this.param3ValueTextView = param3ValueTextView;
    this.progressBar = progressBar;
    this.rowListView = rowListView;
    this.titleDivider1View = titleDivider1View;
    this.titleDivider2View = titleDivider2View;
    this.shadeView = shadeView;
    this.contentGroup = contentGroup;
    this.titleAcceptTextView = titleAcceptTextView;
    this.loanParamsFilledGroup = loanParamsFilledGroup;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.mainFeaturesTextView = mainFeaturesTextView;
    this.warningGroup = warningGroup;
    this.dividerView1 = dividerView1;
    this.agreementGroup = agreementGroup;
    this.currencyRadioGroup = currencyRadioGroup;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes produce no layout parameters, so the caller
   * must provide them when adding the view.
   */
  @NonNull
  public static PageOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and null, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static PageOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // bind needs; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.page_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, since it searches only beneath root.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains all 35 IDs, not only one produced by inflate; the root
   * itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static PageOpenCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block to the throw below, skipping the constructor
    // call. id is written before each lookup, so at the break it names the failed ID. Example: if
    // mainFeaturesTextView is missing, the first 30 entries resolve, id holds
    // R.id.mainFeaturesTextView, and the last four IDs are never searched.
    missingId: {
      id = R.id.accountsTextView;
      // findViewById checks rootView and then its descendants and returns the first match found,
      // so IDs must be unique within this tree for the right view to be bound.
      TextView accountsTextView = rootView.findViewById(id);
      if (accountsTextView == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementTextView;
      TextView agreementTextView = rootView.findViewById(id);
      if (agreementTextView == null) {
        break missingId;
      }

      id = R.id.authorizedPersonsTextView;
      TextView authorizedPersonsTextView = rootView.findViewById(id);
      if (authorizedPersonsTextView == null) {
        break missingId;
      }

      id = R.id.cardTypesTextView;
      TextView cardTypesTextView = rootView.findViewById(id);
      if (cardTypesTextView == null) {
        break missingId;
      }

      id = R.id.column1;
      LinearLayout column1 = rootView.findViewById(id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column2;
      LinearLayout column2 = rootView.findViewById(id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column3;
      LinearLayout column3 = rootView.findViewById(id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.creditCardInclude;
      // Looked up as a plain View because the typed object comes from the nested bind call below.
      View creditCardInclude = rootView.findViewById(id);
      if (creditCardInclude == null) {
        break missingId;
      }
      // Runs the included layout's own lookups at once, inside this block. Anything that call
      // throws propagates out of this method before currencyLinearLayout or any later ID is
      // searched.
      PageCreditCardBinding binding_creditCardInclude = PageCreditCardBinding.bind(creditCardInclude);

      id = R.id.currencyLinearLayout;
      LinearLayout currencyLinearLayout = rootView.findViewById(id);
      if (currencyLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionListView;
      LinearLayout descriptionListView = rootView.findViewById(id);
      if (descriptionListView == null) {
        break missingId;
      }

      id = R.id.formLinearLayout;
      LinearLayout formLinearLayout = rootView.findViewById(id);
      if (formLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.openButton;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.param1DescriptionTextView;
      TextView param1DescriptionTextView = rootView.findViewById(id);
      if (param1DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.param1ValueTextView;
      TextView param1ValueTextView = rootView.findViewById(id);
      if (param1ValueTextView == null) {
        break missingId;
      }

      id = R.id.param2DescriptionTextView;
      TextView param2DescriptionTextView = rootView.findViewById(id);
      if (param2DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.param2ValueTextView;
      TextView param2ValueTextView = rootView.findViewById(id);
      if (param2ValueTextView == null) {
        break missingId;
      }

      id = R.id.param3DescriptionTextView;
      TextView param3DescriptionTextView = rootView.findViewById(id);
      if (param3DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.param3ValueTextView;
      TextView param3ValueTextView = rootView.findViewById(id);
      if (param3ValueTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rowListView;
      LinearLayout rowListView = rootView.findViewById(id);
      if (rowListView == null) {
        break missingId;
      }

      id = R.id.titleDivider1View;
      View titleDivider1View = rootView.findViewById(id);
      if (titleDivider1View == null) {
        break missingId;
      }

      id = R.id.titleDivider2View;
      View titleDivider2View = rootView.findViewById(id);
      if (titleDivider2View == null) {
        break missingId;
      }

      id = R.id.shadeView;
      View shadeView = rootView.findViewById(id);
      if (shadeView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.titleAcceptTextView;
      TextView titleAcceptTextView = rootView.findViewById(id);
      if (titleAcceptTextView == null) {
        break missingId;
      }

      id = R.id.loanParamsFilledGroup;
      LinearLayout loanParamsFilledGroup = rootView.findViewById(id);
      if (loanParamsFilledGroup == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Bound separately from dividerView1 further down; the two have distinct IDs and are checked
      // at different points in the sequence.
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.mainFeaturesTextView;
      TextView mainFeaturesTextView = rootView.findViewById(id);
      if (mainFeaturesTextView == null) {
        break missingId;
      }

      id = R.id.warningGroup;
      LinearLayout warningGroup = rootView.findViewById(id);
      if (warningGroup == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = rootView.findViewById(id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.agreementGroup;
      LinearLayout agreementGroup = rootView.findViewById(id);
      if (agreementGroup == null) {
        break missingId;
      }

      id = R.id.currencyRadioGroup;
      RadioGroup currencyRadioGroup = rootView.findViewById(id);
      if (currencyRadioGroup == null) {
        break missingId;
      }

      // binding_creditCardInclude, not the raw include view, fills the creditCardInclude
      // parameter. The cast throws ClassCastException if rootView is not a RelativeLayout, even
      // when every lookup succeeded.
      return new PageOpenCardBinding((RelativeLayout) rootView, accountsTextView, agreementCheckBox,
          agreementTextView, authorizedPersonsTextView, cardTypesTextView, column1, column2, column3,
          binding_creditCardInclude, currencyLinearLayout, descriptionListView, formLinearLayout,
          nextButton, openButton, param1DescriptionTextView, param1ValueTextView,
          param2DescriptionTextView, param2ValueTextView, param3DescriptionTextView, param3ValueTextView,
          progressBar, rowListView, titleDivider1View, titleDivider2View, shadeView, contentGroup, titleAcceptTextView, loanParamsFilledGroup, cardView, dividerView, mainFeaturesTextView, warningGroup, dividerView1, agreementGroup, currencyRadioGroup);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException and thrown before any binding object exists, so callers
    // that handle a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
