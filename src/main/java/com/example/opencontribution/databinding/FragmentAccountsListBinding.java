/*
 * Binds the accounts list fragment layout: a LinearLayout root holding a RecyclerView of accounts
 * and a text view for the total. inflate builds the tree and bind resolves the two children by ID.
 * If one is absent, bind fails with a NullPointerException that names the first one missing.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class FragmentAccountsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  @NonNull
  public final TextView totalAccountsTextView;

  private FragmentAccountsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountsRecyclerView, @NonNull TextView totalAccountsTextView) {
    this.rootView = rootView;
    this.accountsRecyclerView = accountsRecyclerView;
    this.totalAccountsTextView = totalAccountsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters for the root. Use the
    // three-argument overload when inflating into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every null check jump to one shared error path, with id holding the ID that
    // was just looked up.
    missingId: {
      id = R.id.accountsRecyclerView;
      RecyclerView accountsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalAccountsTextView;
      TextView totalAccountsTextView = (TextView) rootView.findViewById(id);
      if (totalAccountsTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentAccountsListBinding((LinearLayout) rootView, accountsRecyclerView,
          totalAccountsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
