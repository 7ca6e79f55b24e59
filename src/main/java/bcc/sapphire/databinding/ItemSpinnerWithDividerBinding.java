/*
 * Binds item_spinner_with_divider, whose whole layout is one TextView used as both root and text1.
 * The inflate overloads create it, and bind, after a null check, casts it without searching for
 * children.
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

public final class ItemSpinnerWithDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerWithDividerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. Otherwise the returned binding
    // wraps the detached TextView.
    View root = inflater.inflate(R.layout.item_spinner_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerWithDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so text1 and getRoot() refer to one view. Casting a non-TextView
    // root throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerWithDividerBinding((TextView) rootView, text1);
  }
}
