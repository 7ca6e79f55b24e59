/*
 * Holds the item_centralize_child layout: a ConstraintLayout root with one TextView, branchName.
 * Both inflate overloads end in bind, which finds branch_name under the root or throws
 * NullPointerException naming that ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCentralizeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  private ItemCentralizeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchName) {
    this.rootView = rootView;
    this.branchName = branchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCentralizeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCentralizeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_centralize_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCentralizeChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // There is only one lookup, so the only ID the error can report is branch_name.
    missingId: {
      id = R.id.branch_name;
      TextView branchName = rootView.findViewById(id);
      if (branchName == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout; any other root type throws
      // ClassCastException on this cast.
      return new ItemCentralizeChildBinding((ConstraintLayout) rootView, branchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
