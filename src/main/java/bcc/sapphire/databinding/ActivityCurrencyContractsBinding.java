/*
 * Turns the activity_currency_contracts layout into one typed object. The inflate overloads build
 * the view tree from that layout and pass its root to bind; bind can also be called on a tree
 * inflated elsewhere. bind finds a button, a text view and a container by id, and wraps the
 * container in its own nested binding. It either returns a binding with every field set or throws,
 * so callers never get a partly filled instance.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityCurrencyContractsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ContainerCurrencyContractsBinding contractsContainer;

  @NonNull
  public final TextView headerTextView;

  private ActivityCurrencyContractsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button continueBtn, @NonNull ContainerCurrencyContractsBinding contractsContainer,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.contractsContainer = contractsContainer;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build layout params for the root,
    // but returns the inflated root itself, which bind needs; with true it would return parent. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_currency_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyContractsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.contractsContainer;
      View contractsContainer = rootView.findViewById(id);
      if (contractsContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ContainerCurrencyContractsBinding binding_contractsContainer = ContainerCurrencyContractsBinding.bind(contractsContainer);

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when all three views were found.
      return new ActivityCurrencyContractsBinding((CoordinatorLayout) rootView, continueBtn,
          binding_contractsContainer, headerTextView);
    }
    // For example, if only contractsContainer is absent, id still holds R.id.contractsContainer
    // here. getResourceName expands it to the full package:type/entry name ending
    // id/contractsContainer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
