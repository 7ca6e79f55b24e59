/*
 * Gives typed access to the eight child views of the activity_user_and_client layout: four text
 * views, two editable fields, a button and an image. Instances come only from bind, reached
 * directly or through either inflate overload. bind checks the eight IDs in a fixed order before
 * building the object. getRoot returns the LinearLayout root, which inflate leaves detached unless
 * attachToParent is true.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityUserAndClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bin;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView iin;

  @NonNull
  public final EditText login;

  @NonNull
  public final ImageView userIco;

  private ActivityUserAndClientBinding(@NonNull LinearLayout rootView, @NonNull TextView bin,
      @NonNull Button btnApply, @NonNull TextView companyName, @NonNull TextView customerName,
      @NonNull EditText email, @NonNull TextView iin, @NonNull EditText login,
      @NonNull ImageView userIco) {
    this.rootView = rootView;
    this.bin = bin;
    this.btnApply = btnApply;
    this.companyName = companyName;
    this.customerName = customerName;
    this.email = email;
    this.iin = iin;
    this.login = login;
    this.userIco = userIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAndClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAndClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, so the
    // returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_and_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAndClientBinding bind(@NonNull View rootView) {
    // The lookups run bin, btn_apply, company_name, customer_name, email, iin, login, user_ico. If
    // both email and login were missing, only email would be named, since the first failure ends
    // the block.
    int id;
    missingId: {
      id = R.id.bin;
      TextView bin = rootView.findViewById(id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.iin;
      TextView iin = rootView.findViewById(id);
      if (iin == null) {
        break missingId;
      }

      id = R.id.login;
      EditText login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.user_ico;
      ImageView userIco = rootView.findViewById(id);
      if (userIco == null) {
        break missingId;
      }

      // All eight views were found; rootView must itself be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityUserAndClientBinding((LinearLayout) rootView, bin, btnApply, companyName,
          customerName, email, iin, login, userIco);
    }
    // Converts the last assigned ID to its resource name for the error message, which is why id is
    // assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
