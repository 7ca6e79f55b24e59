/*
 * Gives typed access to the dialog_fragment_choose_date layout: cancel, title and confirm
 * TextViews, a divider View and month and year NumberPickers, all under a ConstraintLayout root.
 * The inflate overloads build the tree and pass it to bind, which resolves the six children by id
 * in a fixed order. It returns a holder only when every lookup succeeds. Otherwise it throws with
 * the resource name of the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DialogFragmentChooseDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseDateTitle;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View, so any widget with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Only references the picker; its value range and current value are left to whoever uses this
   * holder.
   */
  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private DialogFragmentChooseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView chooseDateTitle, @NonNull TextView confirm,
      @NonNull View divider, @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseDateTitle = chooseDateTitle;
    this.confirm = confirm;
    this.divider = divider;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChooseDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_date_title;
      TextView chooseDateTitle = rootView.findViewById(id);
      if (chooseDateTitle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A missing picker is reported only if the four views checked before it were found;
      // otherwise the earlier id is named.
      id = R.id.monthPicker;
      NumberPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogFragmentChooseDateBinding((ConstraintLayout) rootView, cancel,
          chooseDateTitle, confirm, divider, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
