/*
 * Holds the container_payment_of_fines layout: a LinearLayout root exposing an inner fines_layout
 * container, a name label and two editable amount fields. The inflate overloads build the tree and
 * pass it to bind. bind resolves the four children by id in order and either builds the holder or
 * throws a NullPointerException naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerPaymentOfFinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; getRoot returns rootView, not this layout.
   */
  @NonNull
  public final LinearLayout finesLayout;

  @NonNull
  public final TextView finesName;

  /**
   * Both amount fields are EditText views; this class only holds them and reads or parses no
   * values.
   */
  @NonNull
  public final EditText finesPaymentAmount;

  @NonNull
  public final EditText finesTextAmount;

  private ContainerPaymentOfFinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finesLayout, @NonNull TextView finesName,
      @NonNull EditText finesPaymentAmount, @NonNull EditText finesTextAmount) {
    this.rootView = rootView;
    this.finesLayout = finesLayout;
    this.finesName = finesName;
    this.finesPaymentAmount = finesPaymentAmount;
    this.finesTextAmount = finesTextAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentOfFinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentOfFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_payment_of_fines, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentOfFinesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The lookup order is fines_layout, fines_name, fines_payment_amount, fines_text_amount. If
    // the name and both amounts are absent, only fines_name is reported.
    missingId: {
      id = R.id.fines_layout;
      LinearLayout finesLayout = (LinearLayout) rootView.findViewById(id);
      if (finesLayout == null) {
        break missingId;
      }

      id = R.id.fines_name;
      TextView finesName = (TextView) rootView.findViewById(id);
      if (finesName == null) {
        break missingId;
      }

      id = R.id.fines_payment_amount;
      EditText finesPaymentAmount = (EditText) rootView.findViewById(id);
      if (finesPaymentAmount == null) {
        break missingId;
      }

      id = R.id.fines_text_amount;
      EditText finesTextAmount = (EditText) rootView.findViewById(id);
      if (finesTextAmount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ContainerPaymentOfFinesBinding((LinearLayout) rootView, finesLayout, finesName,
          finesPaymentAmount, finesTextAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
