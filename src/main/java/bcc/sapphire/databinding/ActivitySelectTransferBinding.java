/*
 * Holds eight TextViews and a LinearLayout container from the activity_select_transfer layout,
 * under a LinearLayout root that getRoot returns. bind is called either directly or by either
 * inflate overload after the layout is inflated. It checks each id in sequence, throws with the
 * name of the first one not found, and only then creates the holder through its private
 * constructor.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * is non-null.
 */
public final class ActivitySelectTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight tr fields are typed TextView, so each matching view must be a TextView or a subclass
   * such as Button for bind's casts to succeed.
   */
  @NonNull
  public final TextView trBetweenAccounts;

  @NonNull
  public final TextView trInsideBank;

  @NonNull
  public final TextView trPension;

  @NonNull
  public final TextView trSalary;

  @NonNull
  public final TextView trSocial;

  @NonNull
  public final TextView trTabic;

  @NonNull
  public final TextView trToAnotherBank;

  @NonNull
  public final TextView trToBudget;

  /**
   * Looked up separately from the tr views; bind does not check that they are its children.
   */
  @NonNull
  public final LinearLayout transferTypesContainer;

  /**
   * Stores the nine views and the root without checks, relying on bind having rejected every null.
   */
  private ActivitySelectTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trBetweenAccounts, @NonNull TextView trInsideBank,
      @NonNull TextView trPension, @NonNull TextView trSalary, @NonNull TextView trSocial,
      @NonNull TextView trTabic, @NonNull TextView trToAnotherBank, @NonNull TextView trToBudget,
      @NonNull LinearLayout transferTypesContainer) {
    this.rootView = rootView;
    this.trBetweenAccounts = trBetweenAccounts;
    this.trInsideBank = trInsideBank;
    this.trPension = trPension;
    this.trSalary = trSalary;
    this.trSocial = trSocial;
    this.trTabic = trTabic;
    this.trToAnotherBank = trToAnotherBank;
    this.trToBudget = trToBudget;
    this.transferTypesContainer = transferTypesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot on screen.
   */
  @NonNull
  public static ActivitySelectTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static ActivitySelectTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so root stays the layout's own root for bind,
    // rather than the parent an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_select_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTransferBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Example: if tr_tabic is missing, the five views found before it are discarded, id holds
    // tr_tabic's id, and the lookups for tr_to_another_bank, tr_to_budget and
    // transfer_types_container never run.
    missingId: {
      id = R.id.tr_between_accounts;
      TextView trBetweenAccounts = (TextView) rootView.findViewById(id);
      if (trBetweenAccounts == null) {
        break missingId;
      }

      id = R.id.tr_inside_bank;
      TextView trInsideBank = (TextView) rootView.findViewById(id);
      if (trInsideBank == null) {
        break missingId;
      }

      id = R.id.tr_pension;
      TextView trPension = (TextView) rootView.findViewById(id);
      if (trPension == null) {
        break missingId;
      }

      id = R.id.tr_salary;
      TextView trSalary = (TextView) rootView.findViewById(id);
      if (trSalary == null) {
        break missingId;
      }

      id = R.id.tr_social;
      TextView trSocial = (TextView) rootView.findViewById(id);
      if (trSocial == null) {
        break missingId;
      }

      id = R.id.tr_tabic;
      TextView trTabic = (TextView) rootView.findViewById(id);
      if (trTabic == null) {
        break missingId;
      }

      id = R.id.tr_to_another_bank;
      TextView trToAnotherBank = (TextView) rootView.findViewById(id);
      if (trToAnotherBank == null) {
        break missingId;
      }

      id = R.id.tr_to_budget;
      TextView trToBudget = (TextView) rootView.findViewById(id);
      if (trToBudget == null) {
        break missingId;
      }

      id = R.id.transfer_types_container;
      LinearLayout transferTypesContainer = (LinearLayout) rootView.findViewById(id);
      if (transferTypesContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast still requires a
      // LinearLayout.
      return new ActivitySelectTransferBinding((LinearLayout) rootView, trBetweenAccounts,
          trInsideBank, trPension, trSalary, trSocial, trTabic, trToAnotherBank, trToBudget,
          transferTypesContainer);
    }
    // Only the first missing id is reported; any later missing views surface only after this one
    // is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
