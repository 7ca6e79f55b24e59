/*
 * Binds the activity_add_amount_2 layout: two EditTexts for amount and period, their surrounding
 * layouts and labels, and the select_period image inside its RelativeLayout. inflate builds the
 * view tree and passes it to bind, which looks up the seven children in order and builds the
 * binding only if all are present. Any missing child stops the lookups and throws, naming that
 * child's resource id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityAddAmount2Binding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView indNumberTextView;

  @NonNull
  public final TextView labelPeriod;

  @NonNull
  public final EditText period;

  @NonNull
  public final ImageView selectPeriod;

  @NonNull
  public final RelativeLayout selectPeriodLayout;

  private ActivityAddAmount2Binding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull LinearLayout amountLayout, @NonNull TextView indNumberTextView,
      @NonNull TextView labelPeriod, @NonNull EditText period, @NonNull ImageView selectPeriod,
      @NonNull RelativeLayout selectPeriodLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.indNumberTextView = indNumberTextView;
    this.labelPeriod = labelPeriod;
    this.period = period;
    this.selectPeriod = selectPeriod;
    this.selectPeriodLayout = selectPeriodLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAmount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAmount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_amount_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAmount2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after the block can report which id failed.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.indNumberTextView;
      TextView indNumberTextView = rootView.findViewById(id);
      if (indNumberTextView == null) {
        break missingId;
      }

      id = R.id.label_period;
      TextView labelPeriod = rootView.findViewById(id);
      if (labelPeriod == null) {
        break missingId;
      }

      // Example: if period is absent, amount, amount_layout, indNumberTextView and label_period
      // resolve, id becomes R.id.period, the null result breaks out and the message names period;
      // select_period and select_period_layout are not searched.
      id = R.id.period;
      EditText period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.select_period;
      ImageView selectPeriod = rootView.findViewById(id);
      if (selectPeriod == null) {
        break missingId;
      }

      id = R.id.select_period_layout;
      RelativeLayout selectPeriodLayout = rootView.findViewById(id);
      if (selectPeriodLayout == null) {
        break missingId;
      }

      // The cast makes bind reject any root that is not a ScrollView with ClassCastException.
      return new ActivityAddAmount2Binding((ScrollView) rootView, amount, amountLayout,
          indNumberTextView, labelPeriod, period, selectPeriod, selectPeriodLayout);
    }
    // getResourceName maps the id left by the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
