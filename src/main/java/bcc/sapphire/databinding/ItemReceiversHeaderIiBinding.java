/*
 * Wraps an inflated item_receivers_header_ii layout so callers get typed references to its amount
 * text, child-count text and group indicator image. Callers either inflate the layout through one
 * of the two inflate methods, which hand the new view to bind, or call bind on a view they already
 * hold. bind looks up the three child views by ID and throws a NullPointerException naming the
 * first absent ID, so a binding object exists only when all three views were found.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemReceiversHeaderIiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final ImageView groupIndicator;

  private ItemReceiversHeaderIiBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView childCount, @NonNull ImageView groupIndicator) {
    this.rootView = rootView;
    this.amount = amount;
    this.childCount = childCount;
    this.groupIndicator = groupIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiversHeaderIiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiversHeaderIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so inflate returns the item root itself rather than the parent. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_receivers_header_ii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiversHeaderIiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.child_count;
      TextView childCount = rootView.findViewById(id);
      if (childCount == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      ImageView groupIndicator = rootView.findViewById(id);
      if (groupIndicator == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemReceiversHeaderIiBinding((RelativeLayout) rootView, amount, childCount,
          groupIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
