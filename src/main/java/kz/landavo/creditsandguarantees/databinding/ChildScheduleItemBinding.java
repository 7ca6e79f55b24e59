/*
 * Gives typed access to the views of the child_schedule_item layout. inflate builds the view tree
 * from that resource, optionally adds it to a parent, and passes the root to bind. bind finds four
 * TextViews by id and wraps them with the LinearLayout root, or throws naming the first id it
 * could not find.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.creditsandguarantees.R;

public final class ChildScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView monthTextView;

  /**
   * Private, so bind is the only caller. bind calls it only after every lookup returned non-null,
   * which keeps each field non-null.
   */
  private ChildScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView detailTextView,
      @NonNull TextView headerTextView, @NonNull TextView monthTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.detailTextView = detailTextView;
    this.headerTextView = headerTextView;
    this.monthTextView = monthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // that root is the tree bind searches. The parent still supplies layout params, and attaching
    // is done separately on the next lines.
    View root = inflater.inflate(R.layout.child_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out to the throw below, with id still set to the failed id. If
    // detailTextView and monthTextView are both absent, only detailTextView is named, because
    // lookups stop at the first miss.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = rootView.findViewById(id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = rootView.findViewById(id);
      if (monthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ChildScheduleItemBinding((LinearLayout) rootView, amountTextView, detailTextView,
          headerTextView, monthTextView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
