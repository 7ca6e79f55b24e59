/*
 * Binds the item_sender_header layout, exposing the fromWhere and groupIndDesc text views, the
 * groupIndicator image and the RelativeLayout root. inflate produces the header view and forwards
 * it to bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first missing ID.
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

public final class ItemSenderHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final TextView groupIndDesc;

  @NonNull
  public final ImageView groupIndicator;

  /**
   * Refers to the same object as rootView; bind assigns the root to both fields rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout senderHeaderLayout;

  private ItemSenderHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView fromWhere,
      @NonNull TextView groupIndDesc, @NonNull ImageView groupIndicator,
      @NonNull RelativeLayout senderHeaderLayout) {
    this.rootView = rootView;
    this.fromWhere = fromWhere;
    this.groupIndDesc = groupIndDesc;
    this.groupIndicator = groupIndicator;
    this.senderHeaderLayout = senderHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so the header root is what gets bound. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sender_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.from_where;
      TextView fromWhere = rootView.findViewById(id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.group_ind_desc;
      TextView groupIndDesc = rootView.findViewById(id);
      if (groupIndDesc == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      ImageView groupIndicator = rootView.findViewById(id);
      if (groupIndicator == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view itself fills this field. A root
      // that is not a RelativeLayout fails this cast with ClassCastException before the
      // constructor runs.
      RelativeLayout senderHeaderLayout = (RelativeLayout) rootView;

      return new ItemSenderHeaderBinding((RelativeLayout) rootView, fromWhere, groupIndDesc,
          groupIndicator, senderHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
