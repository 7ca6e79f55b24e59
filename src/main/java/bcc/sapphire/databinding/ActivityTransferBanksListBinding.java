/*
 * Binds the activity_transfer_banks_list layout, exposing its LinearLayout root, a RecyclerView, a
 * hint TextView and a SwipeRefreshLayout. inflate builds the view tree and passes it to bind. bind
 * looks up the three children by id and either returns a binding holding all of them or throws an
 * exception naming the missing one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityTransferBanksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBank;

  private ActivityTransferBanksListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankList, @NonNull TextView hint,
      @NonNull SwipeRefreshLayout swipeRefreshBank) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.hint = hint;
    this.swipeRefreshBank = swipeRefreshBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_banks_list, parent, false);
    // Setting attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBanksListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and falls through to the lines after the block. For example,
    // if bank_list and hint are found but swipe_refresh_bank is not, id holds
    // R.id.swipe_refresh_bank at that point.
    missingId: {
      id = R.id.bank_list;
      RecyclerView bankList = (RecyclerView) rootView.findViewById(id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_bank;
      SwipeRefreshLayout swipeRefreshBank = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshBank == null) {
        break missingId;
      }

      return new ActivityTransferBanksListBinding((LinearLayout) rootView, bankList, hint,
          swipeRefreshBank);
    }
    // The message carries the resource name rather than the bare integer id, so the missing view
    // can be matched to its entry in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
