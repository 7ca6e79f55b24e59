/*
 * Holds typed references to the views of the parent_credit_item layout, whose root is a CardView.
 * The inflate overloads build the tree and pass it to bind. bind looks up six required children by
 * ID in a fixed order, throwing on the first absent one or returning an instance through the
 * private constructor.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.creditsandguarantees.R;

public final class ParentCreditItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a CardView rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView creditBalanceTextView;

  @NonNull
  public final TextView creditsTitleTextView;

  @NonNull
  public final TextView expansionTextView;

  @NonNull
  public final TextView reminderTextView;

  @NonNull
  public final ImageView renameImageView;

  @NonNull
  public final RecyclerView subcreditsRecyclerView;

  private ParentCreditItemBinding(@NonNull CardView rootView,
      @NonNull TextView creditBalanceTextView, @NonNull TextView creditsTitleTextView,
      @NonNull TextView expansionTextView, @NonNull TextView reminderTextView,
      @NonNull ImageView renameImageView, @NonNull RecyclerView subcreditsRecyclerView) {
    this.rootView = rootView;
    this.creditBalanceTextView = creditBalanceTextView;
    this.creditsTitleTextView = creditsTitleTextView;
    this.expansionTextView = expansionTextView;
    this.reminderTextView = reminderTextView;
    this.renameImageView = renameImageView;
    this.subcreditsRecyclerView = subcreditsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a given parent only supplies layout
    // params unless the flag is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.parent_credit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCreditItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor call, leaving id set to the ID just
    // searched; for example, if only subcreditsRecyclerView is absent, the first five lookups
    // succeed and the message names subcreditsRecyclerView.
    missingId: {
      id = R.id.creditBalanceTextView;
      TextView creditBalanceTextView = rootView.findViewById(id);
      if (creditBalanceTextView == null) {
        break missingId;
      }

      id = R.id.creditsTitleTextView;
      TextView creditsTitleTextView = rootView.findViewById(id);
      if (creditsTitleTextView == null) {
        break missingId;
      }

      id = R.id.expansionTextView;
      TextView expansionTextView = rootView.findViewById(id);
      if (expansionTextView == null) {
        break missingId;
      }

      id = R.id.reminderTextView;
      TextView reminderTextView = rootView.findViewById(id);
      if (reminderTextView == null) {
        break missingId;
      }

      id = R.id.renameImageView;
      ImageView renameImageView = rootView.findViewById(id);
      if (renameImageView == null) {
        break missingId;
      }

      id = R.id.subcreditsRecyclerView;
      RecyclerView subcreditsRecyclerView = rootView.findViewById(id);
      if (subcreditsRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a CardView; this cast is reached only after all six children are
      // found, and a different root type throws ClassCastException.
      return new ParentCreditItemBinding((CardView) rootView, creditBalanceTextView,
          creditsTitleTextView, expansionTextView, reminderTextView, renameImageView,
          subcreditsRecyclerView);
    }
    // Converts the stored ID to its resource name so the NullPointerException text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
