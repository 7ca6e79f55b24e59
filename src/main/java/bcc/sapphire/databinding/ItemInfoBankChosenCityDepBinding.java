/*
 * Binds the item_info_bank_chosen_city_dep layout: a ConstraintLayout root with text views for
 * address, name and working time. inflate creates the views and passes the root to bind. bind
 * returns an instance only when all three are found, and otherwise throws NullPointerException
 * naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemInfoBankChosenCityDepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView workingTime;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemInfoBankChosenCityDepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView name, @NonNull TextView workingTime) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBankChosenCityDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBankChosenCityDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent. Attaching to
    // parent follows when asked. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_info_bank_chosen_city_dep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBankChosenCityDepBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Ids are checked as address, name, working_time. If name and working_time are both missing,
    // the error names name.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.working_time;
      TextView workingTime = (TextView) rootView.findViewById(id);
      if (workingTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemInfoBankChosenCityDepBinding((ConstraintLayout) rootView, address, name,
          workingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
