/*
 * Binds the item_receivers_header_2 view, a RelativeLayout root holding two TextViews and one
 * ImageView. Callers inflate through the overloads or bind an existing view. bind resolves
 * child_count, group_indicator and total_amount in that order and either returns a full binding or
 * throws, naming the first missing ID.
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

public final class ItemReceiversHeader2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView totalAmount;

  private ItemReceiversHeader2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView childCount, @NonNull ImageView groupIndicator,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.childCount = childCount;
    this.groupIndicator = groupIndicator;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiversHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiversHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only provides layout params; addView below
    // attaches it when the flag is true.
    View root = inflater.inflate(R.layout.item_receivers_header_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiversHeader2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // With child_count found and group_indicator absent, the break leaves id at group_indicator,
    // and total_amount is not searched.
    missingId: {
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

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root would fail this cast.
      return new ItemReceiversHeader2Binding((RelativeLayout) rootView, childCount, groupIndicator,
          totalAmount);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
