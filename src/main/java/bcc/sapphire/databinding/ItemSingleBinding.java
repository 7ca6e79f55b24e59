/*
 * Binds item_single, whose root is itself a TextView, so the binding holds that one view twice: as
 * the root and as singleItem. No child lookup occurs; bind only checks for null and casts.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemSingleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView singleItem;

  private ItemSingleBinding(@NonNull TextView rootView, @NonNull TextView singleItem) {
    this.rootView = rootView;
    this.singleItem = singleItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields. The exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView singleItem = (TextView) rootView;

    return new ItemSingleBinding((TextView) rootView, singleItem);
  }
}
