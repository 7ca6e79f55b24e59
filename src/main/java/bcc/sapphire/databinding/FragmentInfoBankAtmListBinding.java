/*
 * Binds fragment_info_bank_atm_list: inflate creates the tree and bind looks up the list, the
 * geo-permission FrameLayout and the progress bar beneath a FrameLayout root. If any of the three
 * is missing, binding stops with an exception naming it; otherwise getRoot returns the root for
 * attaching.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentInfoBankAtmListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Held as a field separate from list and progressBar. The binding stores references only and
   * sets no visibility on any of them.
   */
  @NonNull
  public final FrameLayout noGeoPermissionLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentInfoBankAtmListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull FrameLayout noGeoPermissionLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.list = list;
    this.noGeoPermissionLayout = noGeoPermissionLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBankAtmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBankAtmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach is false. Adding to the parent
    // happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_bank_atm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBankAtmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order list, noGeoPermissionLayout, progress_bar, and the first absent
      // one stops the block. If two are missing, only the earlier one is named.
      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noGeoPermissionLayout;
      FrameLayout noGeoPermissionLayout = (FrameLayout) rootView.findViewById(id);
      if (noGeoPermissionLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentInfoBankAtmListBinding((FrameLayout) rootView, list,
          noGeoPermissionLayout, progressBar);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
