/*
 * Binds item_spinner, whose root view is a TextView exposed both through getRoot and as text1, so
 * binding involves no child lookups. inflate creates the view, and bind null-checks and casts it.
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

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Needed because a null cast would pass silently and leave both fields null. The exception
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself; a root of any other view type fails this cast.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerBinding((TextView) rootView, text1);
  }
}
