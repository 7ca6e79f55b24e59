/*
 * Binds a layout whose only view is a ProgressBar at the root. bind does no child lookups, and the
 * rootView and progressBar fields hold the same object.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class DialogProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; with false, the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ProgressBar fails here with ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new DialogProgressBarBinding((ProgressBar) rootView, progressBar);
  }
}
