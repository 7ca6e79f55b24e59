/*
 * Gives typed access to the two TextViews of the child_subcredit_item layout. inflate builds the
 * tree and optionally adds it to a parent. bind then finds both views by id and wraps them with
 * the LinearLayout root, or throws with the resource name of the first id it cannot find.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.creditsandguarantees.R;

public final class ChildSubcreditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subcreditBalanceTextView;

  @NonNull
  public final TextView subcreditTitleTextView;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private ChildSubcreditItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subcreditBalanceTextView, @NonNull TextView subcreditTitleTextView) {
    this.rootView = rootView;
    this.subcreditBalanceTextView = subcreditBalanceTextView;
    this.subcreditTitleTextView = subcreditTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSubcreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSubcreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than parent. When a
    // parent is given, the root still takes that parent's layout params.
    View root = inflater.inflate(R.layout.child_subcredit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSubcreditItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The balance lookup runs first. If subcreditBalanceTextView is missing, the title is never
    // looked up and the message names only the balance id.
    missingId: {
      id = R.id.subcreditBalanceTextView;
      TextView subcreditBalanceTextView = rootView.findViewById(id);
      if (subcreditBalanceTextView == null) {
        break missingId;
      }

      id = R.id.subcreditTitleTextView;
      TextView subcreditTitleTextView = rootView.findViewById(id);
      if (subcreditTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ChildSubcreditItemBinding((LinearLayout) rootView, subcreditBalanceTextView,
          subcreditTitleTextView);
    }
    // getResourceName gives the full package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
