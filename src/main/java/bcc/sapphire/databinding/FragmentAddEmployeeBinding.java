/*
 * Binds R.layout.fragment_add_employee to typed view fields rooted at a NestedScrollView. inflate
 * builds the tree and hands it to bind, and bind looks up each required ID in order, creating the
 * object only when all of them are present. The toolbar is handled differently from the other
 * views: the view found at its ID is wrapped in its own ContainerToolbarBinding, which this
 * binding then holds as a field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddEmployeeBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputLayout loginWrapper;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final TextView sendSmsCode;

  @NonNull
  public final EditText smsCode;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through that
   * object's fields instead of being listed here.
   */
  @NonNull
  public final ContainerToolbarBinding toolbarContainer;

  @NonNull
  public final TextView userList;

  /**
   * The argument order in bind must match this parameter list. backButton and saveButton are both
   * Buttons, and three parameters are TextViews, so a swap would still compile.
   */
  private FragmentAddEmployeeBinding(@NonNull NestedScrollView rootView, @NonNull Button backButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputLayout loginWrapper,
      @NonNull TextInputEditText phoneNumber, @NonNull Button saveButton,
      @NonNull TextView sendCodeAgain, @NonNull TextView sendSmsCode, @NonNull EditText smsCode,
      @NonNull ContainerToolbarBinding toolbarContainer, @NonNull TextView userList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.loginWrapper = loginWrapper;
    this.phoneNumber = phoneNumber;
    this.saveButton = saveButton;
    this.sendCodeAgain = sendCodeAgain;
    this.sendSmsCode = sendSmsCode;
    this.smsCode = smsCode;
    this.toolbarContainer = toolbarContainer;
    this.userList = userList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_add_employee, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first ID not found, leaving id set to it for the message at the end of the
    // method.
    missingId: {
      id = R.id.back_button;
      Button backButton = (Button) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.login_wrapper;
      TextInputLayout loginWrapper = (TextInputLayout) rootView.findViewById(id);
      if (loginWrapper == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = (TextInputEditText) rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = (TextView) rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.sendSmsCode;
      TextView sendSmsCode = (TextView) rootView.findViewById(id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = (EditText) rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Fetched as a plain View because only the nested binding uses it, so any view class passes
      // this check.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This nested bind runs before user_list is checked, and any exception it raises leaves this
      // method directly, skipping the resource-name message below.
      ContainerToolbarBinding binding_toolbarContainer = ContainerToolbarBinding.bind(toolbarContainer);

      id = R.id.user_list;
      TextView userList = (TextView) rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The NestedScrollView cast throws
      // ClassCastException if the root is some other type.
      return new FragmentAddEmployeeBinding((NestedScrollView) rootView, backButton,
          constraintLayout, loginWrapper, phoneNumber, saveButton, sendCodeAgain, sendSmsCode,
          smsCode, binding_toolbarContainer, userList);
    }
    // Turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
