/*
 * Binds the chosen-city ATM screen, activity_info_bank_chosen_city_atm, to typed fields for a
 * filter button, a city-name TextView, a RecyclerView list, a ProgressBar and a toolbar under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves each view by
 * id in declaration order, then creates the binding or throws with the name of the first id it
 * could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityInfoBankChosenCityAtmBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final TextView chosenCityName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance has passed through bind's null checks; argument order matches field
   * order.
   */
  private ActivityInfoBankChosenCityAtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFilter, @NonNull TextView chosenCityName,
      @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.chosenCityName = chosenCityName;
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBankChosenCityAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBankChosenCityAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is supplied, because attaching here would make
    // inflate return the parent and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_info_bank_chosen_city_atm, parent, false);
    // Needs a non-null parent when the flag is true; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBankChosenCityAtmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the report: with both button_filter and list absent, id still holds
      // R.id.button_filter when the block exits.
      id = R.id.button_filter;
      ImageView buttonFilter = rootView.findViewById(id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.chosen_city_name;
      TextView chosenCityName = rootView.findViewById(id);
      if (chosenCityName == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityInfoBankChosenCityAtmBinding((ConstraintLayout) rootView, buttonFilter,
          chosenCityName, list, progress, toolbar);
    }
    // Turns the failing numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
