/*
 * Binds card_near_bank_info, whose root is a CardView, to its distance row, address, image, number
 * and title views. inflate creates the tree, may attach it to a parent, then calls bind. bind
 * looks up each child by id in order and returns a new instance only if all are found; otherwise
 * it throws a NullPointerException that names the first missing id. The root appears twice in the
 * result, as rootView and as nearBankCardView.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.maps.R;

public final class CardNearBankInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout distanceLinearLayout;

  @NonNull
  public final TextView distanceTextView;

  /**
   * Holds the same CardView as rootView, not a separate child.
   */
  @NonNull
  public final CardView nearBankCardView;

  @NonNull
  public final TextView takeOffAddressTextView;

  @NonNull
  public final ImageView takeOffImageView;

  @NonNull
  public final TextView takeOffNumberTextView;

  @NonNull
  public final TextView takeOffTitleTextView;

  private CardNearBankInfoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout distanceLinearLayout, @NonNull TextView distanceTextView,
      @NonNull CardView nearBankCardView, @NonNull TextView takeOffAddressTextView,
      @NonNull ImageView takeOffImageView, @NonNull TextView takeOffNumberTextView,
      @NonNull TextView takeOffTitleTextView) {
    this.rootView = rootView;
    this.distanceLinearLayout = distanceLinearLayout;
    this.distanceTextView = distanceTextView;
    this.nearBankCardView = nearBankCardView;
    this.takeOffAddressTextView = takeOffAddressTextView;
    this.takeOffImageView = takeOffImageView;
    this.takeOffNumberTextView = takeOffNumberTextView;
    this.takeOffTitleTextView = takeOffTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNearBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNearBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the CardView itself; if asked to attach, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.card_near_bank_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNearBankInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each break leaves id at the lookup that failed. If takeOffImageView is absent, the message
    // names it even though the three views looked up before it were found.
    missingId: {
      id = R.id.distanceLinearLayout;
      LinearLayout distanceLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (distanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = (TextView) rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      // Taken from the root by a cast with no null check; id still holds distanceTextView's value
      // here, unused until the next assignment.
      CardView nearBankCardView = (CardView) rootView;

      id = R.id.takeOffAddressTextView;
      TextView takeOffAddressTextView = (TextView) rootView.findViewById(id);
      if (takeOffAddressTextView == null) {
        break missingId;
      }

      id = R.id.takeOffImageView;
      ImageView takeOffImageView = (ImageView) rootView.findViewById(id);
      if (takeOffImageView == null) {
        break missingId;
      }

      id = R.id.takeOffNumberTextView;
      TextView takeOffNumberTextView = (TextView) rootView.findViewById(id);
      if (takeOffNumberTextView == null) {
        break missingId;
      }

      id = R.id.takeOffTitleTextView;
      TextView takeOffTitleTextView = (TextView) rootView.findViewById(id);
      if (takeOffTitleTextView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CardNearBankInfoBinding((CardView) rootView, distanceLinearLayout, distanceTextView,
          nearBankCardView, takeOffAddressTextView, takeOffImageView, takeOffNumberTextView,
          takeOffTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
