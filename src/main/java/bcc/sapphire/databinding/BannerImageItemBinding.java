/*
 * Binds the banner_image_item layout, a FrameLayout root holding one ImageView with ID image_set.
 * The inflate overloads inflate it, using any given parent only for layout parameters, and then
 * call bind. bind throws if image_set is missing and otherwise returns an instance that exposes
 * the image through imageSet.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class BannerImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSet;

  private BannerImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageSet) {
    this.rootView = rootView;
    this.imageSet = imageSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_set;
      ImageView imageSet = rootView.findViewById(id);
      if (imageSet == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException; the missing-view
      // exception below can only name image_set.
      return new BannerImageItemBinding((FrameLayout) rootView, imageSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
