/*
 * Gives typed access to the account chooser views of the container_choose_account layout, whose
 * root is a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind,
 * which finds four children by id and wraps them with the root in a holder. It throws at the first
 * child it cannot find.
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

public final class ContainerChooseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no layout-specific methods from this reference.
   */
  @NonNull
  public final View accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView wallet;

  @NonNull
  public final TextView whereFrom;

  private ContainerChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountLayout, @NonNull TextView accountNumber, @NonNull ImageView wallet,
      @NonNull TextView whereFrom) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.wallet = wallet;
    this.whereFrom = whereFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below when asked, and
    // then it must be non-null.
    View root = inflater.inflate(R.layout.container_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerChooseAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.account_layout;
      // No cast, so any view class carrying this id is accepted, while the other lookups fail with
      // ClassCastException on a type mismatch.
      View accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = (TextView) rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = (ImageView) rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.where_from;
      TextView whereFrom = (TextView) rootView.findViewById(id);
      if (whereFrom == null) {
        break missingId;
      }

      // The root cast fails unless the layout's top view is a ConstraintLayout.
      return new ContainerChooseAccountBinding((ConstraintLayout) rootView, accountLayout,
          accountNumber, wallet, whereFrom);
    }
    // The message names the first missing child in lookup order; a layout lacking both wallet and
    // where_from reports wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
