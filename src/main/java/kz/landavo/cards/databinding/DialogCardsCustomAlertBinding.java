/*
 * Binds the dialog_cards_custom_alert layout, whose RelativeLayout root holds a title, a
 * description, an image, a primary button and a plain bottom View. Both inflate overloads feed
 * into bind, which resolves five ids in turn and either returns a fully filled binding or throws
 * naming the first absent view.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class DialogCardsCustomAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleTextView;

  private DialogCardsCustomAlertBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull Button primaryButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardsCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container, so the caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardsCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the root; attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cards_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardsCustomAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      // bottomView is typed as a bare View, so a widget of any type with this id passes the
      // lookup.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // The view under primaryButton must be a Button or a subclass of it; another type makes this
      // assignment throw ClassCastException.
      Button primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one.
      return new DialogCardsCustomAlertBinding((RelativeLayout) rootView, bottomView,
          descriptionTextView, imageView, primaryButton, titleTextView);
    }
    // Gives the full resource name, for example "kz.landavo.cards:id/titleTextView". Only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
