/*
 * Holds the container_payment_state layout: a RelativeLayout root with a count label and a title
 * label. inflate builds the tree, and bind finds both labels by id. bind returns a holder, or
 * throws a NullPointerException with the resource name of the first missing label.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerPaymentStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentCount;

  @NonNull
  public final TextView paymentTitle;

  private ContainerPaymentStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentCount, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.paymentCount = paymentCount;
    this.paymentTitle = paymentTitle;
  }

  /**
   * The root is a RelativeLayout, not a LinearLayout, so any caller that casts getRoot() must
   * expect that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.container_payment_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentStateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // With both labels missing, id still holds payment_count when the block exits, so that name
    // appears in the message.
    missingId: {
      id = R.id.payment_count;
      TextView paymentCount = (TextView) rootView.findViewById(id);
      if (paymentCount == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = (TextView) rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ContainerPaymentStateBinding((RelativeLayout) rootView, paymentCount, paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
