/*
 * Binds the item_ordering_date view, whose root is itself a TextView, so the binding holds only
 * that root and exposes no child fields.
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

public final class ItemOrderingDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemOrderingDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps parent's layout params while leaving
    // attachment to the flag.
    View root = inflater.inflate(R.layout.item_ordering_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderingDateBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; the cast that follows needs
    // the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderingDateBinding((TextView) rootView);
  }
}
