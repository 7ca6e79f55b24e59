/*
 * Binds the views of the fragment_introduction_login layout to typed public fields. inflate builds
 * the layout and passes its root to bind, which looks up ten child views in a fixed order. It
 * throws on the first one missing, so a created object never holds a null field. The root is kept
 * as a NestedScrollView and returned by getRoot. Among the fields, login is the PhoneEditText from
 * the utils package, and loginWrapper and passwordWrapper are Material TextInputLayout views.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.utils.PhoneEditText;

import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("rawtypes")
public final class FragmentIntroductionLoginBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button accountReserveButton;

  @NonNull
  public final Button changeApiButton;

  @NonNull
  public final Button enterButton;

  /**
   * Typed as PhoneEditText, so the view with id login must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneEditText login;

  @NonNull
  public final TextInputLayout loginWrapper;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout regButton;

  /**
   * Private, so only bind creates instances, and it passes views it has already checked for null.
   */
  private FragmentIntroductionLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull Button accountReserveButton, @NonNull Button changeApiButton,
      @NonNull Button enterButton, @NonNull PhoneEditText login,
      @NonNull TextInputLayout loginWrapper, @NonNull ImageView logo,
      @NonNull AppCompatEditText password, @NonNull TextInputLayout passwordWrapper,
      @NonNull ProgressBar progress, @NonNull LinearLayout regButton) {
    this.rootView = rootView;
    this.accountReserveButton = accountReserveButton;
    this.changeApiButton = changeApiButton;
    this.enterButton = enterButton;
    this.login = login;
    this.loginWrapper = loginWrapper;
    this.logo = logo;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.progress = progress;
    this.regButton = regButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because false is always passed. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_introduction_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ten ids in the order the fields are declared, storing each one in id before its
   * lookup. For example, if only reg_button were missing, all nine earlier lookups succeed and the
   * message names reg_button.
   */
  @NonNull
  public static FragmentIntroductionLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_reserve_button;
      Button accountReserveButton = rootView.findViewById(id);
      if (accountReserveButton == null) {
        break missingId;
      }

      id = R.id.changeApiButton;
      Button changeApiButton = rootView.findViewById(id);
      if (changeApiButton == null) {
        break missingId;
      }

      id = R.id.enter_button;
      Button enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.login;
      PhoneEditText login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_wrapper;
      TextInputLayout loginWrapper = rootView.findViewById(id);
      if (loginWrapper == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = rootView.findViewById(id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reg_button;
      LinearLayout regButton = rootView.findViewById(id);
      if (regButton == null) {
        break missingId;
      }

      // All ten lookups passed; rootView must itself be a NestedScrollView or this cast throws
      // ClassCastException.
      return new FragmentIntroductionLoginBinding((NestedScrollView) rootView, accountReserveButton,
          changeApiButton, enterButton, login, loginWrapper, logo, password, passwordWrapper,
          progress, regButton);
    }
    // Resolves the failing int id to its resource name and reports it in a NullPointerException
    // instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
