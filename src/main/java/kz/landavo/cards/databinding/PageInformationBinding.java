/*
 * Holds references to the views of the page_information layout: eight included sub-layouts, each
 * wrapped in its own ItemInformationBinding, plus a progress bar and a share button. Inflate
 * builds the layout and passes its root to bind. Bind looks up each view by ID in a fixed order,
 * and for each include it hands the found view to ItemInformationBinding.bind before the next
 * lookup. The root must be a RelativeLayout and all ten IDs must resolve, or bind throws instead
 * of returning.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class PageInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the eight include fields is a nested binding, not a View; the included layout's views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ItemInformationBinding accountNumberInclude;

  @NonNull
  public final ItemInformationBinding bankInclude;

  @NonNull
  public final ItemInformationBinding beneficiaryInclude;

  @NonNull
  public final ItemInformationBinding bikInclude;

  @NonNull
  public final ItemInformationBinding cardNumberInclude;

  @NonNull
  public final ItemInformationBinding currencyInclude;

  @NonNull
  public final ItemInformationBinding iinInclude;

  @NonNull
  public final ItemInformationBinding kbeInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button shareRequisitesButton;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private PageInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemInformationBinding accountNumberInclude,
      @NonNull ItemInformationBinding bankInclude,
      @NonNull ItemInformationBinding beneficiaryInclude,
      @NonNull ItemInformationBinding bikInclude,
      @NonNull ItemInformationBinding cardNumberInclude,
      @NonNull ItemInformationBinding currencyInclude, @NonNull ItemInformationBinding iinInclude,
      @NonNull ItemInformationBinding kbeInclude, @NonNull ProgressBar progressBar,
      @NonNull Button shareRequisitesButton) {
    this.rootView = rootView;
    this.accountNumberInclude = accountNumberInclude;
    this.bankInclude = bankInclude;
    this.beneficiaryInclude = beneficiaryInclude;
    this.bikInclude = bikInclude;
    this.cardNumberInclude = cardNumberInclude;
    this.currencyInclude = currencyInclude;
    this.iinInclude = iinInclude;
    this.kbeInclude = kbeInclude;
    this.progressBar = progressBar;
    this.shareRequisitesButton = shareRequisitesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive layout params for the root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_information, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The view under this ID is typed as plain View; its handling beyond the null check is left
      // to ItemInformationBinding.bind.
      id = R.id.accountNumberInclude;
      View accountNumberInclude = rootView.findViewById(id);
      if (accountNumberInclude == null) {
        break missingId;
      }
      // The nested bind runs right away, before the next lookup, so anything it raises surfaces
      // ahead of the IDs still to be checked here.
      ItemInformationBinding binding_accountNumberInclude = ItemInformationBinding.bind(accountNumberInclude);

      id = R.id.bankInclude;
      View bankInclude = rootView.findViewById(id);
      if (bankInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_bankInclude = ItemInformationBinding.bind(bankInclude);

      id = R.id.beneficiaryInclude;
      View beneficiaryInclude = rootView.findViewById(id);
      if (beneficiaryInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_beneficiaryInclude = ItemInformationBinding.bind(beneficiaryInclude);

      // Worked case: if only bikInclude is missing, three includes are found and bound first, then
      // the break skips the last four includes, the progress bar and the button.
      id = R.id.bikInclude;
      View bikInclude = rootView.findViewById(id);
      if (bikInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_bikInclude = ItemInformationBinding.bind(bikInclude);

      id = R.id.cardNumberInclude;
      View cardNumberInclude = rootView.findViewById(id);
      if (cardNumberInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_cardNumberInclude = ItemInformationBinding.bind(cardNumberInclude);

      id = R.id.currencyInclude;
      View currencyInclude = rootView.findViewById(id);
      if (currencyInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_currencyInclude = ItemInformationBinding.bind(currencyInclude);

      id = R.id.iinInclude;
      View iinInclude = rootView.findViewById(id);
      if (iinInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_iinInclude = ItemInformationBinding.bind(iinInclude);

      id = R.id.kbeInclude;
      View kbeInclude = rootView.findViewById(id);
      if (kbeInclude == null) {
        break missingId;
      }
      ItemInformationBinding binding_kbeInclude = ItemInformationBinding.bind(kbeInclude);

      // The progress bar and button are plain views, stored directly without a nested binding.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareRequisitesButton;
      Button shareRequisitesButton = rootView.findViewById(id);
      if (shareRequisitesButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new PageInformationBinding((RelativeLayout) rootView, binding_accountNumberInclude,
          binding_bankInclude, binding_beneficiaryInclude, binding_bikInclude,
          binding_cardNumberInclude, binding_currencyInclude, binding_iinInclude,
          binding_kbeInclude, progressBar, shareRequisitesButton);
    }
    // id still holds the failed lookup, for example giving "kz.landavo.cards:id/kbeInclude".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null matches the NonNull return, so callers never see a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
