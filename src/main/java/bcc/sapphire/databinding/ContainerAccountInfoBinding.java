/*
 * Binds the container_account_info layout, a LinearLayout root holding two text views for an
 * account's amount and type. inflate builds the tree and passes it to bind. bind returns the
 * binding only when both IDs resolve, and otherwise throws a NullPointerException naming the one
 * missing.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view only; the shown code sets no text on it.
   */
  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountType;

  private ContainerAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAmount, @NonNull TextView accountType) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountType = accountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added with addView
    // below.
    View root = inflater.inflate(R.layout.container_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched across the whole subtree, so the view may be nested at any depth under the root.
      id = R.id.account_amount;
      TextView accountAmount = rootView.findViewById(id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without an ID check; another root type fails here with a
      // ClassCastException.
      return new ContainerAccountInfoBinding((LinearLayout) rootView, accountAmount, accountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
