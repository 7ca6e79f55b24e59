/*
 * Binds the item_info_bank_atm_dep layout: a ConstraintLayout root holding text views for address,
 * distance, name and working time. It also holds a LinearLayout around the distance, an ImageView,
 * and one child kept only as a plain View. inflate builds the layout and hands its root to bind.
 * bind resolves each child by id in a fixed order and throws NullPointerException at the first
 * that is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemInfoBankAtmDepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the binding.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView workNow;

  @NonNull
  public final TextView workingTime;

  /**
   * Private; instances come only from bind, after all seven children were found.
   */
  private ItemInfoBankAtmDepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull LinearLayout distanceLayout, @NonNull TextView name,
      @NonNull View view, @NonNull ImageView workNow, @NonNull TextView workingTime) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.name = name;
    this.view = view;
    this.workNow = workNow;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBankAtmDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBankAtmDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs. Attaching to parent
    // is done separately. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_info_bank_atm_dep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBankAtmDepBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The order is address, distance, distanceLayout, name, view, work_now, working_time. The
    // first id not found is the one reported, so if distanceLayout and working_time are both
    // absent, the message names distanceLayout.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = (LinearLayout) rootView.findViewById(id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so this lookup can fail only by returning null, never by ClassCastException.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.work_now;
      ImageView workNow = (ImageView) rootView.findViewById(id);
      if (workNow == null) {
        break missingId;
      }

      id = R.id.working_time;
      TextView workingTime = (TextView) rootView.findViewById(id);
      if (workingTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInfoBankAtmDepBinding((ConstraintLayout) rootView, address, distance,
          distanceLayout, name, view, workNow, workingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
