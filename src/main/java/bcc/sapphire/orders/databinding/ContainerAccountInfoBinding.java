/*
 * Binds the container_account_info layout, a LinearLayout root with two TextViews named for an
 * account's amount and type. inflate creates the tree detached and attaches it only on request.
 * bind then finds accountAmountTextView and accountTypeTextView in that order, throwing a
 * NullPointerException that names the first absent id.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

public final class ContainerAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAmountTextView;

  @NonNull
  public final TextView accountTypeTextView;

  private ContainerAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAmountTextView, @NonNull TextView accountTypeTextView) {
    this.rootView = rootView;
    this.accountAmountTextView = accountAmountTextView;
    this.accountTypeTextView = accountTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.container_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAccountInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name below.
    int id;
    // Break target: a missing view jumps straight to the throw with id left at that view. For
    // example, when only accountTypeTextView is absent, id equals R.id.accountTypeTextView as the
    // throw runs.
    missingId: {
      id = R.id.accountAmountTextView;
      TextView accountAmountTextView = (TextView) rootView.findViewById(id);
      if (accountAmountTextView == null) {
        break missingId;
      }

      id = R.id.accountTypeTextView;
      TextView accountTypeTextView = (TextView) rootView.findViewById(id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the child casts above throw
      // the same way if an id matches a view that is not a TextView.
      return new ContainerAccountInfoBinding((LinearLayout) rootView, accountAmountTextView,
          accountTypeTextView);
    }
    // Builds the message from the id's full resource name, so it identifies the missing view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
