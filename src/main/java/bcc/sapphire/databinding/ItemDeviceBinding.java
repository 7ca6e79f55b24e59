/*
 * Binds the item_device layout: a RelativeLayout root holding four text views. The text views are
 * for app version, device name, device state and OS version. inflate builds the layout and hands
 * its root to bind. bind resolves each child by id and either returns a fully filled instance or
 * throws.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final TextView osVersion;

  /**
   * Private; bind is the sole caller, and it passes only views it has already checked for null.
   */
  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView deviceName, @NonNull TextView deviceState, @NonNull TextView osVersion) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.deviceName = deviceName;
    this.deviceState = deviceState;
    this.osVersion = osVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, not parent. The root is then
    // added to parent manually when asked. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // findViewById searches rootView and its descendants. The ids are tried in the order
    // app_version, device_name, device_state, os_version. If device_name and os_version are both
    // missing, the error names device_name.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = (TextView) rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_state;
      TextView deviceState = (TextView) rootView.findViewById(id);
      if (deviceState == null) {
        break missingId;
      }

      id = R.id.os_version;
      TextView osVersion = (TextView) rootView.findViewById(id);
      if (osVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemDeviceBinding((RelativeLayout) rootView, appVersion, deviceName, deviceState,
          osVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
