/*
 * Binds the item_transaction_filter layout, a LinearLayout row with a filter condition text view
 * and a remove-filter image view. Callers inflate through either overload, or call bind on an
 * existing row, and then use the two public fields directly. bind checks both children before
 * construction.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterCondition;

  /**
   * Public and final: set once in the constructor and never null in a constructed binding.
   */
  @NonNull
  public final ImageView removeFilter;

  private ItemTransactionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterCondition, @NonNull ImageView removeFilter) {
    this.rootView = rootView;
    this.filterCondition = filterCondition;
    this.removeFilter = removeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only. attachToRoot stays false so the row, not the
    // parent, is returned and passed to bind. Requesting attachment with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.filter_condition;
      TextView filterCondition = rootView.findViewById(id);
      if (filterCondition == null) {
        break missingId;
      }

      // Checked only after filter_condition is found, so when both children are missing the error
      // names filter_condition.
      id = R.id.remove_filter;
      ImageView removeFilter = rootView.findViewById(id);
      if (removeFilter == null) {
        break missingId;
      }

      return new ItemTransactionFilterBinding((LinearLayout) rootView, filterCondition,
          removeFilter);
    }
    // The resources come from the root view's context; the id is resolved back to its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
