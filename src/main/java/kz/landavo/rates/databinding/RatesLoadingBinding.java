/*
 * Gives typed access to the title text in the rates_loading layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks the TextView up once and builds the binding
 * only if it is found. getRoot returns that root as a FrameLayout.
 */
package kz.landavo.rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.rates.R;

/**
 * Typed access to rates_loading (generated-style ViewBinding; the rates module shipped none).
 */
public final class RatesLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private RatesLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the parent only provides layout params. The root is
    // added with addView afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.rates_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatesLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If titleTextView is absent, control leaves this labelled block for the error path. That path
    // names the id last assigned here in a NullPointerException.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // bind expects the root view itself to be a FrameLayout; any other root fails this cast.
      return new RatesLoadingBinding((FrameLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
