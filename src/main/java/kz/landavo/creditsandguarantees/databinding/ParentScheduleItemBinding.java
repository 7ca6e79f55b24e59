/*
 * Binds the parent_schedule_item layout, a LinearLayout root holding a year label and a nested
 * RecyclerView, to typed fields. inflate builds the tree and bind then finds both children, or
 * throws naming the first one missing.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.creditsandguarantees.R;

public final class ParentScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView schedulesRecyclerView;

  @NonNull
  public final TextView yearTextView;

  private ParentScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView schedulesRecyclerView, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.schedulesRecyclerView = schedulesRecyclerView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.parent_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before yearTextView, so if both are absent only schedulesRecyclerView is named in
      // the error.
      id = R.id.schedulesRecyclerView;
      RecyclerView schedulesRecyclerView = rootView.findViewById(id);
      if (schedulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = rootView.findViewById(id);
      if (yearTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new ParentScheduleItemBinding((LinearLayout) rootView, schedulesRecyclerView,
          yearTextView);
    }
    // The message holds the full resource name of whichever ID was searched last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
