/*
 * Binds layout_menu_accounts, a RelativeLayout panel with an account name, an accounts count, a
 * separator, a list and a progress indicator. Control flows from inflate to bind to the private
 * constructor. bind resolves six children by id and stops at the first absent one with a
 * NullPointerException naming it; otherwise it returns a holder whose final fields stay fixed for
 * its lifetime. Nothing here sets the RecyclerView's adapter or layout manager.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

public final class LayoutMenuAccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only generic View operations such as visibility changes are
   * available on it.
   */
  @NonNull
  public final View accountInfoSepView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final TextView accountsCountTextView;

  @NonNull
  public final RecyclerView accountsListRecyclerView;

  @NonNull
  public final LinearLayout accountsTitleLinearLayout;

  /**
   * Alias of the root: bind stores the cast rootView here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout bottomAccountsMenuRelativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutMenuAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull View accountInfoSepView, @NonNull TextView accountNameTextView,
      @NonNull TextView accountsCountTextView, @NonNull RecyclerView accountsListRecyclerView,
      @NonNull LinearLayout accountsTitleLinearLayout,
      @NonNull RelativeLayout bottomAccountsMenuRelativeLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.accountInfoSepView = accountInfoSepView;
    this.accountNameTextView = accountNameTextView;
    this.accountsCountTextView = accountsCountTextView;
    this.accountsListRecyclerView = accountsListRecyclerView;
    this.accountsTitleLinearLayout = accountsTitleLinearLayout;
    this.bottomAccountsMenuRelativeLayout = bottomAccountsMenuRelativeLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, while the explicit
    // addView below does the attaching. That addView call fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_menu_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountInfoSepView;
      View accountInfoSepView = rootView.findViewById(id);
      if (accountInfoSepView == null) {
        break missingId;
      }

      id = R.id.accountNameTextView;
      TextView accountNameTextView = rootView.findViewById(id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.accountsCountTextView;
      TextView accountsCountTextView = rootView.findViewById(id);
      if (accountsCountTextView == null) {
        break missingId;
      }

      id = R.id.accountsListRecyclerView;
      RecyclerView accountsListRecyclerView = rootView.findViewById(id);
      if (accountsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.accountsTitleLinearLayout;
      LinearLayout accountsTitleLinearLayout = rootView.findViewById(id);
      if (accountsTitleLinearLayout == null) {
        break missingId;
      }

      // The root is cast, not found by id, so this step cannot take the missing-view path; a
      // non-RelativeLayout root throws ClassCastException instead.
      RelativeLayout bottomAccountsMenuRelativeLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutMenuAccountsBinding((RelativeLayout) rootView, accountInfoSepView,
          accountNameTextView, accountsCountTextView, accountsListRecyclerView,
          accountsTitleLinearLayout, bottomAccountsMenuRelativeLayout, progressBar);
    }
    // For example, if only progressBar is absent, id last held R.id.progressBar, so the message
    // names that resource even though the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
