/*
 * Wraps the activity_info_contacts layout, exposing its container and toolbar as typed fields on
 * top of a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * both children and either returns a complete instance or throws, naming the first missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityInfoContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInfoContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoContactsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If containerLayout is missing, the break leaves id set to its ID and toolbar is never looked
    // up.
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityInfoContactsBinding((LinearLayout) rootView, containerLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
