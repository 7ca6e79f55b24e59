/*
 * Wraps the banks-preference layout: inflate builds R.layout.activity_banks_preference, optionally
 * attaches it to parent, and passes the root to bind. bind finds six child views by ID and returns
 * a binding holding them with the LinearLayout root. The children are a RecyclerView, a
 * ProgressBar, a SwipeRefreshLayout and a RadioGroup with two RadioButtons. bind checks only that
 * each ID resolves somewhere under the root, not how the views are nested.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityBanksPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final RadioGroup groupBanks;

  @NonNull
  public final RadioButton rbBanksInternational;

  @NonNull
  public final RadioButton rbBanksKz;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityBanksPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView banksList, @NonNull ProgressBar downloadProgress,
      @NonNull RadioGroup groupBanks, @NonNull RadioButton rbBanksInternational,
      @NonNull RadioButton rbBanksKz, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.banksList = banksList;
    this.downloadProgress = downloadProgress;
    this.groupBanks = groupBanks;
    this.rbBanksInternational = rbBanksInternational;
    this.rbBanksKz = rbBanksKz;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanksPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanksPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banks_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanksPreferenceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first null lookup breaks out with id set to that view's ID; for example, a layout
    // missing R.id.group_banks passes banks_list and download_progress, then exits with id equal
    // to R.id.group_banks.
    missingId: {
      id = R.id.banks_list;
      RecyclerView banksList = rootView.findViewById(id);
      if (banksList == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.group_banks;
      RadioGroup groupBanks = rootView.findViewById(id);
      if (groupBanks == null) {
        break missingId;
      }

      id = R.id.rb_banks_international;
      RadioButton rbBanksInternational = rootView.findViewById(id);
      if (rbBanksInternational == null) {
        break missingId;
      }

      id = R.id.rb_banks_kz;
      RadioButton rbBanksKz = rootView.findViewById(id);
      if (rbBanksKz == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // SwipeRefreshLayout comes from the androidx swiperefreshlayout library, so the layout must
      // use that class under R.id.swipe_refresh for the assignment to succeed.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another class.
      return new ActivityBanksPreferenceBinding((LinearLayout) rootView, banksList,
          downloadProgress, groupBanks, rbBanksInternational, rbBanksKz, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
