/*
 * Binds the container_add_receivers layout: a LinearLayout root with an addReceivers text view and
 * an ExpandableListView of receivers. inflate builds the tree and delegates to bind. bind looks up
 * both IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerAddReceiversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addReceivers;

  /**
   * bind only finds this view; its content comes from whatever adapter a caller sets on it.
   */
  @NonNull
  public final ExpandableListView receiverList;

  private ContainerAddReceiversBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addReceivers, @NonNull ExpandableListView receiverList) {
    this.rootView = rootView;
    this.addReceivers = addReceivers;
    this.receiverList = receiverList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAddReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAddReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_add_receivers, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAddReceiversBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_receivers;
      TextView addReceivers = rootView.findViewById(id);
      if (addReceivers == null) {
        break missingId;
      }

      // Looked up only after add_receivers resolved; if both are missing, the error names
      // add_receivers.
      id = R.id.receiver_list;
      ExpandableListView receiverList = rootView.findViewById(id);
      if (receiverList == null) {
        break missingId;
      }

      return new ContainerAddReceiversBinding((LinearLayout) rootView, addReceivers, receiverList);
    }
    // getResourceName builds the message from the numeric ID, so the error shows a readable
    // "package:id/name" string instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
