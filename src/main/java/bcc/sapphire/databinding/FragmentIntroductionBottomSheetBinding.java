/*
 * Binds fragment_introduction_bottom_sheet: inflate builds the tree, and bind resolves the swipe
 * button, its arrow, its two TextViews and the info_root FrameLayout beneath a ConstraintLayout
 * root. The root doubles as bottomSheet, so bottomSheet and getRoot give the same view. Children
 * are looked up in a fixed order, and the first absent one ends binding with an exception naming
 * its id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentIntroductionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the sheet is the layout's root rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RelativeLayout buttonSwipe;

  @NonNull
  public final ImageView buttonSwipeArrow;

  @NonNull
  public final TextView buttonSwipeEnter;

  @NonNull
  public final TextView buttonSwipeInfo;

  /**
   * FrameLayout found by info_root; the binding stores it but adds nothing to it.
   */
  @NonNull
  public final FrameLayout infoRoot;

  private FragmentIntroductionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RelativeLayout buttonSwipe,
      @NonNull ImageView buttonSwipeArrow, @NonNull TextView buttonSwipeEnter,
      @NonNull TextView buttonSwipeInfo, @NonNull FrameLayout infoRoot) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonSwipe = buttonSwipe;
    this.buttonSwipeArrow = buttonSwipeArrow;
    this.buttonSwipeEnter = buttonSwipeEnter;
    this.buttonSwipeInfo = buttonSwipeInfo;
    this.infoRoot = infoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent gives only layout params. attachToParent true then adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_introduction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup, so it never reaches the missing-id branch. A root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.button_swipe;
      // Lookups go button_swipe, button_swipe_arrow, button_swipe_enter, button_swipe_info,
      // info_root. When several are absent, only the first in this order is named.
      RelativeLayout buttonSwipe = (RelativeLayout) rootView.findViewById(id);
      if (buttonSwipe == null) {
        break missingId;
      }

      id = R.id.button_swipe_arrow;
      ImageView buttonSwipeArrow = (ImageView) rootView.findViewById(id);
      if (buttonSwipeArrow == null) {
        break missingId;
      }

      id = R.id.button_swipe_enter;
      TextView buttonSwipeEnter = (TextView) rootView.findViewById(id);
      if (buttonSwipeEnter == null) {
        break missingId;
      }

      id = R.id.button_swipe_info;
      TextView buttonSwipeInfo = (TextView) rootView.findViewById(id);
      if (buttonSwipeInfo == null) {
        break missingId;
      }

      id = R.id.info_root;
      FrameLayout infoRoot = (FrameLayout) rootView.findViewById(id);
      if (infoRoot == null) {
        break missingId;
      }

      return new FragmentIntroductionBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
          buttonSwipe, buttonSwipeArrow, buttonSwipeEnter, buttonSwipeInfo, infoRoot);
    }
    // With button_swipe and its arrow found but button_swipe_enter absent, id is
    // R.id.button_swipe_enter here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
