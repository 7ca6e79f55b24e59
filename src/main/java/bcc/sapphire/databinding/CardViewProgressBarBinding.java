/*
 * Wraps the card_view_progress_bar layout, whose FrameLayout root holds one ProgressBar found
 * under the progressBar2 ID. inflate builds the views and hands the root to bind, which returns
 * the binding or throws a NullPointerException naming the missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class CardViewProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  private CardViewProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the FrameLayout itself; attaching is
    // done below with addView.
    View root = inflater.inflate(R.layout.card_view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Assumes the layout's top element is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new CardViewProgressBarBinding((FrameLayout) rootView, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
