/*
 * Binds fragment_info_bank_city: inflate builds the view tree, and bind finds a RecyclerView list
 * and a progress bar under a FrameLayout root, then wraps all three. A missing child ends binding
 * with an exception naming it.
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

public final class FragmentInfoBankCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, which has checked every child view for null.
   */
  private FragmentInfoBankCityBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBankCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBankCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true the view is added right after,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_info_bank_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBankCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is looked up before progress_bar, so when both are absent the error names list.
      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentInfoBankCityBinding((FrameLayout) rootView, list, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
