/*
 * Binds fragment_info_department_near: inflate builds the tree and bind finds a RecyclerView list,
 * a geo-permission FrameLayout and a progress bar under a FrameLayout root. Each child is checked
 * in turn, and the first absent one stops binding with an exception naming it. The result exposes
 * the three views plus getRoot.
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

public final class FragmentInfoDepartmentNearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout noGeoPermissionLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance passes through bind and holds only non-null views.
   */
  private FragmentInfoDepartmentNearBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull FrameLayout noGeoPermissionLayout,
      @NonNull ProgressBar progressBar) {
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
  public static FragmentInfoDepartmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDepartmentNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens below when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_department_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDepartmentNearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: list, then noGeoPermissionLayout, then progress_bar, and only
      // the first missing one is reported.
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

      return new FragmentInfoDepartmentNearBinding((FrameLayout) rootView, list,
          noGeoPermissionLayout, progressBar);
    }
    // id is still set to the failing lookup, e.g. R.id.noGeoPermissionLayout when the list exists
    // but that layout does not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
