/*
 * Gives typed access to the deposit_type_layout views: a choose Button, a RecyclerView and a title
 * TextView under a LinearLayout root. The inflate overloads build the tree and delegate to bind.
 * bind finds each child by id and returns the holder only if all three exist; otherwise it throws
 * with the missing view's name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DepositTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final RecyclerView depositTypeRecyclerView;

  @NonNull
  public final TextView title;

  private DepositTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button chooseBtn,
      @NonNull RecyclerView depositTypeRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    // The RecyclerView is only referenced here; its adapter and layout manager are left for the
    // caller to set.
    this.depositTypeRecyclerView = depositTypeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_type_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choose_btn;
      Button chooseBtn = rootView.findViewById(id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.deposit_type_recycler_view;
      RecyclerView depositTypeRecyclerView = rootView.findViewById(id);
      if (depositTypeRecyclerView == null) {
        break missingId;
      }

      // A failure here leaves id set to the title id, so the message names title even though the
      // button and list were found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DepositTypeLayoutBinding((LinearLayout) rootView, chooseBtn,
          depositTypeRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
