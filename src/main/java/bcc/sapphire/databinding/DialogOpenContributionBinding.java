/*
 * Binds the dialog_open_contribution layout's card root to its five child views, so callers reach
 * them through typed public fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id, stops at the first one
 * absent, and only then calls the private constructor. All fields are final and set once, so a
 * binding always refers to the one tree it was built from.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DialogOpenContributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to CardView, so that view must be the
   * card itself and not one of its children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chooseLabelTextView;

  @NonNull
  public final ImageView closeDialogImageView;

  @NonNull
  public final Button forIndividualContributionButton;

  @NonNull
  public final Button forLegalContributionButton;

  @NonNull
  public final TextView openLabelTextView;

  private DialogOpenContributionBinding(@NonNull CardView rootView,
      @NonNull TextView chooseLabelTextView, @NonNull ImageView closeDialogImageView,
      @NonNull Button forIndividualContributionButton,
      @NonNull Button forLegalContributionButton, @NonNull TextView openLabelTextView) {
    this.rootView = rootView;
    this.chooseLabelTextView = chooseLabelTextView;
    this.closeDialogImageView = closeDialogImageView;
    this.forIndividualContributionButton = forIndividualContributionButton;
    this.forLegalContributionButton = forLegalContributionButton;
    this.openLabelTextView = openLabelTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and the inflater has no container to build
    // the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved, and
    // attachToParent is false here; attaching is done by the next step, so a true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_open_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenContributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chooseLabelTextView;
      TextView chooseLabelTextView = rootView.findViewById(id);
      if (chooseLabelTextView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageView;
      ImageView closeDialogImageView = rootView.findViewById(id);
      if (closeDialogImageView == null) {
        break missingId;
      }

      id = R.id.forIndividualContributionButton;
      Button forIndividualContributionButton = rootView.findViewById(id);
      if (forIndividualContributionButton == null) {
        break missingId;
      }

      id = R.id.forLegalContributionButton;
      Button forLegalContributionButton = rootView.findViewById(id);
      if (forLegalContributionButton == null) {
        break missingId;
      }

      id = R.id.openLabelTextView;
      TextView openLabelTextView = rootView.findViewById(id);
      if (openLabelTextView == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; the cast throws ClassCastException if the
      // root passed to bind is not a CardView.
      return new DialogOpenContributionBinding((CardView) rootView, chooseLabelTextView,
          closeDialogImageView, forIndividualContributionButton, forLegalContributionButton,
          openLabelTextView);
    }
    // id still holds the id that failed, e.g. R.id.closeDialogImageView when that view is absent,
    // so the message ends in a resource name of the form package:id/closeDialogImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
