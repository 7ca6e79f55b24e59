/*
 * Binds the item_person view, whose root is a TextView used directly as personName, so no child
 * lookup is needed.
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

public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView personName;

  private ItemPersonBinding(@NonNull TextView rootView, @NonNull TextView personName) {
    this.rootView = rootView;
    this.personName = personName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets parent supply layout params
    // even when the view is not attached.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // personName and the root are the same object; the cast throws ClassCastException if the view
    // is not a TextView.
    TextView personName = (TextView) rootView;

    return new ItemPersonBinding((TextView) rootView, personName);
  }
}
