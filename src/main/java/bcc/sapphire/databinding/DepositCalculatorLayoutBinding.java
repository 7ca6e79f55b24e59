/*
 * Gives typed access to the deposit_calculator_layout views: two AppCompatCheckBox controls and
 * nine TextViews under a LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind, which searches for each child id in the order the fields
 * are declared. A holder is returned only when all eleven lookups succeed. The first failure ends
 * the search and throws with that view's resource name, so later views are not looked up at all.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DepositCalculatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox additionalFeesCheckBox;

  @NonNull
  public final AppCompatCheckBox checkBoxAgree;

  @NonNull
  public final TextView minimumBalance;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found in the
   * tree before calling it.
   */
  private DepositCalculatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox additionalFeesCheckBox,
      @NonNull AppCompatCheckBox checkBoxAgree, @NonNull TextView minimumBalance,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.additionalFeesCheckBox = additionalFeesCheckBox;
    this.checkBoxAgree = checkBoxAgree;
    this.minimumBalance = minimumBalance;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent is used for layout params only,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.deposit_calculator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositCalculatorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed order, so a layout missing both checkBoxAgree and textView8
      // reports checkBoxAgree, the earlier of the two.
      id = R.id.additional_fees_check_box;
      AppCompatCheckBox additionalFeesCheckBox = rootView.findViewById(id);
      if (additionalFeesCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      AppCompatCheckBox checkBoxAgree = rootView.findViewById(id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.minimum_balance;
      TextView minimumBalance = rootView.findViewById(id);
      if (minimumBalance == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new DepositCalculatorLayoutBinding((LinearLayout) rootView, additionalFeesCheckBox,
          checkBoxAgree, minimumBalance, textView, textView1, textView2, textView3, textView4,
          textView7, textView8, textView9);
    }
    // Only the break paths arrive here, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
