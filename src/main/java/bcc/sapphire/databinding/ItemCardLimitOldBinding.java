/*
 * Binds the item_card_limit_old layout: a LinearLayout root holding seven TextViews and one
 * ProgressBar, periodProgress. inflate produces the view tree and hands it to bind. bind checks
 * the eight children one by one and returns a holder of final references, or throws
 * NullPointerException naming the first child it could not find. The fields are public and final,
 * so callers set text and progress on them directly but cannot reassign them.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCardLimitOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorizedAmount;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView limitType;

  /**
   * The only child that does not show text. bind assigns its lookup as a ProgressBar, so a view of
   * another type under period_progress throws ClassCastException.
   */
  @NonNull
  public final ProgressBar periodProgress;

  @NonNull
  public final TextView spent;

  @NonNull
  public final TextView spentAmount;

  @NonNull
  public final TextView validDate;

  /**
   * Private; reached only from bind after every child has been found non-null.
   */
  private ItemCardLimitOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorizedAmount, @NonNull TextView available,
      @NonNull TextView availableAmount, @NonNull TextView limitType,
      @NonNull ProgressBar periodProgress, @NonNull TextView spent, @NonNull TextView spentAmount,
      @NonNull TextView validDate) {
    this.rootView = rootView;
    this.authorizedAmount = authorizedAmount;
    this.available = available;
    this.availableAmount = availableAmount;
    this.limitType = limitType;
    this.periodProgress = periodProgress;
    this.spent = spent;
    this.spentAmount = spentAmount;
    this.validDate = validDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLimitOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLimitOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. Attaching is
    // manual and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_limit_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLimitOldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If, say, spent and valid_date were both missing, the lookups would stop at spent, the sixth
    // check, and only that ID would appear in the message.
    missingId: {
      id = R.id.authorized_amount;
      TextView authorizedAmount = rootView.findViewById(id);
      if (authorizedAmount == null) {
        break missingId;
      }

      id = R.id.available;
      TextView available = rootView.findViewById(id);
      if (available == null) {
        break missingId;
      }

      id = R.id.available_amount;
      TextView availableAmount = rootView.findViewById(id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.limit_type;
      TextView limitType = rootView.findViewById(id);
      if (limitType == null) {
        break missingId;
      }

      id = R.id.period_progress;
      ProgressBar periodProgress = rootView.findViewById(id);
      if (periodProgress == null) {
        break missingId;
      }

      id = R.id.spent;
      TextView spent = rootView.findViewById(id);
      if (spent == null) {
        break missingId;
      }

      id = R.id.spent_amount;
      TextView spentAmount = rootView.findViewById(id);
      if (spentAmount == null) {
        break missingId;
      }

      id = R.id.valid_date;
      TextView validDate = rootView.findViewById(id);
      if (validDate == null) {
        break missingId;
      }

      return new ItemCardLimitOldBinding((LinearLayout) rootView, authorizedAmount, available,
          availableAmount, limitType, periodProgress, spent, spentAmount, validDate);
    }
    // getResourceName turns the integer ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
