/*
 * Binds page_details, a ConstraintLayout screen with a toolbar in an app bar, transaction text
 * fields, a type icon and a progress indicator held in a card. The constraintLayout field is
 * resolved by id rather than taken from the root returned by getRoot. bind checks fourteen ids in
 * a fixed order and reports the first absent one by resource name through a NullPointerException.
 * Only when all are present does it call the private constructor, so every public field is
 * non-null once a binding exists.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

import com.google.android.material.appbar.AppBarLayout;

public final class PageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by id in bind rather than cast from the root, so this refers to whichever view carries
   * that id, not automatically to getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView knpInfoTextView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CardView progressBarCardView;

  @NonNull
  public final TextView purposeInfoTextView;

  @NonNull
  public final TextView receiverTextView;

  @NonNull
  public final TextView senderTextView;

  /**
   * This is the androidx appcompat Toolbar type, so it can be passed to an AppCompatActivity's
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transactionDateTextView;

  @NonNull
  public final ImageView transactionTypeImageView;

  @NonNull
  public final TextView transactionTypeTextView;

  private PageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTextView, @NonNull TextView amountTextView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView knpInfoTextView, @NonNull ProgressBar progressBar2,
      @NonNull CardView progressBarCardView, @NonNull TextView purposeInfoTextView,
      @NonNull TextView receiverTextView, @NonNull TextView senderTextView, @NonNull Toolbar toolbar,
      @NonNull TextView transactionDateTextView, @NonNull ImageView transactionTypeImageView,
      @NonNull TextView transactionTypeTextView) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.amountTextView = amountTextView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.knpInfoTextView = knpInfoTextView;
    this.progressBar2 = progressBar2;
    this.progressBarCardView = progressBarCardView;
    this.purposeInfoTextView = purposeInfoTextView;
    this.receiverTextView = receiverTextView;
    this.senderTextView = senderTextView;
    this.toolbar = toolbar;
    this.transactionDateTextView = transactionDateTextView;
    this.transactionTypeImageView = transactionTypeImageView;
    this.transactionTypeTextView = transactionTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params during inflation. The explicit addView below
    // does the attaching and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.page_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountTextView;
      TextView accountTextView = rootView.findViewById(id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findViewById also checks the view it is called on, so if the root itself carried this id,
      // rootView would be returned here.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.knpInfoTextView;
      TextView knpInfoTextView = rootView.findViewById(id);
      if (knpInfoTextView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBarCardView;
      CardView progressBarCardView = rootView.findViewById(id);
      if (progressBarCardView == null) {
        break missingId;
      }

      id = R.id.purposeInfoTextView;
      TextView purposeInfoTextView = rootView.findViewById(id);
      if (purposeInfoTextView == null) {
        break missingId;
      }

      id = R.id.receiverTextView;
      TextView receiverTextView = rootView.findViewById(id);
      if (receiverTextView == null) {
        break missingId;
      }

      id = R.id.senderTextView;
      TextView senderTextView = rootView.findViewById(id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionDateTextView;
      TextView transactionDateTextView = rootView.findViewById(id);
      if (transactionDateTextView == null) {
        break missingId;
      }

      id = R.id.transactionTypeImageView;
      ImageView transactionTypeImageView = rootView.findViewById(id);
      if (transactionTypeImageView == null) {
        break missingId;
      }

      id = R.id.transactionTypeTextView;
      TextView transactionTypeTextView = rootView.findViewById(id);
      if (transactionTypeTextView == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException after all fourteen lookups succeed. Argument order must match the
      // constructor exactly, since most arguments share the TextView type and a swap would still
      // compile.
      return new PageDetailsBinding((ConstraintLayout) rootView, accountTextView, amountTextView,
          appBarLayout, constraintLayout, knpInfoTextView, progressBar2, progressBarCardView,
          purposeInfoTextView, receiverTextView, senderTextView, toolbar, transactionDateTextView,
          transactionTypeImageView, transactionTypeTextView);
    }
    // For example, if toolbar is absent, the ten earlier lookups succeeded and id holds
    // R.id.toolbar, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
