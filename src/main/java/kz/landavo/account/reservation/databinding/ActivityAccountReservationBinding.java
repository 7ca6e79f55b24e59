/*
 * Gives typed access to the views of the activity_account_reservation layout: its LinearLayout
 * root and the FragmentContainerView inside it. Both inflate variants end in bind, which either
 * returns a complete binding or throws, so a partly bound object never exists.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class ActivityAccountReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView accountReservationFragmentContainerView;

  private ActivityAccountReservationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView accountReservationFragmentContainerView) {
    this.rootView = rootView;
    this.accountReservationFragmentContainerView = accountReservationFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached to a parent nor given layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by hand below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountReservationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block and skips the return, and id still holds the identifier
    // that was not found, which the error message then names.
    missingId: {
      id = R.id.accountReservationFragmentContainerView;
      FragmentContainerView accountReservationFragmentContainerView = rootView.findViewById(id);
      if (accountReservationFragmentContainerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAccountReservationBinding((LinearLayout) rootView,
          accountReservationFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
