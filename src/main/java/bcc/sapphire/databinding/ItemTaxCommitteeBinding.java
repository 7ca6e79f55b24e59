/*
 * Wraps the item_tax_committee layout, a RelativeLayout root holding three text views and an image
 * view, so callers reach each child through a typed field instead of repeated lookups. Either
 * inflate method builds the view tree and hands it to bind, which finds every child once and fails
 * fast if any is absent. bind can also be called alone on a tree inflated elsewhere.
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

public final class ItemTaxCommitteeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bin;

  @NonNull
  public final ImageView itemArrowRight;

  @NonNull
  public final TextView receiverName;

  private ItemTaxCommitteeBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankName,
      @NonNull TextView bin, @NonNull ImageView itemArrowRight,
      @NonNull TextView receiverName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bin = bin;
    this.itemArrowRight = itemArrowRight;
    this.receiverName = receiverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout width, height and margin attributes get no
   * LayoutParams from a parent, so the caller must supply them if the root is later added to a
   * container.
   */
  @NonNull
  public static ItemTaxCommitteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxCommitteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself, not the parent.
    // The parent only supplies LayoutParams, and attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tax_committee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxCommitteeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bin;
      TextView bin = rootView.findViewById(id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.item_arrow_right;
      ImageView itemArrowRight = rootView.findViewById(id);
      if (itemArrowRight == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout. It runs only after all four lookups
      // succeed, so a wrong root type shows up as a ClassCastException rather than as the
      // missing-view error.
      return new ItemTaxCommitteeBinding((RelativeLayout) rootView, bankName, bin, itemArrowRight,
          receiverName);
    }
    // getResourceName gives the full "package:id/name" form. For example, a layout that has
    // bank_name but lacks bin yields a message ending in id/bin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
