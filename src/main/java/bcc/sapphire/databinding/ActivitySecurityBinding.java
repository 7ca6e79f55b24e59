/*
 * Binds the four views of the activity_security layout, found by id under a LinearLayout root,
 * into public final fields. The tree comes either from a fresh inflation through the inflate
 * overloads or from an existing tree passed to bind. bind stops at the first id it cannot find and
 * throws with that id's name, so a returned instance always holds all four views.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approveType;

  /**
   * Typed Button, so the view with this id must be a Button or a subclass for bind's cast to
   * succeed.
   */
  @NonNull
  public final Button blockLogin;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView controlDevices;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView approveType,
      @NonNull Button blockLogin, @NonNull TextView changePassword,
      @NonNull TextView controlDevices) {
    this.rootView = rootView;
    this.approveType = approveType;
    this.blockLogin = blockLogin;
    this.changePassword = changePassword;
    this.controlDevices = controlDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation and, when attachToParent is true, as
   * the target of addView, which then needs it non-null.
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Example: with approve_type present and block_login absent, the second check breaks out with
    // id still set to block_login's id, and the two later lookups never run.
    missingId: {
      id = R.id.approve_type;
      TextView approveType = (TextView) rootView.findViewById(id);
      if (approveType == null) {
        break missingId;
      }

      id = R.id.block_login;
      Button blockLogin = (Button) rootView.findViewById(id);
      if (blockLogin == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = (TextView) rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.control_devices;
      TextView controlDevices = (TextView) rootView.findViewById(id);
      if (controlDevices == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySecurityBinding((LinearLayout) rootView, approveType, blockLogin,
          changePassword, controlDevices);
    }
    // Only reached through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
