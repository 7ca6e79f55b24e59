/*
 * Binds one row of a credit schedule: a month label above a nested RecyclerView for that month's
 * entries. inflate builds R.layout.parent_item_schedule_credits and passes the root to bind, which
 * finds both views or throws naming the first one missing. The root must be a LinearLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ParentItemScheduleCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; those are left to the caller.
   */
  @NonNull
  public final RecyclerView childRecyclerCreditsSchedule;

  @NonNull
  public final TextView monthScheduleTv;

  private ParentItemScheduleCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerCreditsSchedule, @NonNull TextView monthScheduleTv) {
    this.rootView = rootView;
    this.childRecyclerCreditsSchedule = childRecyclerCreditsSchedule;
    this.monthScheduleTv = monthScheduleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemScheduleCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemScheduleCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added explicitly below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_item_schedule_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemScheduleCreditsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The resource names are snake_case while the fields are camelCase; renaming an id in the
      // layout requires the matching R.id reference here to change too.
      id = R.id.child_recycler_credits_schedule;
      RecyclerView childRecyclerCreditsSchedule = rootView.findViewById(id);
      if (childRecyclerCreditsSchedule == null) {
        break missingId;
      }

      id = R.id.month_schedule_tv;
      TextView monthScheduleTv = rootView.findViewById(id);
      if (monthScheduleTv == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ParentItemScheduleCreditsBinding((LinearLayout) rootView,
          childRecyclerCreditsSchedule, monthScheduleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
