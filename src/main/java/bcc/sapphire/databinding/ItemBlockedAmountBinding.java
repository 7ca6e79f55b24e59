/*
 * Gives typed access to the two text views of R.layout.item_blocked_amount under a RelativeLayout
 * root. inflate creates the row and passes its root to bind, which looks up both views by id. A
 * missing view makes bind throw a NullPointerException that names its resource id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemBlockedAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blockDate;

  @NonNull
  public final TextView blockedAmount;

  private ItemBlockedAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView blockDate,
      @NonNull TextView blockedAmount) {
    this.rootView = rootView;
    this.blockDate = blockDate;
    this.blockedAmount = blockedAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done afterwards so bind sees
    // the row root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_blocked_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order; a break leaves id holding the id that returned null.
    missingId: {
      id = R.id.block_date;
      TextView blockDate = rootView.findViewById(id);
      if (blockDate == null) {
        break missingId;
      }

      id = R.id.blocked_amount;
      TextView blockedAmount = rootView.findViewById(id);
      if (blockedAmount == null) {
        break missingId;
      }

      // Reached when both views were found. The cast requires a RelativeLayout root.
      return new ItemBlockedAmountBinding((RelativeLayout) rootView, blockDate, blockedAmount);
    }
    // For example, with no blocked_amount view, the message ends with
    // bcc.sapphire:id/blocked_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
