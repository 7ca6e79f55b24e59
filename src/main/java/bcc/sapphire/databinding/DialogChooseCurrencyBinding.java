/*
 * Gives typed access to the dialog_choose_currency layout: a cancel TextView and a currencies
 * RecyclerView under a LinearLayout root. inflate builds the view tree and optionally attaches it.
 * bind looks up both children by id, returning a holder only when each is present and throwing
 * otherwise.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DialogChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView currenciesRecyclerView;

  private DialogChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull RecyclerView currenciesRecyclerView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.currenciesRecyclerView = currenciesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent, so it carries no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = rootView.findViewById(id);
      if (cancelTextView == null) {
        break missingId;
      }

      // Reached only if cancelTextView was found, so a layout missing both views reports the
      // cancel id.
      id = R.id.currenciesRecyclerView;
      RecyclerView currenciesRecyclerView = rootView.findViewById(id);
      if (currenciesRecyclerView == null) {
        break missingId;
      }

      return new DialogChooseCurrencyBinding((LinearLayout) rootView, cancelTextView,
          currenciesRecyclerView);
    }
    // The exception carries the full resource name of the id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
