/*
 * Gives typed access to the two text views of the credits_inside_adapter layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and then hand it to bind. Callers that
 * already hold an inflated view call bind directly. bind searches the tree for each child id in
 * turn and returns a holder only when all of them are found; otherwise it throws, so a returned
 * instance never carries a null view.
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

public final class CreditsInsideAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberDogovor;

  @NonNull
  public final TextView textViewCreditsItem;

  private CreditsInsideAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberDogovor, @NonNull TextView textViewCreditsItem) {
    this.rootView = rootView;
    this.numberDogovor = numberDogovor;
    this.textViewCreditsItem = textViewCreditsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsInsideAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsInsideAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credits_inside_adapter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsInsideAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.number_dogovor;
      TextView numberDogovor = rootView.findViewById(id);
      if (numberDogovor == null) {
        break missingId;
      }

      id = R.id.textView_credits_item;
      TextView textViewCreditsItem = rootView.findViewById(id);
      if (textViewCreditsItem == null) {
        break missingId;
      }

      return new CreditsInsideAdapterBinding((LinearLayout) rootView, numberDogovor,
          textViewCreditsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
