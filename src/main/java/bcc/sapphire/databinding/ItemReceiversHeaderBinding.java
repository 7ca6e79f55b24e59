/*
 * Binds the item_receivers_header view, a LinearLayout root holding an ImageView and two
 * TextViews. It shares the group_indicator and total_amount IDs with the header-2 binding, but
 * differs in root type and uses receivers_count instead of child_count. bind resolves the three
 * children in order and either returns the binding or throws, naming the first missing ID.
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

public final class ItemReceiversHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView receiversCount;

  @NonNull
  public final TextView totalAmount;

  private ItemReceiversHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupIndicator, @NonNull TextView receiversCount,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.receiversCount = receiversCount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiversHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiversHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachment happens through addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receivers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiversHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // group_indicator is checked first here, so when it and receivers_count are both absent the
    // error names group_indicator.
    missingId: {
      id = R.id.group_indicator;
      ImageView groupIndicator = rootView.findViewById(id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.receivers_count;
      TextView receiversCount = rootView.findViewById(id);
      if (receiversCount == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the RelativeLayout root of the header-2
      // binding.
      return new ItemReceiversHeaderBinding((LinearLayout) rootView, groupIndicator,
          receiversCount, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
