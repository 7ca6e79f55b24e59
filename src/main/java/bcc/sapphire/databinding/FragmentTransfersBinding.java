/*
 * Gives typed access to the views of the transfers screen. inflate loads
 * R.layout.fragment_transfers and passes the new root to bind. bind can also be called on a tree
 * that already exists. It looks up every required child by id and fails on the first one it cannot
 * find, so both paths have the same requirements. An instance holds only these references, and
 * getRoot returns the LinearLayout they were found under.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bcc.sapphire.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTransfersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout betweenAccounts;

  @NonNull
  public final LinearLayout conversion;

  @NonNull
  public final LinearLayout insideBank;

  @NonNull
  public final LinearLayout pension;

  @NonNull
  public final LinearLayout salary;

  @NonNull
  public final LinearLayout social;

  @NonNull
  public final LinearLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout toAnotherBank;

  @NonNull
  public final LinearLayout toAnotherBankInCurrency;

  @NonNull
  public final LinearLayout toBudget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager transfersPages;

  @NonNull
  public final TabLayout transfersTabs;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private FragmentTransfersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout betweenAccounts, @NonNull LinearLayout conversion,
      @NonNull LinearLayout insideBank, @NonNull LinearLayout pension, @NonNull LinearLayout salary,
      @NonNull LinearLayout social, @NonNull LinearLayout swipeRefreshLayout,
      @NonNull LinearLayout toAnotherBank, @NonNull LinearLayout toAnotherBankInCurrency,
      @NonNull LinearLayout toBudget, @NonNull Toolbar toolbar,
      @NonNull ViewPager transfersPages, @NonNull TabLayout transfersTabs) {
    this.rootView = rootView;
    this.betweenAccounts = betweenAccounts;
    this.conversion = conversion;
    this.insideBank = insideBank;
    this.pension = pension;
    this.salary = salary;
    this.social = social;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toAnotherBank = toAnotherBank;
    this.toAnotherBankInCurrency = toAnotherBankInCurrency;
    this.toBudget = toBudget;
    this.toolbar = toolbar;
    this.transfersPages = transfersPages;
    this.transfersTabs = transfersTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build layout params for the root. Attaching is
    // done by hand below so that bind receives the inflated root rather than the container. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransfersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // naming the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.between_accounts;
      // findViewById returns the result as the declared type. If a view has this id but a
      // different class, the assignment throws ClassCastException instead of taking the null
      // branch.
      LinearLayout betweenAccounts = rootView.findViewById(id);
      if (betweenAccounts == null) {
        break missingId;
      }

      id = R.id.conversion;
      LinearLayout conversion = rootView.findViewById(id);
      if (conversion == null) {
        break missingId;
      }

      id = R.id.inside_bank;
      LinearLayout insideBank = rootView.findViewById(id);
      if (insideBank == null) {
        break missingId;
      }

      id = R.id.pension;
      LinearLayout pension = rootView.findViewById(id);
      if (pension == null) {
        break missingId;
      }

      id = R.id.salary;
      LinearLayout salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.social;
      LinearLayout social = rootView.findViewById(id);
      if (social == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      LinearLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.to_another_bank;
      LinearLayout toAnotherBank = rootView.findViewById(id);
      if (toAnotherBank == null) {
        break missingId;
      }

      id = R.id.to_another_bank_in_currency;
      LinearLayout toAnotherBankInCurrency = rootView.findViewById(id);
      if (toAnotherBankInCurrency == null) {
        break missingId;
      }

      id = R.id.to_budget;
      LinearLayout toBudget = rootView.findViewById(id);
      if (toBudget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfers_pages;
      ViewPager transfersPages = rootView.findViewById(id);
      if (transfersPages == null) {
        break missingId;
      }

      id = R.id.transfers_tabs;
      TabLayout transfersTabs = rootView.findViewById(id);
      if (transfersTabs == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentTransfersBinding((LinearLayout) rootView, betweenAccounts, conversion,
          insideBank, pension, salary, social, swipeRefreshLayout, toAnotherBank,
          toAnotherBankInCurrency, toBudget, toolbar, transfersPages, transfersTabs);
    }
    // For example, if R.id.conversion is absent, id still holds it and the message ends with its
    // full resource name in package:type/entry form, such as bcc.sapphire:id/conversion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
