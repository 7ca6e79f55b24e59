/*
 * Wraps the item_select_account layout so callers reach its account number, amount and type views
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id and throws a named error at the first absent one. Only when every child
 * is found does bind build the holder, whose fields are final. getRoot hands back the
 * ConstraintLayout top view for the caller to attach or return.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

public final class ItemSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAmountTextView;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final LinearLayout accountTypeLinearLayout;

  @NonNull
  public final TextView accountTypeTextView;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ItemSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAmountTextView, @NonNull TextView accountNumberTextView,
      @NonNull LinearLayout accountTypeLinearLayout, @NonNull TextView accountTypeTextView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.accountAmountTextView = accountAmountTextView;
    this.accountNumberTextView = accountNumberTextView;
    this.accountTypeLinearLayout = accountTypeLinearLayout;
    this.accountTypeTextView = accountTypeTextView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params during
    // inflation and the attach happens explicitly below. A true attachToParent therefore needs a
    // non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.item_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountAmountTextView;
      TextView accountAmountTextView = rootView.findViewById(id);
      if (accountAmountTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberTextView;
      TextView accountNumberTextView = rootView.findViewById(id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.accountTypeLinearLayout;
      LinearLayout accountTypeLinearLayout = rootView.findViewById(id);
      if (accountTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountTypeTextView;
      TextView accountTypeTextView = rootView.findViewById(id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the named missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ItemSelectAccountBinding((ConstraintLayout) rootView, accountAmountTextView,
          accountNumberTextView, accountTypeLinearLayout, accountTypeTextView, constraintLayout);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, a missing
    // accountNumberTextView leaves R.id.accountNumberTextView here, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
