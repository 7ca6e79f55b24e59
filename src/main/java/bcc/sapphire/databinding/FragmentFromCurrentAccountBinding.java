/*
 * Ties the fragment_from_current_account layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id, checks that it exists and wraps the
 * root together with those children. Callers reach views only through the returned object, and
 * getRoot gives the top LinearLayout to attach or to return from a fragment.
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

public final class FragmentFromCurrentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receiverAccount;

  @NonNull
  public final LinearLayout receiverAccountLayout;

  private FragmentFromCurrentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receiverAccount, @NonNull LinearLayout receiverAccountLayout) {
    this.rootView = rootView;
    this.receiverAccount = receiverAccount;
    this.receiverAccountLayout = receiverAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromCurrentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromCurrentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root without
    // adding it. Attaching happens just below, only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_from_current_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromCurrentAccountBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break out of this block reports exactly the child that
    // was absent. If receiver_account is found but receiver_account_layout is not, the message
    // names receiver_account_layout.
    missingId: {
      id = R.id.receiver_account;
      TextView receiverAccount = (TextView) rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_account_layout;
      LinearLayout receiverAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (receiverAccountLayout == null) {
        break missingId;
      }

      return new FragmentFromCurrentAccountBinding((LinearLayout) rootView, receiverAccount,
          receiverAccountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
