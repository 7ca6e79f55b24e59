/*
 * Binds the activity_add_amount layout, exposing the account number, birthday and ind_number text
 * views and the amount EditText. inflate creates the tree and calls bind, which checks the four
 * views in order and creates the binding only when every one is found. The first missing view ends
 * the search and throws with that view's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityAddAmountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView indNumber;

  private ActivityAddAmountBinding(@NonNull ScrollView rootView, @NonNull TextView accountNumber,
      @NonNull EditText amount, @NonNull TextView birthday, @NonNull TextView indNumber) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.birthday = birthday;
    this.indNumber = indNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent triggers addView below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAmountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      // Lookups are typed, so a view under this id that is not an EditText causes
      // ClassCastException instead of the missing-id exception.
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.ind_number;
      TextView indNumber = rootView.findViewById(id);
      if (indNumber == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type fails the cast with ClassCastException.
      return new ActivityAddAmountBinding((ScrollView) rootView, accountNumber, amount, birthday,
          indNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
