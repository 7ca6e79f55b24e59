/*
 * Binds one rate card: a CardView root holding a check box, a title and a content text.
 * PageRatesBinding calls bind on two different container views to get two independent instances.
 * inflate instead creates a fresh card from the rate_item layout.
 */
package kz.landavo.rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.rates.R;

/**
 * Typed access to rate_item (generated-style ViewBinding; the rates module shipped none).
 */
public final class RateItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  private RateItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox, @NonNull TextView contentTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. With attachToParent true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkBox, then contentTextView, then titleTextView, and the first absent one
    // leaves its id for the error below. For example, a card without contentTextView reports that
    // name and skips the titleTextView lookup.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a CardView, including when PageRatesBinding
      // passes an included container.
      return new RateItemBinding((CardView) rootView, checkBox, contentTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
