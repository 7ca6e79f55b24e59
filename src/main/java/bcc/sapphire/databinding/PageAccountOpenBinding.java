/*
 * Wraps the inflated page_account_open layout so its sixteen identified child views can be reached
 * as typed, non-null fields instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view tree to bind. Both paths end in
 * bind, which finds every view by id and only then calls the private constructor. A tree that
 * lacks any of the ids fails at once with an exception naming the first missing id, so a binding
 * never exists with a null field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so each field refers to a view inside the tree returned by
 * getRoot.
 */
public final class PageAccountOpenBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountAccountErrorTextView;

  @NonNull
  public final AppCompatTextView amountAccountTextView;

  @NonNull
  public final AppCompatTextView chiefAccountantErrorTextView;

  @NonNull
  public final AppCompatTextView chiefAccountantTextView;

  @NonNull
  public final AppCompatTextView currencyErrorTextView;

  @NonNull
  public final AppCompatTextView currencyTextView;

  @NonNull
  public final TextInputLayout dateOpenTextInputLayout;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final AppCompatTextView directorErrorTextView;

  @NonNull
  public final AppCompatTextView directorTextView;

  @NonNull
  public final TextInputLayout documentNumberTextInputLayout;

  @NonNull
  public final AppCompatEditText nextDocNumberEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatTextView signedTextView;

  @NonNull
  public final AppCompatEditText specialConditionsEditText;

  @NonNull
  public final AppCompatEditText valueDateEditText;

  /**
   * Stores the views exactly as bind found them; the parameter order matches the call at the end
   * of bind, so adding a view means changing both together.
   */
  private PageAccountOpenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountAccountErrorTextView,
      @NonNull AppCompatTextView amountAccountTextView,
      @NonNull AppCompatTextView chiefAccountantErrorTextView,
      @NonNull AppCompatTextView chiefAccountantTextView,
      @NonNull AppCompatTextView currencyErrorTextView,
      @NonNull AppCompatTextView currencyTextView,
      @NonNull TextInputLayout dateOpenTextInputLayout, @NonNull TextView detailsTextView,
      @NonNull AppCompatTextView directorErrorTextView,
      @NonNull AppCompatTextView directorTextView,
      @NonNull TextInputLayout documentNumberTextInputLayout,
      @NonNull AppCompatEditText nextDocNumberEditText, @NonNull Button saveButton,
      @NonNull AppCompatTextView signedTextView,
      @NonNull AppCompatEditText specialConditionsEditText,
      @NonNull AppCompatEditText valueDateEditText) {
    this.rootView = rootView;
    this.amountAccountErrorTextView = amountAccountErrorTextView;
    this.amountAccountTextView = amountAccountTextView;
    this.chiefAccountantErrorTextView = chiefAccountantErrorTextView;
    this.chiefAccountantTextView = chiefAccountantTextView;
    this.currencyErrorTextView = currencyErrorTextView;
    this.currencyTextView = currencyTextView;
    this.dateOpenTextInputLayout = dateOpenTextInputLayout;
    this.detailsTextView = detailsTextView;
    this.directorErrorTextView = directorErrorTextView;
    this.directorTextView = directorTextView;
    this.documentNumberTextInputLayout = documentNumberTextInputLayout;
    this.nextDocNumberEditText = nextDocNumberEditText;
    this.saveButton = saveButton;
    this.signedTextView = signedTextView;
    this.specialConditionsEditText = specialConditionsEditText;
    this.valueDateEditText = valueDateEditText;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which after inflate with attachToParent
   * true is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PageAccountOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static PageAccountOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.page_account_open, parent, false);
    // Attaching by hand after inflation keeps the binding wrapped around the layout root whether
    // or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order with findViewById, which searches rootView itself and all
   * its descendants, and builds the binding only once every lookup has returned a view.
   */
  @NonNull
  public static PageAccountOpenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A null result jumps past the return with id still set, so later lookups are skipped; for
    // example, if amountAccountTextView alone is absent, id holds R.id.amountAccountTextView when
    // the block is left.
    missingId: {
      id = R.id.amountAccountErrorTextView;
      AppCompatTextView amountAccountErrorTextView = rootView.findViewById(id);
      if (amountAccountErrorTextView == null) {
        break missingId;
      }

      id = R.id.amountAccountTextView;
      AppCompatTextView amountAccountTextView = rootView.findViewById(id);
      if (amountAccountTextView == null) {
        break missingId;
      }

      id = R.id.chiefAccountantErrorTextView;
      AppCompatTextView chiefAccountantErrorTextView = rootView.findViewById(id);
      if (chiefAccountantErrorTextView == null) {
        break missingId;
      }

      id = R.id.chiefAccountantTextView;
      AppCompatTextView chiefAccountantTextView = rootView.findViewById(id);
      if (chiefAccountantTextView == null) {
        break missingId;
      }

      id = R.id.currencyErrorTextView;
      AppCompatTextView currencyErrorTextView = rootView.findViewById(id);
      if (currencyErrorTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      AppCompatTextView currencyTextView = rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.dateOpenTextInputLayout;
      TextInputLayout dateOpenTextInputLayout = rootView.findViewById(id);
      if (dateOpenTextInputLayout == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = rootView.findViewById(id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.directorErrorTextView;
      AppCompatTextView directorErrorTextView = rootView.findViewById(id);
      if (directorErrorTextView == null) {
        break missingId;
      }

      id = R.id.directorTextView;
      AppCompatTextView directorTextView = rootView.findViewById(id);
      if (directorTextView == null) {
        break missingId;
      }

      id = R.id.documentNumberTextInputLayout;
      TextInputLayout documentNumberTextInputLayout = rootView.findViewById(id);
      if (documentNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nextDocNumberEditText;
      AppCompatEditText nextDocNumberEditText = rootView.findViewById(id);
      if (nextDocNumberEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signedTextView;
      AppCompatTextView signedTextView = rootView.findViewById(id);
      if (signedTextView == null) {
        break missingId;
      }

      id = R.id.specialConditionsEditText;
      AppCompatEditText specialConditionsEditText = rootView.findViewById(id);
      if (specialConditionsEditText == null) {
        break missingId;
      }

      id = R.id.valueDateEditText;
      AppCompatEditText valueDateEditText = rootView.findViewById(id);
      if (valueDateEditText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException even when every id was found.
      return new PageAccountOpenBinding((LinearLayout) rootView, amountAccountErrorTextView,
          amountAccountTextView, chiefAccountantErrorTextView, chiefAccountantTextView,
          currencyErrorTextView, currencyTextView, dateOpenTextInputLayout, detailsTextView,
          directorErrorTextView, directorTextView, documentNumberTextInputLayout,
          nextDocNumberEditText, saveButton, signedTextView, specialConditionsEditText,
          valueDateEditText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
