/*
 * Gives typed access to the layout_pin keypad tree: ten digit keys, a text view for entered input,
 * a hint, a separator and four image views. inflate builds the tree and passes it to bind, which
 * looks up all seventeen children in a fixed order and stops at the first one that is absent. The
 * binding only holds references to views that live in that tree; it keeps no other state, so
 * changes made through its fields show up in the inflated layout itself.
 */
package kz.landavo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.pin.R;

public final class LayoutPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptPinImageView;

  @NonNull
  public final LinearLayout digitEightLinearLayout;

  @NonNull
  public final LinearLayout digitFiveLinearLayout;

  @NonNull
  public final LinearLayout digitFourLinearLayout;

  @NonNull
  public final LinearLayout digitNineLinearLayout;

  /**
   * The key for digit one is held as a TextView, while the other nine digit keys are
   * LinearLayouts, so code setting listeners or text on the keys must use each field's own type.
   */
  @NonNull
  public final TextView digitOneTextView;

  @NonNull
  public final LinearLayout digitSevenLinearLayout;

  @NonNull
  public final LinearLayout digitSixLinearLayout;

  @NonNull
  public final LinearLayout digitThreeLinearLayout;

  @NonNull
  public final LinearLayout digitTwoLinearLayout;

  @NonNull
  public final LinearLayout digitZeroLinearLayout;

  @NonNull
  public final ImageView loginImageView;

  @NonNull
  public final TextView pinHintTextView;

  @NonNull
  public final TextView pinInputTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pinSeparatorView;

  @NonNull
  public final ImageView removeImageView;

  @NonNull
  public final ImageView touchIdImageView;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private LayoutPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptPinImageView, @NonNull LinearLayout digitEightLinearLayout,
      @NonNull LinearLayout digitFiveLinearLayout, @NonNull LinearLayout digitFourLinearLayout,
      @NonNull LinearLayout digitNineLinearLayout, @NonNull TextView digitOneTextView,
      @NonNull LinearLayout digitSevenLinearLayout, @NonNull LinearLayout digitSixLinearLayout,
      @NonNull LinearLayout digitThreeLinearLayout, @NonNull LinearLayout digitTwoLinearLayout,
      @NonNull LinearLayout digitZeroLinearLayout, @NonNull ImageView loginImageView,
      @NonNull TextView pinHintTextView, @NonNull TextView pinInputTextView,
      @NonNull View pinSeparatorView, @NonNull ImageView removeImageView,
      @NonNull ImageView touchIdImageView) {
    this.rootView = rootView;
    this.acceptPinImageView = acceptPinImageView;
    this.digitEightLinearLayout = digitEightLinearLayout;
    this.digitFiveLinearLayout = digitFiveLinearLayout;
    this.digitFourLinearLayout = digitFourLinearLayout;
    this.digitNineLinearLayout = digitNineLinearLayout;
    this.digitOneTextView = digitOneTextView;
    this.digitSevenLinearLayout = digitSevenLinearLayout;
    this.digitSixLinearLayout = digitSixLinearLayout;
    this.digitThreeLinearLayout = digitThreeLinearLayout;
    this.digitTwoLinearLayout = digitTwoLinearLayout;
    this.digitZeroLinearLayout = digitZeroLinearLayout;
    this.loginImageView = loginImageView;
    this.pinHintTextView = pinHintTextView;
    this.pinInputTextView = pinInputTextView;
    this.pinSeparatorView = pinSeparatorView;
    this.removeImageView = removeImageView;
    this.touchIdImageView = touchIdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so that bind receives
    // the layout's own root and not the parent, which inflate would return if true were passed. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share the single throw below: a full pass returns
    // from inside the block, so the code after it runs only after a break.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first in
      // this sequence, starting with acceptPinImageView before any digit key.
      id = R.id.acceptPinImageView;
      ImageView acceptPinImageView = rootView.findViewById(id);
      if (acceptPinImageView == null) {
        break missingId;
      }

      id = R.id.digitEightLinearLayout;
      LinearLayout digitEightLinearLayout = rootView.findViewById(id);
      if (digitEightLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitFiveLinearLayout;
      LinearLayout digitFiveLinearLayout = rootView.findViewById(id);
      if (digitFiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitFourLinearLayout;
      LinearLayout digitFourLinearLayout = rootView.findViewById(id);
      if (digitFourLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitNineLinearLayout;
      LinearLayout digitNineLinearLayout = rootView.findViewById(id);
      if (digitNineLinearLayout == null) {
        break missingId;
      }

      // findViewById's generic result is cast on assignment, so a view of another class under this
      // id fails with ClassCastException here rather than taking the null break.
      id = R.id.digitOneTextView;
      TextView digitOneTextView = rootView.findViewById(id);
      if (digitOneTextView == null) {
        break missingId;
      }

      id = R.id.digitSevenLinearLayout;
      LinearLayout digitSevenLinearLayout = rootView.findViewById(id);
      if (digitSevenLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitSixLinearLayout;
      LinearLayout digitSixLinearLayout = rootView.findViewById(id);
      if (digitSixLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitThreeLinearLayout;
      LinearLayout digitThreeLinearLayout = rootView.findViewById(id);
      if (digitThreeLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitTwoLinearLayout;
      LinearLayout digitTwoLinearLayout = rootView.findViewById(id);
      if (digitTwoLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitZeroLinearLayout;
      LinearLayout digitZeroLinearLayout = rootView.findViewById(id);
      if (digitZeroLinearLayout == null) {
        break missingId;
      }

      id = R.id.loginImageView;
      ImageView loginImageView = rootView.findViewById(id);
      if (loginImageView == null) {
        break missingId;
      }

      id = R.id.pinHintTextView;
      TextView pinHintTextView = rootView.findViewById(id);
      if (pinHintTextView == null) {
        break missingId;
      }

      id = R.id.pinInputTextView;
      TextView pinInputTextView = rootView.findViewById(id);
      if (pinInputTextView == null) {
        break missingId;
      }

      id = R.id.pinSeparatorView;
      View pinSeparatorView = rootView.findViewById(id);
      if (pinSeparatorView == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      ImageView removeImageView = rootView.findViewById(id);
      if (removeImageView == null) {
        break missingId;
      }

      id = R.id.touchIdImageView;
      ImageView touchIdImageView = rootView.findViewById(id);
      if (touchIdImageView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class throws ClassCastException
      // at this cast.
      return new LayoutPinBinding((ConstraintLayout) rootView, acceptPinImageView,
          digitEightLinearLayout, digitFiveLinearLayout, digitFourLinearLayout,
          digitNineLinearLayout, digitOneTextView, digitSevenLinearLayout, digitSixLinearLayout,
          digitThreeLinearLayout, digitTwoLinearLayout, digitZeroLinearLayout, loginImageView,
          pinHintTextView, pinInputTextView, pinSeparatorView, removeImageView, touchIdImageView);
    }
    // Example: if only touchIdImageView is missing, the sixteen earlier lookups pass, id is left
    // as R.id.touchIdImageView, and the message ends in id/touchIdImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
