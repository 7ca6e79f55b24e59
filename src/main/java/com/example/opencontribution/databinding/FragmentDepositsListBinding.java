/*
 * Binds the deposits list fragment layout: a ConstraintLayout root with a Toolbar title, a
 * RecyclerView of deposits and a RadioGroup with three currency RadioButtons. inflate reads the
 * layout and passes its root to bind. bind resolves all six views by ID in field order and returns
 * a binding holding every one of them. Otherwise it throws NullPointerException naming the first
 * one not found. The radio buttons are looked up from the root, not from the group, so each is
 * found wherever it sits in the tree.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class FragmentDepositsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup currencyRadioGroup;

  @NonNull
  public final RecyclerView depositsRecyclerView;

  @NonNull
  public final RadioButton eurCurrencyRadiobutton;

  @NonNull
  public final RadioButton kztCurrencyRadiobutton;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final RadioButton usdCurrencyRadiobutton;

  private FragmentDepositsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup currencyRadioGroup, @NonNull RecyclerView depositsRecyclerView,
      @NonNull RadioButton eurCurrencyRadiobutton, @NonNull RadioButton kztCurrencyRadiobutton,
      @NonNull Toolbar titleToolbar, @NonNull RadioButton usdCurrencyRadiobutton) {
    this.rootView = rootView;
    this.currencyRadioGroup = currencyRadioGroup;
    this.depositsRecyclerView = depositsRecyclerView;
    this.eurCurrencyRadiobutton = eurCurrencyRadiobutton;
    this.kztCurrencyRadiobutton = kztCurrencyRadiobutton;
    this.titleToolbar = titleToolbar;
    this.usdCurrencyRadiobutton = usdCurrencyRadiobutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the ConstraintLayout root without receiving it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_deposits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it on the missing view. For example, if
    // only titleToolbar is absent, the first four lookups pass and the message names titleToolbar.
    missingId: {
      id = R.id.currencyRadioGroup;
      RadioGroup currencyRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (currencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.depositsRecyclerView;
      RecyclerView depositsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (depositsRecyclerView == null) {
        break missingId;
      }

      id = R.id.eurCurrencyRadiobutton;
      RadioButton eurCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (eurCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.kztCurrencyRadiobutton;
      RadioButton kztCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (kztCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      // The Toolbar here is the androidx.appcompat class, so the view under this ID must be that
      // widget or the cast throws ClassCastException.
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.usdCurrencyRadiobutton;
      RadioButton usdCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (usdCurrencyRadiobutton == null) {
        break missingId;
      }

      return new FragmentDepositsListBinding((ConstraintLayout) rootView, currencyRadioGroup,
          depositsRecyclerView, eurCurrencyRadiobutton, kztCurrencyRadiobutton, titleToolbar,
          usdCurrencyRadiobutton);
    }
    // getResourceName gives the package, type and entry name of the ID, which form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
