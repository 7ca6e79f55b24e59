/*
 * Binds the container_sms_confirm_statement layout, whose root is a ConstraintLayout, to six typed
 * fields, one of which is a PinView from the com.chaos.view library. Both inflate overloads
 * delegate to bind after inflating. bind resolves every child by ID before constructing the
 * object, so a returned binding holds a non-null reference for each field. If a child is absent,
 * bind throws and reports the first one missing in lookup order.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.chaos.view.PinView;

public final class ContainerSmsConfirmStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView askSmsCodeTimerTextView;

  @NonNull
  public final TextView enterCodeTextView;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView sentCodeTextView;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field is non-null.
   */
  private ContainerSmsConfirmStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull ImageView arrowImageView,
      @NonNull TextView askSmsCodeTimerTextView, @NonNull TextView enterCodeTextView,
      @NonNull PinView pinView, @NonNull TextView sentCodeTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.arrowImageView = arrowImageView;
    this.askSmsCodeTimerTextView = askSmsCodeTimerTextView;
    this.enterCodeTextView = enterCodeTextView;
    this.pinView = pinView;
    this.sentCodeTextView = sentCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSmsConfirmStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach. The returned root is unattached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSmsConfirmStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false still sizes the root's layout params for that
    // parent; attaching is deferred to the explicit addView.
    View root = inflater.inflate(R.layout.container_sms_confirm_statement, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSmsConfirmStatementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Assigning id before each findViewById keeps the failing ID available once the labeled
      // block is exited with break.
      id = R.id.acceptButton;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.askSmsCodeTimerTextView;
      TextView askSmsCodeTimerTextView = rootView.findViewById(id);
      if (askSmsCodeTimerTextView == null) {
        break missingId;
      }

      id = R.id.enterCodeTextView;
      TextView enterCodeTextView = rootView.findViewById(id);
      if (enterCodeTextView == null) {
        break missingId;
      }

      // findViewById's generic result is cast to PinView here. If the view with this ID has
      // another type, a ClassCastException is thrown instead of breaking out to the missing-view
      // path.
      id = R.id.pinView;
      PinView pinView = rootView.findViewById(id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.sentCodeTextView;
      TextView sentCodeTextView = rootView.findViewById(id);
      if (sentCodeTextView == null) {
        break missingId;
      }

      // Casting the root requires the caller's view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ContainerSmsConfirmStatementBinding((ConstraintLayout) rootView, acceptButton,
          arrowImageView, askSmsCodeTimerTextView, enterCodeTextView, pinView, sentCodeTextView);
    }
    // For example, if acceptButton is not in the tree, the very first lookup breaks with id equal
    // to R.id.acceptButton, and the resolved name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
