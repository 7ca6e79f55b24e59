/*
 * Holds direct references to the views of the page_credit_card layout, so callers can read and set
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. Bind finds each of the 27 views by ID, and the private constructor only stores what bind
 * found. The root must be a CardView and every listed ID must resolve; otherwise bind throws
 * rather than returning a partly filled binding. The fields are final, so one binding stays tied
 * to the one view tree it was built from.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing which
 * layout it holds.
 */
public final class PageCreditCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the very view it was given.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier is a helper rather than a drawn view; it marks an edge taken from
   * the views it references.
   */
  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final ImageView balanceImageView;

  @NonNull
  public final TextView balanceTextView;

  /**
   * Typed as plain View, so only View members such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View balanceVisibilityToggle;

  @NonNull
  public final ImageView cardBackgroundImageView;

  @NonNull
  public final ImageView cardChipImageView;

  @NonNull
  public final TextView cardNumber1TextView;

  @NonNull
  public final ImageView cardNumber2ImageView;

  @NonNull
  public final TextView cardNumber2TextView;

  @NonNull
  public final ImageView cardNumber3ImageView;

  @NonNull
  public final TextView cardNumber3TextView;

  @NonNull
  public final TextView cardNumber4TextView;

  @NonNull
  public final Barrier cardNumberBarrier;

  @NonNull
  public final TextView cardTypeTextView;

  @NonNull
  public final ImageView chipWifiImageView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final ImageView cvvAreaImageView;

  @NonNull
  public final TextView cvvValueTextView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, not just one.
   */
  @NonNull
  public final Group existingCardGroup;

  @NonNull
  public final TextView expireDateTitleTextView;

  @NonNull
  public final TextView expireDateValueTextView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final Group openCardGroup;

  @NonNull
  public final ImageView visaLogoImageView;

  @NonNull
  public final ImageView visibilityToggleImageView;

  @NonNull
  public final ImageView wifiImageView;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null; the parameter order must match the constructor call at the end of bind.
   */
  private PageCreditCardBinding(@NonNull CardView rootView, @NonNull Barrier balanceBarrier,
      @NonNull ImageView balanceImageView, @NonNull TextView balanceTextView,
      @NonNull View balanceVisibilityToggle, @NonNull ImageView cardBackgroundImageView,
      @NonNull ImageView cardChipImageView, @NonNull TextView cardNumber1TextView,
      @NonNull ImageView cardNumber2ImageView, @NonNull TextView cardNumber2TextView,
      @NonNull ImageView cardNumber3ImageView, @NonNull TextView cardNumber3TextView,
      @NonNull TextView cardNumber4TextView, @NonNull Barrier cardNumberBarrier,
      @NonNull TextView cardTypeTextView, @NonNull ImageView chipWifiImageView,
      @NonNull TextView currencyTextView, @NonNull ImageView cvvAreaImageView,
      @NonNull TextView cvvValueTextView, @NonNull Group existingCardGroup,
      @NonNull TextView expireDateTitleTextView, @NonNull TextView expireDateValueTextView,
      @NonNull ImageView lockImageView, @NonNull ImageView logoImageView,
      @NonNull Group openCardGroup, @NonNull ImageView visaLogoImageView,
      @NonNull ImageView visibilityToggleImageView, @NonNull ImageView wifiImageView) {
    this.rootView = rootView;
    this.balanceBarrier = balanceBarrier;
    this.balanceImageView = balanceImageView;
    this.balanceTextView = balanceTextView;
    this.balanceVisibilityToggle = balanceVisibilityToggle;
    this.cardBackgroundImageView = cardBackgroundImageView;
    this.cardChipImageView = cardChipImageView;
    this.cardNumber1TextView = cardNumber1TextView;
    this.cardNumber2ImageView = cardNumber2ImageView;
    this.cardNumber2TextView = cardNumber2TextView;
    this.cardNumber3ImageView = cardNumber3ImageView;
    this.cardNumber3TextView = cardNumber3TextView;
    this.cardNumber4TextView = cardNumber4TextView;
    this.cardNumberBarrier = cardNumberBarrier;
    this.cardTypeTextView = cardTypeTextView;
    this.chipWifiImageView = chipWifiImageView;
    this.currencyTextView = currencyTextView;
    this.cvvAreaImageView = cvvAreaImageView;
    this.cvvValueTextView = cvvValueTextView;
    this.existingCardGroup = existingCardGroup;
    this.expireDateTitleTextView = expireDateTitleTextView;
    this.expireDateValueTextView = expireDateValueTextView;
    this.lockImageView = lockImageView;
    this.logoImageView = logoImageView;
    this.openCardGroup = openCardGroup;
    this.visaLogoImageView = visaLogoImageView;
    this.visibilityToggleImageView = visibilityToggleImageView;
    this.wifiImageView = wifiImageView;
  }

  /**
   * Returns the same CardView that was passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static PageCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params for the root
    // from the parent's type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.page_credit_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PageCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block ends in a return, so the only way to reach the code after it is a break
    // from a failed lookup, which carries id along.
    missingId: {
      id = R.id.balanceBarrier;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type on assignment, so a view of the wrong class throws ClassCastException here instead of
      // taking the break.
      Barrier balanceBarrier = rootView.findViewById(id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.balanceImageView;
      ImageView balanceImageView = rootView.findViewById(id);
      if (balanceImageView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.balanceVisibilityToggle;
      View balanceVisibilityToggle = rootView.findViewById(id);
      if (balanceVisibilityToggle == null) {
        break missingId;
      }

      id = R.id.cardBackgroundImageView;
      ImageView cardBackgroundImageView = rootView.findViewById(id);
      if (cardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.cardChipImageView;
      ImageView cardChipImageView = rootView.findViewById(id);
      if (cardChipImageView == null) {
        break missingId;
      }

      id = R.id.cardNumber1TextView;
      TextView cardNumber1TextView = rootView.findViewById(id);
      if (cardNumber1TextView == null) {
        break missingId;
      }

      id = R.id.cardNumber2ImageView;
      ImageView cardNumber2ImageView = rootView.findViewById(id);
      if (cardNumber2ImageView == null) {
        break missingId;
      }

      id = R.id.cardNumber2TextView;
      TextView cardNumber2TextView = rootView.findViewById(id);
      if (cardNumber2TextView == null) {
        break missingId;
      }

      id = R.id.cardNumber3ImageView;
      ImageView cardNumber3ImageView = rootView.findViewById(id);
      if (cardNumber3ImageView == null) {
        break missingId;
      }

      id = R.id.cardNumber3TextView;
      TextView cardNumber3TextView = rootView.findViewById(id);
      if (cardNumber3TextView == null) {
        break missingId;
      }

      id = R.id.cardNumber4TextView;
      TextView cardNumber4TextView = rootView.findViewById(id);
      if (cardNumber4TextView == null) {
        break missingId;
      }

      id = R.id.cardNumberBarrier;
      Barrier cardNumberBarrier = rootView.findViewById(id);
      if (cardNumberBarrier == null) {
        break missingId;
      }

      id = R.id.cardTypeTextView;
      TextView cardTypeTextView = rootView.findViewById(id);
      if (cardTypeTextView == null) {
        break missingId;
      }

      id = R.id.chipWifiImageView;
      ImageView chipWifiImageView = rootView.findViewById(id);
      if (chipWifiImageView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.cvvAreaImageView;
      ImageView cvvAreaImageView = rootView.findViewById(id);
      if (cvvAreaImageView == null) {
        break missingId;
      }

      // Worked case: if only this view is absent, the first 17 lookups succeed, id is set to this
      // ID, findViewById returns null, and the break skips the remaining nine lookups and the
      // constructor.
      id = R.id.cvvValueTextView;
      TextView cvvValueTextView = rootView.findViewById(id);
      if (cvvValueTextView == null) {
        break missingId;
      }

      id = R.id.existingCardGroup;
      Group existingCardGroup = rootView.findViewById(id);
      if (existingCardGroup == null) {
        break missingId;
      }

      id = R.id.expireDateTitleTextView;
      TextView expireDateTitleTextView = rootView.findViewById(id);
      if (expireDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.expireDateValueTextView;
      TextView expireDateValueTextView = rootView.findViewById(id);
      if (expireDateValueTextView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = rootView.findViewById(id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.openCardGroup;
      Group openCardGroup = rootView.findViewById(id);
      if (openCardGroup == null) {
        break missingId;
      }

      id = R.id.visaLogoImageView;
      ImageView visaLogoImageView = rootView.findViewById(id);
      if (visaLogoImageView == null) {
        break missingId;
      }

      id = R.id.visibilityToggleImageView;
      ImageView visibilityToggleImageView = rootView.findViewById(id);
      if (visibilityToggleImageView == null) {
        break missingId;
      }

      id = R.id.wifiImageView;
      ImageView wifiImageView = rootView.findViewById(id);
      if (wifiImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here, even after all 27 lookups passed.
      return new PageCreditCardBinding((CardView) rootView, balanceBarrier, balanceImageView,
          balanceTextView, balanceVisibilityToggle, cardBackgroundImageView, cardChipImageView,
          cardNumber1TextView, cardNumber2ImageView, cardNumber2TextView, cardNumber3ImageView,
          cardNumber3TextView, cardNumber4TextView, cardNumberBarrier, cardTypeTextView,
          chipWifiImageView, currencyTextView, cvvAreaImageView, cvvValueTextView,
          existingCardGroup, expireDateTitleTextView, expireDateValueTextView, lockImageView,
          logoImageView, openCardGroup, visaLogoImageView, visibilityToggleImageView,
          wifiImageView);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives the package:type/entry form, for example "kz.landavo.cards:id/wifiImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull promise on the return value: a caller never receives a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
