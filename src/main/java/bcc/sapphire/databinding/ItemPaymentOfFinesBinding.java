/*
 * Binds the item_payment_of_fines view, a RelativeLayout root holding five required TextViews.
 * inflate builds the view and defers to bind, which looks each child up once. It either returns a
 * binding with all five set or throws, naming the first one it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemPaymentOfFinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finesAmount;

  @NonNull
  public final TextView finesDate;

  @NonNull
  public final TextView finesFrom;

  @NonNull
  public final TextView finesName;

  @NonNull
  public final TextView finesState;

  private ItemPaymentOfFinesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finesAmount, @NonNull TextView finesDate, @NonNull TextView finesFrom,
      @NonNull TextView finesName, @NonNull TextView finesState) {
    this.rootView = rootView;
    this.finesAmount = finesAmount;
    this.finesDate = finesDate;
    this.finesFrom = finesFrom;
    this.finesName = finesName;
    this.finesState = finesState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOfFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOfFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment waits for the flag; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_payment_of_fines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOfFinesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing ID. With
    // fines_amount and fines_date found but fines_from absent, the exception reports fines_from.
    missingId: {
      id = R.id.fines_amount;
      TextView finesAmount = rootView.findViewById(id);
      if (finesAmount == null) {
        break missingId;
      }

      id = R.id.fines_date;
      TextView finesDate = rootView.findViewById(id);
      if (finesDate == null) {
        break missingId;
      }

      id = R.id.fines_from;
      TextView finesFrom = rootView.findViewById(id);
      if (finesFrom == null) {
        break missingId;
      }

      id = R.id.fines_name;
      TextView finesName = rootView.findViewById(id);
      if (finesName == null) {
        break missingId;
      }

      id = R.id.fines_state;
      TextView finesState = rootView.findViewById(id);
      if (finesState == null) {
        break missingId;
      }

      // All five children were found; the cast requires the passed root to be a RelativeLayout.
      return new ItemPaymentOfFinesBinding((RelativeLayout) rootView, finesAmount, finesDate,
          finesFrom, finesName, finesState);
    }
    // The message joins a fixed prefix with the resource name of the ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
