/*
 * Gives typed access to the views of the activity_card_limit_setup layout so callers need no
 * lookups of their own. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all fifteen child views are
 * present does it call the private constructor, which stores them and the root in final fields, so
 * a binding never holds a null view.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Only holds references and adds no listeners or state of its own, so any behavior on these views
 * belongs to whoever owns the binding.
 */
public final class ActivityCardLimitSetupBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final LinearLayout dateEndLayout;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final LinearLayout dateStartLayout;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView limitSetAmount;

  @NonNull
  public final TextView maxAmount;

  @NonNull
  public final RadioButton period15min;

  @NonNull
  public final RadioButton period1day;

  @NonNull
  public final RadioButton period1hour;

  @NonNull
  public final RadioButton period30min;

  @NonNull
  public final RadioGroup periodGroup;

  /**
   * Looked up under set_limit_amount_progress; its range and progress come from the layout or the
   * caller, not from this class.
   */
  @NonNull
  public final SeekBar setLimitAmountProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityCardLimitSetupBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView dateEnd, @NonNull LinearLayout dateEndLayout,
      @NonNull TextView dateStart, @NonNull LinearLayout dateStartLayout,
      @NonNull TextView labelAmount, @NonNull TextView limitSetAmount,
      @NonNull TextView maxAmount, @NonNull RadioButton period15min,
      @NonNull RadioButton period1day, @NonNull RadioButton period1hour,
      @NonNull RadioButton period30min, @NonNull RadioGroup periodGroup,
      @NonNull SeekBar setLimitAmountProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.dateEnd = dateEnd;
    this.dateEndLayout = dateEndLayout;
    this.dateStart = dateStart;
    this.dateStartLayout = dateStartLayout;
    this.labelAmount = labelAmount;
    this.limitSetAmount = limitSetAmount;
    this.maxAmount = maxAmount;
    this.period15min = period15min;
    this.period1day = period1day;
    this.period1hour = period1hour;
    this.period30min = period30min;
    this.periodGroup = periodGroup;
    this.setLimitAmountProgress = setLimitAmountProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so for a binding made by inflate this is the
    // freshly inflated top view.
    return rootView;
  }

  @NonNull
  public static ActivityCardLimitSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLimitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attachToRoot is false,
    // so the root is not added here and the returned view is the layout's own top view, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_card_limit_setup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id still throws even if the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardLimitSetupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.amount;
      // findViewById searches rootView and all its descendants. A view of another type under this
      // id makes the assignment throw ClassCastException instead of breaking out.
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date_end;
      TextView dateEnd = rootView.findViewById(id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_end_layout;
      LinearLayout dateEndLayout = rootView.findViewById(id);
      if (dateEndLayout == null) {
        break missingId;
      }

      id = R.id.date_start;
      TextView dateStart = rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.date_start_layout;
      LinearLayout dateStartLayout = rootView.findViewById(id);
      if (dateStartLayout == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.limit_set_amount;
      TextView limitSetAmount = rootView.findViewById(id);
      if (limitSetAmount == null) {
        break missingId;
      }

      id = R.id.max_amount;
      TextView maxAmount = rootView.findViewById(id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.period_15min;
      RadioButton period15min = rootView.findViewById(id);
      if (period15min == null) {
        break missingId;
      }

      id = R.id.period_1day;
      RadioButton period1day = rootView.findViewById(id);
      if (period1day == null) {
        break missingId;
      }

      id = R.id.period_1hour;
      RadioButton period1hour = rootView.findViewById(id);
      if (period1hour == null) {
        break missingId;
      }

      id = R.id.period_30min;
      RadioButton period30min = rootView.findViewById(id);
      if (period30min == null) {
        break missingId;
      }

      id = R.id.period_group;
      RadioGroup periodGroup = rootView.findViewById(id);
      if (periodGroup == null) {
        break missingId;
      }

      id = R.id.set_limit_amount_progress;
      SeekBar setLimitAmountProgress = rootView.findViewById(id);
      if (setLimitAmountProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCardLimitSetupBinding((LinearLayout) rootView, amount, dateEnd,
          dateEndLayout, dateStart, dateStartLayout, labelAmount, limitSetAmount, maxAmount,
          period15min, period1day, period1hour, period30min, periodGroup, setLimitAmountProgress,
          toolbar);
    }
    // Reached only by a break. For example, if amount is found but date_end is not, id equals
    // R.id.date_end, and getResourceName yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
