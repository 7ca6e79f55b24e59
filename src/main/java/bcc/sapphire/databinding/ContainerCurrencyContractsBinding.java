/*
 * Wraps the view tree of the container_currency_contracts layout: a LinearLayout root with two
 * text views, a radio button and a RecyclerView whose ID names a list of currency contracts. bind
 * finds the four children by ID and keeps them, with the root, in final fields; the first one it
 * cannot find ends binding with a NullPointerException naming that ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerCurrencyContractsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountFieldHeaderTextView;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final RadioButton contractRadioButton;

  @NonNull
  public final LinearLayout currencyContractLayout;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView currencyContractsRecyclerView;

  private ContainerCurrencyContractsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountFieldHeaderTextView, @NonNull TextView changeTextView,
      @NonNull RadioButton contractRadioButton, @NonNull LinearLayout currencyContractLayout,
      @NonNull RecyclerView currencyContractsRecyclerView) {
    this.rootView = rootView;
    this.amountFieldHeaderTextView = amountFieldHeaderTextView;
    this.changeTextView = changeTextView;
    this.contractRadioButton = contractRadioButton;
    this.currencyContractLayout = currencyContractLayout;
    this.currencyContractsRecyclerView = currencyContractsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCurrencyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCurrencyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.container_currency_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCurrencyContractsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // With changeTextView absent, the second lookup breaks out with id set to R.id.changeTextView,
    // and the message names that ID.
    missingId: {
      id = R.id.amountFieldHeaderTextView;
      TextView amountFieldHeaderTextView = (TextView) rootView.findViewById(id);
      if (amountFieldHeaderTextView == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = (TextView) rootView.findViewById(id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.contractRadioButton;
      // The cast assumes the view with this ID is a RadioButton; any other widget makes it throw
      // ClassCastException.
      RadioButton contractRadioButton = (RadioButton) rootView.findViewById(id);
      if (contractRadioButton == null) {
        break missingId;
      }

      // The root doubles as this field, so the layout's root must be a LinearLayout for the cast
      // to succeed.
      LinearLayout currencyContractLayout = (LinearLayout) rootView;

      id = R.id.currencyContractsRecyclerView;
      RecyclerView currencyContractsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (currencyContractsRecyclerView == null) {
        break missingId;
      }

      return new ContainerCurrencyContractsBinding((LinearLayout) rootView, amountFieldHeaderTextView,
          changeTextView, contractRadioButton, currencyContractLayout, currencyContractsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
