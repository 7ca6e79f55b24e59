/*
 * Binds one branch row in a ConstraintLayout and exposes the address text, the name text and the
 * check-mark image as typed fields. Callers inflate through either overload or call bind on an
 * existing view, and both routes resolve the same three ids in order. A missing id ends binding
 * with a NullPointerException that names it, and the private constructor is used only after every
 * lookup succeeds.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemMenuBranchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchAddress;

  @NonNull
  public final ImageView branchChecked;

  @NonNull
  public final TextView branchName;

  private ItemMenuBranchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchAddress, @NonNull ImageView branchChecked,
      @NonNull TextView branchName) {
    this.rootView = rootView;
    this.branchAddress = branchAddress;
    this.branchChecked = branchChecked;
    this.branchName = branchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent. The addView below attaches
    // the row root instead and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBranchListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.branch_address;
      TextView branchAddress = rootView.findViewById(id);
      if (branchAddress == null) {
        break missingId;
      }

      id = R.id.branch_checked;
      ImageView branchChecked = rootView.findViewById(id);
      if (branchChecked == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = rootView.findViewById(id);
      if (branchName == null) {
        break missingId;
      }

      return new ItemMenuBranchListBinding((ConstraintLayout) rootView, branchAddress,
          branchChecked, branchName);
    }
    // id still holds the failing lookup's id, and getResourceName expands it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
