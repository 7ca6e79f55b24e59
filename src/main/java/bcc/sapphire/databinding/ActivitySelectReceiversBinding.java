/*
 * Wraps the views of the activity_select_receivers layout: three TextViews, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind finds each view by id and aborts with a NullPointerException naming the first missing id;
 * otherwise it builds the holder whose fields callers use.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivitySelectReceiversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * bind only finds this RecyclerView; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView receiverList;

  @NonNull
  public final TextView receiversCount;

  /**
   * bind attaches no refresh listener to this layout; it only stores the reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshRegister;

  @NonNull
  public final TextView totalAmount;

  private ActivitySelectReceiversBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull RecyclerView receiverList, @NonNull TextView receiversCount,
      @NonNull SwipeRefreshLayout swipeRefreshRegister, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.hint = hint;
    this.receiverList = receiverList;
    this.receiversCount = receiversCount;
    this.swipeRefreshRegister = swipeRefreshRegister;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivitySelectReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReceiversBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Example: if only total_amount is absent, the four earlier lookups succeed, id ends on
    // total_amount's id, and the exception names total_amount.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.receiver_list;
      RecyclerView receiverList = (RecyclerView) rootView.findViewById(id);
      if (receiverList == null) {
        break missingId;
      }

      id = R.id.receivers_count;
      TextView receiversCount = (TextView) rootView.findViewById(id);
      if (receiversCount == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_register;
      SwipeRefreshLayout swipeRefreshRegister = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshRegister == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = (TextView) rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new ActivitySelectReceiversBinding((LinearLayout) rootView, hint, receiverList,
          receiversCount, swipeRefreshRegister, totalAmount);
    }
    // Resolves the numeric id to its resource name, so the message reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
