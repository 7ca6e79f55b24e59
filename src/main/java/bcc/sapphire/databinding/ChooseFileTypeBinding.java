/*
 * Binds the choose_file_type layout: three LinearLayout choices (chooseCamera, chooseGallery,
 * choosePDF), an image, a text view, and the root itself under the name text1. inflate builds the
 * tree and defers to bind. bind checks each ID in field order and stops at the first one that is
 * absent, reporting it by resource name in a NullPointerException.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ChooseFileTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseCamera;

  @NonNull
  public final LinearLayout chooseGallery;

  @NonNull
  public final LinearLayout choosePDF;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Not looked up by ID: bind assigns the root LinearLayout here, so text1 and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout text1;

  @NonNull
  public final AppCompatTextView textView;

  private ChooseFileTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseCamera,
      @NonNull LinearLayout chooseGallery, @NonNull LinearLayout choosePDF,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout text1,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.chooseCamera = chooseCamera;
    this.chooseGallery = chooseGallery;
    this.choosePDF = choosePDF;
    this.imageView = imageView;
    this.text1 = text1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView and not by the inflater, so the value passed to bind is always
    // the layout's own root.
    View root = inflater.inflate(R.layout.choose_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFileTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both chooseGallery and textView were missing, the exception
    // would name chooseGallery, because it is checked first.
    missingId: {
      id = R.id.chooseCamera;
      LinearLayout chooseCamera = rootView.findViewById(id);
      if (chooseCamera == null) {
        break missingId;
      }

      id = R.id.chooseGallery;
      LinearLayout chooseGallery = rootView.findViewById(id);
      if (chooseGallery == null) {
        break missingId;
      }

      id = R.id.choosePDF;
      LinearLayout choosePDF = rootView.findViewById(id);
      if (choosePDF == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot break to missingId; a non-LinearLayout root
      // throws a ClassCastException here.
      LinearLayout text1 = (LinearLayout) rootView;

      id = R.id.textView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ChooseFileTypeBinding((LinearLayout) rootView, chooseCamera, chooseGallery,
          choosePDF, imageView, text1, textView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
