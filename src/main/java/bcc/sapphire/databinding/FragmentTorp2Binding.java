/*
 * Binds the fragment_torp_2 layout, which shows account, amount and savings values in TextViews
 * inside LinearLayout rows. Either inflate overload builds the tree and hands its root to bind.
 * bind resolves the eight child views in field order and builds the binding only if all of them
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentTorp2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind checked, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned once by the private constructor, only from non-null lookups, so
   * code using a binding need not null-check them.
   */
  @NonNull
  public final TextView accountFpr;

  @NonNull
  public final LinearLayout accountFprLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * Shares the beneficiary_57_container and rcc_container ids with fragment_torp_1; bind searches
   * only this root, so the two layouts' views don't collide.
   */
  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final LinearLayout rccContainer;

  @NonNull
  public final TextView savingsAccount;

  @NonNull
  public final LinearLayout savingsAccountLayout;

  private FragmentTorp2Binding(@NonNull LinearLayout rootView, @NonNull TextView accountFpr,
      @NonNull LinearLayout accountFprLayout, @NonNull TextView amount,
      @NonNull LinearLayout amountLayout, @NonNull ScrollView beneficiary57Container,
      @NonNull LinearLayout rccContainer, @NonNull TextView savingsAccount,
      @NonNull LinearLayout savingsAccountLayout) {
    this.rootView = rootView;
    this.accountFpr = accountFpr;
    this.accountFprLayout = accountFprLayout;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.beneficiary57Container = beneficiary57Container;
    this.rccContainer = rccContainer;
    this.savingsAccount = savingsAccount;
    this.savingsAccountLayout = savingsAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTorp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTorp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false keeps inflate returning the
    // root instead of parent, which is the tree bind must search.
    View root = inflater.inflate(R.layout.fragment_torp_2, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTorp2Binding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. Example: if amount_layout were absent, two lookups succeed,
    // the fourth breaks, and only amount_layout is reported even if later ids are missing too.
    missingId: {
      id = R.id.account_fpr;
      TextView accountFpr = (TextView) rootView.findViewById(id);
      if (accountFpr == null) {
        break missingId;
      }

      id = R.id.account_fpr_layout;
      LinearLayout accountFprLayout = (LinearLayout) rootView.findViewById(id);
      if (accountFprLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = (LinearLayout) rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = (ScrollView) rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.rcc_container;
      LinearLayout rccContainer = (LinearLayout) rootView.findViewById(id);
      if (rccContainer == null) {
        break missingId;
      }

      id = R.id.savings_account;
      TextView savingsAccount = (TextView) rootView.findViewById(id);
      if (savingsAccount == null) {
        break missingId;
      }

      id = R.id.savings_account_layout;
      LinearLayout savingsAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (savingsAccountLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new FragmentTorp2Binding((LinearLayout) rootView, accountFpr, accountFprLayout, amount,
          amountLayout, beneficiary57Container, rccContainer, savingsAccount,
          savingsAccountLayout);
    }
    // Runs only after a break; the numeric id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
