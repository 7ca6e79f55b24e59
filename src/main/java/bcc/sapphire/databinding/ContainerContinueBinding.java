/*
 * Wraps the container_continue layout so callers reach its parts through typed fields instead of
 * repeated lookups. Either inflate overload builds the tree and hands it to bind, which checks the
 * one required child, the continue button, and returns an immutable holder.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout continueLayout;

  private ContainerContinueBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout continueLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.continueLayout = continueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // left to the next step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.container_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerContinueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Breaking out of this labeled block skips the return, so id still holds the ID that was not
    // found when the message is built.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      LinearLayout continueLayout = (LinearLayout) rootView;

      return new ContainerContinueBinding((LinearLayout) rootView, btnContinue, continueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
