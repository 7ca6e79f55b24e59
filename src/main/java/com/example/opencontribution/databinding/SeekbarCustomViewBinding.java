/*
 * Binds a seekbar_custom_view layout, a LinearLayout root holding a seek bar and a text view, and
 * exposes both children as public fields. The inflate overloads build the view tree and pass it to
 * bind, which looks up each required child by id. If a child is absent, bind throws a
 * NullPointerException naming the first id that was missing.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class SeekbarCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar customSeekBar;

  @NonNull
  public final TextView seekBarText;

  private SeekbarCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar customSeekBar, @NonNull TextView seekBarText) {
    this.rootView = rootView;
    this.customSeekBar = customSeekBar;
    this.seekBarText = seekBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that only addView attaches it, which means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seekbar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarCustomViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that failed, while success returns from inside the block.
    missingId: {
      id = R.id.customSeekBar;
      AppCompatSeekBar customSeekBar = rootView.findViewById(id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarText;
      TextView seekBarText = rootView.findViewById(id);
      if (seekBarText == null) {
        break missingId;
      }

      return new SeekbarCustomViewBinding((LinearLayout) rootView, customSeekBar, seekBarText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as, for example, ...:id/seekBarText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
