/*
 * Binds the activity_notifications layout to a LinearLayout root and eleven views: five
 * SwitchCompat toggles, five RelativeLayout rows and one LinearLayout container. inflate creates
 * the tree and passes it to bind. bind finds each view by id in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The binding only stores references and adds no listeners or state of its own.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a tree with any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each SwitchCompat field has a RelativeLayout field of the same name plus Layout. bind looks up
   * the switch first and then its layout, so the switch's id is reported when both are missing.
   */
  @NonNull
  public final SwitchCompat aboutPwdChange;

  @NonNull
  public final RelativeLayout aboutPwdChangeLayout;

  /**
   * The only LinearLayout field besides the root. Like the others, it must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout informContainer;

  @NonNull
  public final SwitchCompat notifInSystem;

  @NonNull
  public final RelativeLayout notifInSystemLayout;

  @NonNull
  public final SwitchCompat notifToEmail;

  @NonNull
  public final RelativeLayout notifToEmailLayout;

  @NonNull
  public final SwitchCompat notifToPhone;

  @NonNull
  public final RelativeLayout notifToPhoneLayout;

  @NonNull
  public final SwitchCompat systemLogin;

  @NonNull
  public final RelativeLayout systemLoginLayout;

  /**
   * Private and reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat aboutPwdChange, @NonNull RelativeLayout aboutPwdChangeLayout,
      @NonNull LinearLayout informContainer, @NonNull SwitchCompat notifInSystem,
      @NonNull RelativeLayout notifInSystemLayout, @NonNull SwitchCompat notifToEmail,
      @NonNull RelativeLayout notifToEmailLayout, @NonNull SwitchCompat notifToPhone,
      @NonNull RelativeLayout notifToPhoneLayout, @NonNull SwitchCompat systemLogin,
      @NonNull RelativeLayout systemLoginLayout) {
    this.rootView = rootView;
    this.aboutPwdChange = aboutPwdChange;
    this.aboutPwdChangeLayout = aboutPwdChangeLayout;
    this.informContainer = informContainer;
    this.notifInSystem = notifInSystem;
    this.notifInSystemLayout = notifInSystemLayout;
    this.notifToEmail = notifToEmail;
    this.notifToEmailLayout = notifToEmailLayout;
    this.notifToPhone = notifToPhone;
    this.notifToPhoneLayout = notifToPhoneLayout;
    this.systemLogin = systemLogin;
    this.systemLoginLayout = systemLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done separately by addView
    // below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below. If notif_to_email and system_login were
    // both absent, the exception would name notif_to_email, since lookups run alphabetically by id
    // name and stop at the first gap.
    missingId: {
      id = R.id.about_pwd_change;
      SwitchCompat aboutPwdChange = rootView.findViewById(id);
      if (aboutPwdChange == null) {
        break missingId;
      }

      id = R.id.about_pwd_change_layout;
      RelativeLayout aboutPwdChangeLayout = rootView.findViewById(id);
      if (aboutPwdChangeLayout == null) {
        break missingId;
      }

      id = R.id.inform_container;
      LinearLayout informContainer = rootView.findViewById(id);
      if (informContainer == null) {
        break missingId;
      }

      id = R.id.notif_in_system;
      SwitchCompat notifInSystem = rootView.findViewById(id);
      if (notifInSystem == null) {
        break missingId;
      }

      id = R.id.notif_in_system_layout;
      RelativeLayout notifInSystemLayout = rootView.findViewById(id);
      if (notifInSystemLayout == null) {
        break missingId;
      }

      id = R.id.notif_to_email;
      SwitchCompat notifToEmail = rootView.findViewById(id);
      if (notifToEmail == null) {
        break missingId;
      }

      id = R.id.notif_to_email_layout;
      RelativeLayout notifToEmailLayout = rootView.findViewById(id);
      if (notifToEmailLayout == null) {
        break missingId;
      }

      id = R.id.notif_to_phone;
      SwitchCompat notifToPhone = rootView.findViewById(id);
      if (notifToPhone == null) {
        break missingId;
      }

      id = R.id.notif_to_phone_layout;
      RelativeLayout notifToPhoneLayout = rootView.findViewById(id);
      if (notifToPhoneLayout == null) {
        break missingId;
      }

      id = R.id.system_login;
      SwitchCompat systemLogin = rootView.findViewById(id);
      if (systemLogin == null) {
        break missingId;
      }

      id = R.id.system_login_layout;
      RelativeLayout systemLoginLayout = rootView.findViewById(id);
      if (systemLoginLayout == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The root cast is the last check that can
      // still fail.
      return new ActivityNotificationsBinding((LinearLayout) rootView, aboutPwdChange,
          aboutPwdChangeLayout, informContainer, notifInSystem, notifInSystemLayout, notifToEmail,
          notifToEmailLayout, notifToPhone, notifToPhoneLayout, systemLogin, systemLoginLayout);
    }
    // getResourceName gives the id's package:type/name form, which makes the message name the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
