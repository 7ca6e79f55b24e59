/*
 * Binds the filter layout that holds a period and a begin and end date. The root is a LinearLayout
 * with three TextView and LinearLayout pairs and an apply Button. inflate creates the view tree
 * from the layout resource and hands it to bind. bind resolves the seven ids in field order and
 * builds the immutable binding only if every lookup succeeds. On the first null lookup it throws a
 * NullPointerException carrying that id's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityMyAppFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginDate;

  /**
   * Each value TextView has a matching LinearLayout field, each found by its own id, so a caller
   * can act on the row container apart from the text it shows.
   */
  @NonNull
  public final LinearLayout beginDateLayout;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodLayout;

  private ActivityMyAppFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView beginDate,
      @NonNull LinearLayout beginDateLayout, @NonNull Button btnApply, @NonNull TextView endDate,
      @NonNull LinearLayout endDateLayout, @NonNull TextView period,
      @NonNull LinearLayout periodLayout) {
    this.rootView = rootView;
    this.beginDate = beginDate;
    this.beginDateLayout = beginDateLayout;
    this.btnApply = btnApply;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.period = period;
    this.periodLayout = periodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as the inflater's attach flag so the result is the inflated root itself, not
    // the parent. bind needs that root, and attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.activity_my_app_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppFilterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break, so
    // one throw serves all seven checks.
    missingId: {
      id = R.id.begin_date;
      TextView beginDate = rootView.findViewById(id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.begin_date_layout;
      LinearLayout beginDateLayout = rootView.findViewById(id);
      if (beginDateLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout endDateLayout = rootView.findViewById(id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ActivityMyAppFilterBinding((LinearLayout) rootView, beginDate, beginDateLayout,
          btnApply, endDate, endDateLayout, period, periodLayout);
    }
    // Example: if begin_date, begin_date_layout and btn_apply exist but end_date is missing, id
    // still holds R.id.end_date and the message ends with its resource name. end_date_layout,
    // period and period_layout are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
