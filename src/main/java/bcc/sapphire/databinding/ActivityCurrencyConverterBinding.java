/*
 * Turns the activity_currency_converter layout into a typed object. inflate builds the tree from
 * that layout and hands its root to bind. bind finds twenty-three child views by id, takes the
 * root itself as rootLayout, and stores them all in final public fields. It checks each lookup in
 * turn and stops at the first id that finds nothing, throwing with that id's resource name, so a
 * returned binding has every field non-null. The typed local that each lookup is assigned to also
 * sets the class the found view must have.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCurrencyConverterBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout. It is exposed only through getRoot, typed as the
   * layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView buyImageView;

  @NonNull
  public final LinearLayout buyLinearLayout;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final TextView currencyPairLabel;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass of it. A
   * view of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView currencyPairSpinner;

  @NonNull
  public final TextView currencyPairTextView;

  @NonNull
  public final ImageView exchangeImageView;

  @NonNull
  public final TextView inputCurrencyTextView;

  @NonNull
  public final EditText inputEditText;

  /**
   * Typed as a plain View, so any view class under this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View priceBackgroundView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Must be a FrameLayout or a subclass; a view of another class under this id fails in bind with
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final View resultContainerView;

  @NonNull
  public final TextView resultCurrencyTextView;

  @NonNull
  public final EditText resultEditText;

  @NonNull
  public final TextView resultLabel;

  /**
   * Not looked up by id. bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sellImageView;

  @NonNull
  public final LinearLayout sellLinearLayout;

  @NonNull
  public final TextView sellTextView;

  @NonNull
  public final View sumContainerView;

  @NonNull
  public final TextView sumLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views only after each has been checked
   * against null.
   */
  private ActivityCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView buyImageView,
      @NonNull LinearLayout buyLinearLayout, @NonNull TextView buyTextView,
      @NonNull TextView currencyPairLabel, @NonNull TextView currencyPairSpinner,
      @NonNull TextView currencyPairTextView, @NonNull ImageView exchangeImageView,
      @NonNull TextView inputCurrencyTextView, @NonNull EditText inputEditText,
      @NonNull View priceBackgroundView, @NonNull TextView priceTextView,
      @NonNull FrameLayout progressBar, @NonNull View resultContainerView,
      @NonNull TextView resultCurrencyTextView, @NonNull EditText resultEditText,
      @NonNull TextView resultLabel, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView sellImageView, @NonNull LinearLayout sellLinearLayout,
      @NonNull TextView sellTextView, @NonNull View sumContainerView, @NonNull TextView sumLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyImageView = buyImageView;
    this.buyLinearLayout = buyLinearLayout;
    this.buyTextView = buyTextView;
    this.currencyPairLabel = currencyPairLabel;
    this.currencyPairSpinner = currencyPairSpinner;
    this.currencyPairTextView = currencyPairTextView;
    this.exchangeImageView = exchangeImageView;
    this.inputCurrencyTextView = inputCurrencyTextView;
    this.inputEditText = inputEditText;
    this.priceBackgroundView = priceBackgroundView;
    this.priceTextView = priceTextView;
    this.progressBar = progressBar;
    this.resultContainerView = resultContainerView;
    this.resultCurrencyTextView = resultCurrencyTextView;
    this.resultEditText = resultEditText;
    this.resultLabel = resultLabel;
    this.rootLayout = rootLayout;
    this.sellImageView = sellImageView;
    this.sellLinearLayout = sellLinearLayout;
    this.sellTextView = sellTextView;
    this.sumContainerView = sumContainerView;
    this.sumLabel = sumLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-generated layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent. Attaching is
    // then done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before every search, so when a break fires, the throw below can still read
      // which lookup failed.
      id = R.id.appBarLayout;
      // findViewById searches rootView and all its descendants, so how deeply a view is nested in
      // the layout does not change how it is found.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buyImageView;
      ImageView buyImageView = rootView.findViewById(id);
      if (buyImageView == null) {
        break missingId;
      }

      id = R.id.buyLinearLayout;
      LinearLayout buyLinearLayout = rootView.findViewById(id);
      if (buyLinearLayout == null) {
        break missingId;
      }

      id = R.id.buyTextView;
      TextView buyTextView = rootView.findViewById(id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.currencyPairLabel;
      TextView currencyPairLabel = rootView.findViewById(id);
      if (currencyPairLabel == null) {
        break missingId;
      }

      id = R.id.currencyPairSpinner;
      TextView currencyPairSpinner = rootView.findViewById(id);
      if (currencyPairSpinner == null) {
        break missingId;
      }

      id = R.id.currencyPairTextView;
      TextView currencyPairTextView = rootView.findViewById(id);
      if (currencyPairTextView == null) {
        break missingId;
      }

      id = R.id.exchangeImageView;
      ImageView exchangeImageView = rootView.findViewById(id);
      if (exchangeImageView == null) {
        break missingId;
      }

      id = R.id.inputCurrencyTextView;
      TextView inputCurrencyTextView = rootView.findViewById(id);
      if (inputCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.priceBackgroundView;
      View priceBackgroundView = rootView.findViewById(id);
      if (priceBackgroundView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultContainerView;
      View resultContainerView = rootView.findViewById(id);
      if (resultContainerView == null) {
        break missingId;
      }

      id = R.id.resultCurrencyTextView;
      TextView resultCurrencyTextView = rootView.findViewById(id);
      if (resultCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.resultEditText;
      EditText resultEditText = rootView.findViewById(id);
      if (resultEditText == null) {
        break missingId;
      }

      id = R.id.resultLabel;
      TextView resultLabel = rootView.findViewById(id);
      if (resultLabel == null) {
        break missingId;
      }

      // The root is cast here, before sellImageView and the later lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point, even if a later view
      // is also missing. The second cast at construction then cannot fail.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sellImageView;
      ImageView sellImageView = rootView.findViewById(id);
      if (sellImageView == null) {
        break missingId;
      }

      id = R.id.sellLinearLayout;
      LinearLayout sellLinearLayout = rootView.findViewById(id);
      if (sellLinearLayout == null) {
        break missingId;
      }

      id = R.id.sellTextView;
      TextView sellTextView = rootView.findViewById(id);
      if (sellTextView == null) {
        break missingId;
      }

      id = R.id.sumContainerView;
      View sumContainerView = rootView.findViewById(id);
      if (sumContainerView == null) {
        break missingId;
      }

      id = R.id.sumLabel;
      TextView sumLabel = rootView.findViewById(id);
      if (sumLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The arguments must follow the
      // constructor's parameter order; several neighbouring parameters share a type, so a swap
      // would still compile.
      return new ActivityCurrencyConverterBinding((ConstraintLayout) rootView, appBarLayout,
          buyImageView, buyLinearLayout, buyTextView, currencyPairLabel, currencyPairSpinner,
          currencyPairTextView, exchangeImageView, inputCurrencyTextView, inputEditText,
          priceBackgroundView, priceTextView, progressBar, resultContainerView,
          resultCurrencyTextView, resultEditText, resultLabel, rootLayout, sellImageView,
          sellLinearLayout, sellTextView, sumContainerView, sumLabel, toolbar);
    }
    // For example, if toolbar is the only absent view, every earlier lookup passes, id holds
    // R.id.toolbar, and the message names the entry ending id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads need a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
