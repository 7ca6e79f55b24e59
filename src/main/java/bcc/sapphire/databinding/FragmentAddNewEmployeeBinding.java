/*
 * Binds R.layout.fragment_add_new_employee, whose root is a LinearLayout, to five typed, non-null
 * view fields. Creation goes from inflate to bind to the private constructor, and bind returns
 * only when every lookup has succeeded; otherwise it throws, naming the first missing ID.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddNewEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextInputEditText contactNumber;

  @NonNull
  public final TextInputLayout contactNumberWrapper;

  @NonNull
  public final TextInputEditText iinBin;

  @NonNull
  public final TextInputLayout loginWrapper;

  /**
   * The argument order in bind must match this parameter list. Two TextInputEditText and two
   * TextInputLayout parameters are of the same types, so a swap would still compile.
   */
  private FragmentAddNewEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextInputEditText contactNumber,
      @NonNull TextInputLayout contactNumberWrapper, @NonNull TextInputEditText iinBin,
      @NonNull TextInputLayout loginWrapper) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contactNumber = contactNumber;
    this.contactNumberWrapper = contactNumberWrapper;
    this.iinBin = iinBin;
    this.loginWrapper = loginWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_new_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if iin_bin is absent, company_name through
    // contact_number_wrapper are found, id stays R.id.iin_bin, and the exception names iin_bin.
    missingId: {
      id = R.id.company_name;
      TextView companyName = (TextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextInputEditText contactNumber = (TextInputEditText) rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_wrapper;
      TextInputLayout contactNumberWrapper = (TextInputLayout) rootView.findViewById(id);
      if (contactNumberWrapper == null) {
        break missingId;
      }

      id = R.id.iin_bin;
      TextInputEditText iinBin = (TextInputEditText) rootView.findViewById(id);
      if (iinBin == null) {
        break missingId;
      }

      // R.id.login_wrapper is also looked up in the add-employee binding, but findViewById only
      // searches this tree, so a match there cannot satisfy this check.
      id = R.id.login_wrapper;
      TextInputLayout loginWrapper = (TextInputLayout) rootView.findViewById(id);
      if (loginWrapper == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new FragmentAddNewEmployeeBinding((LinearLayout) rootView, companyName, contactNumber,
          contactNumberWrapper, iinBin, loginWrapper);
    }
    // Converts the failing ID into its package:type/entry name, so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
