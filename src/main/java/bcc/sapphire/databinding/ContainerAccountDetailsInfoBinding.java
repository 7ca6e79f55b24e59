/*
 * Binds the container_account_details_info layout, whose LinearLayout root is exposed as
 * cardDetailsContainer, together with two text views found by ID. inflate builds the tree and
 * calls bind. bind either returns the binding or throws a NullPointerException that names the
 * missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerAccountDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this by casting the root, so cardDetailsContainer and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cardDetailsContainer;

  @NonNull
  public final TextView cardFiles;

  @NonNull
  public final TextView debtToTheBank;

  private ContainerAccountDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDetailsContainer, @NonNull TextView cardFiles,
      @NonNull TextView debtToTheBank) {
    this.rootView = rootView;
    this.cardDetailsContainer = cardDetailsContainer;
    this.cardFiles = cardFiles;
    this.debtToTheBank = debtToTheBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAccountDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAccountDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_account_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAccountDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is assigned before this cast; the code still satisfies Java's definite-assignment
      // rule because each break comes after an assignment to id.
      LinearLayout cardDetailsContainer = (LinearLayout) rootView;

      id = R.id.card_files;
      TextView cardFiles = rootView.findViewById(id);
      if (cardFiles == null) {
        break missingId;
      }

      // Checked after card_files, so when both views are absent the error names card_files.
      id = R.id.debt_to_the_bank;
      TextView debtToTheBank = rootView.findViewById(id);
      if (debtToTheBank == null) {
        break missingId;
      }

      return new ContainerAccountDetailsInfoBinding((LinearLayout) rootView, cardDetailsContainer,
          cardFiles, debtToTheBank);
    }
    // This throw is reached only by a break, so id is always the ID of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
