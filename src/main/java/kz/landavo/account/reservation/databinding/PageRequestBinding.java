/*
 * Gives typed access to the views of the page_request layout. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by id, in a
 * fixed order, and either builds the holder or throws an exception naming the first id it could
 * not find. The holder keeps the root LinearLayout and final references to two checkboxes, the
 * text and input fields, a RecyclerView, a progress bar, a button and a nested toolbar binding.
 * None of these references change after construction, so callers read the fields directly.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.landavo.account.reservation.R;

/**
 * The constructor is private, so instances only come from bind, and every field is a view found
 * under the same root.
 */
public final class PageRequestBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming view to LinearLayout, so the top element of
   * the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout agreementLinearLayout;

  @NonNull
  public final TextView agreementTermsTextView;

  @NonNull
  public final TextView citiesTextView;

  @NonNull
  public final LinearLayout creditLimitLinearLayout;

  @NonNull
  public final EditText directorIinEditText;

  @NonNull
  public final CheckBox getCreditCheckBox;

  @NonNull
  public final LinearLayout getCreditLinearLayout;

  @NonNull
  public final TextView getCreditTermsTextView;

  @NonNull
  public final EditText iinBinEditText;

  @NonNull
  public final RecyclerView klsRecyclerView;

  @NonNull
  public final TextView moreDetailsUrl;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button requestSmsCodeButton;

  /**
   * This field holds a binding, not a View. bind finds the container by id and passes it to
   * ArContainerToolbarBinding.bind, so the toolbar's children are reached through this field.
   */
  @NonNull
  public final ArContainerToolbarBinding requestToolbarContainer;

  private PageRequestBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreementCheckBox,
      @NonNull LinearLayout agreementLinearLayout, @NonNull TextView agreementTermsTextView,
      @NonNull TextView citiesTextView, @NonNull LinearLayout creditLimitLinearLayout,
      @NonNull EditText directorIinEditText, @NonNull CheckBox getCreditCheckBox,
      @NonNull LinearLayout getCreditLinearLayout, @NonNull TextView getCreditTermsTextView,
      @NonNull EditText iinBinEditText, @NonNull RecyclerView klsRecyclerView,
      @NonNull TextView moreDetailsUrl, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneLayout, @NonNull ProgressBar progressBar,
      @NonNull Button requestSmsCodeButton,
      @NonNull ArContainerToolbarBinding requestToolbarContainer) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLinearLayout = agreementLinearLayout;
    this.agreementTermsTextView = agreementTermsTextView;
    this.citiesTextView = citiesTextView;
    this.creditLimitLinearLayout = creditLimitLinearLayout;
    this.directorIinEditText = directorIinEditText;
    this.getCreditCheckBox = getCreditCheckBox;
    this.getCreditLinearLayout = getCreditLinearLayout;
    this.getCreditTermsTextView = getCreditTermsTextView;
    this.iinBinEditText = iinBinEditText;
    this.klsRecyclerView = klsRecyclerView;
    this.moreDetailsUrl = moreDetailsUrl;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.progressBar = progressBar;
    this.requestSmsCodeButton = requestSmsCodeButton;
    this.requestToolbarContainer = requestToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams
    // until the tree is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply LayoutParams without attaching the root.
    // The lines below then attach it only when asked.
    View root = inflater.inflate(R.layout.page_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id being looked up, so the code after the labelled block can
   * report it. If several views are absent, only the first one in this order is reported.
   */
  @NonNull
  public static PageRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agreementCheckBox;
      // findViewById searches rootView and its descendants. If a view has the right id but another
      // class, the assignment throws ClassCastException instead of the missing-view error below.
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementLinearLayout;
      LinearLayout agreementLinearLayout = rootView.findViewById(id);
      if (agreementLinearLayout == null) {
        break missingId;
      }

      id = R.id.agreementTermsTextView;
      TextView agreementTermsTextView = rootView.findViewById(id);
      if (agreementTermsTextView == null) {
        break missingId;
      }

      id = R.id.citiesTextView;
      TextView citiesTextView = rootView.findViewById(id);
      if (citiesTextView == null) {
        break missingId;
      }

      id = R.id.creditLimitLinearLayout;
      LinearLayout creditLimitLinearLayout = rootView.findViewById(id);
      if (creditLimitLinearLayout == null) {
        break missingId;
      }

      id = R.id.directorIinEditText;
      EditText directorIinEditText = rootView.findViewById(id);
      if (directorIinEditText == null) {
        break missingId;
      }

      id = R.id.getCreditCheckBox;
      CheckBox getCreditCheckBox = rootView.findViewById(id);
      if (getCreditCheckBox == null) {
        break missingId;
      }

      id = R.id.getCreditLinearLayout;
      LinearLayout getCreditLinearLayout = rootView.findViewById(id);
      if (getCreditLinearLayout == null) {
        break missingId;
      }

      id = R.id.getCreditTermsTextView;
      TextView getCreditTermsTextView = rootView.findViewById(id);
      if (getCreditTermsTextView == null) {
        break missingId;
      }

      id = R.id.iinBinEditText;
      EditText iinBinEditText = rootView.findViewById(id);
      if (iinBinEditText == null) {
        break missingId;
      }

      id = R.id.klsRecyclerView;
      RecyclerView klsRecyclerView = rootView.findViewById(id);
      if (klsRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreDetailsUrl;
      TextView moreDetailsUrl = rootView.findViewById(id);
      if (moreDetailsUrl == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      // The declared type must match the layout. A plain EditText with this id would fail the cast
      // to TextInputEditText.
      TextInputEditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requestSmsCodeButton;
      Button requestSmsCodeButton = rootView.findViewById(id);
      if (requestSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.requestToolbarContainer;
      View requestToolbarContainer = rootView.findViewById(id);
      if (requestToolbarContainer == null) {
        break missingId;
      }
      // This runs only after the container has been found, so the nested bind always receives a
      // non-null view.
      ArContainerToolbarBinding binding_requestToolbarContainer = ArContainerToolbarBinding.bind(requestToolbarContainer);

      // The cast assumes rootView is the LinearLayout root of page_request. Any other root type
      // throws ClassCastException even when every id was found.
      return new PageRequestBinding((LinearLayout) rootView, agreementCheckBox,
          agreementLinearLayout, agreementTermsTextView, citiesTextView, creditLimitLinearLayout,
          directorIinEditText, getCreditCheckBox, getCreditLinearLayout, getCreditTermsTextView,
          iinBinEditText, klsRecyclerView, moreDetailsUrl, phoneEditText, phoneLayout, progressBar,
          requestSmsCodeButton, binding_requestToolbarContainer);
    }
    // This is reached only through break. getResourceName turns the numeric id into a readable
    // name of the form package:id/entry, for example ending in id/phoneLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the given tree lacks a view that one of the fields requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
