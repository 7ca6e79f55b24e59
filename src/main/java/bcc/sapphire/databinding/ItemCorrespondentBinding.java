/*
 * Binds the item_correspondent layout: a RelativeLayout root with two TextViews, bankName and
 * corrsName. inflate creates the tree, bind finds bank_name and then corrs_name, and the private
 * constructor stores them as final fields. A missing child makes bind throw NullPointerException
 * with that child's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCorrespondentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView corrsName;

  private ItemCorrespondentBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankName,
      @NonNull TextView corrsName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.corrsName = corrsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorrespondentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorrespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // the parent. Manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_correspondent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorrespondentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // bank_name is looked up first, so when both views are missing the message names bank_name
    // only.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.corrs_name;
      TextView corrsName = rootView.findViewById(id);
      if (corrsName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a root of another type throws ClassCastException.
      return new ItemCorrespondentBinding((RelativeLayout) rootView, bankName, corrsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
