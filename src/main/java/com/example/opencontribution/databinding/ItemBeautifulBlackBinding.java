/*
 * Binds a layout whose root is a single RadioButton, exposed both through getRoot and as
 * dataRadioButton. bind only checks that the root is non-null and casts it; it does no ID lookups.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class ItemBeautifulBlackBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton dataRadioButton;

  private ItemBeautifulBlackBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton dataRadioButton) {
    this.rootView = rootView;
    this.dataRadioButton = dataRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautifulBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifulBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beautiful_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifulBlackBinding bind(@NonNull View rootView) {
    // Explicit check because a cast of null succeeds, which would otherwise leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here.
    RadioButton dataRadioButton = (RadioButton) rootView;

    return new ItemBeautifulBlackBinding((RadioButton) rootView, dataRadioButton);
  }
}
