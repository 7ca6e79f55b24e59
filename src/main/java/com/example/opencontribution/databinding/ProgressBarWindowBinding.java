/*
 * Wraps an inflated progress_bar_window layout, whose root must be a RelativeLayout, in a binding
 * that exposes only that root. Both inflate overloads create the view tree and hand it to bind,
 * which rejects null and casts the view.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class ProgressBarWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProgressBarWindowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means only the addView below attaches the view, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarWindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException.
    return new ProgressBarWindowBinding((RelativeLayout) rootView);
  }
}
