/*
 * Gives typed access to the currency_contract_item layout: an amount EditText, a RadioButton and
 * three TextViews under a LinearLayout root, which is also exposed as a second field. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated holder or throws, naming the first id it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class CurrencyContractItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountContractEditText;

  @NonNull
  public final RadioButton contractRadioButton;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout currencyContractItemLayout;

  @NonNull
  public final TextView numberAndDateContractTextView;

  @NonNull
  public final TextView reminderContractTextView;

  @NonNull
  public final TextView unkNumberContractTextView;

  private CurrencyContractItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountContractEditText, @NonNull RadioButton contractRadioButton,
      @NonNull LinearLayout currencyContractItemLayout,
      @NonNull TextView numberAndDateContractTextView,
      @NonNull TextView reminderContractTextView, @NonNull TextView unkNumberContractTextView) {
    this.rootView = rootView;
    this.amountContractEditText = amountContractEditText;
    this.contractRadioButton = contractRadioButton;
    this.currencyContractItemLayout = currencyContractItemLayout;
    this.numberAndDateContractTextView = numberAndDateContractTextView;
    this.reminderContractTextView = reminderContractTextView;
    this.unkNumberContractTextView = unkNumberContractTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so the view is never added twice.
    View root = inflater.inflate(R.layout.currency_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyContractItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the view that was
      // not found, and the error names that view rather than an earlier one.
      id = R.id.amountContractEditText;
      EditText amountContractEditText = rootView.findViewById(id);
      if (amountContractEditText == null) {
        break missingId;
      }

      id = R.id.contractRadioButton;
      RadioButton contractRadioButton = rootView.findViewById(id);
      if (contractRadioButton == null) {
        break missingId;
      }

      // The root itself fills this field with no search, so id is left unchanged; the root must be
      // a LinearLayout, or this cast throws ClassCastException.
      LinearLayout currencyContractItemLayout = (LinearLayout) rootView;

      id = R.id.numberAndDateContractTextView;
      TextView numberAndDateContractTextView = rootView.findViewById(id);
      if (numberAndDateContractTextView == null) {
        break missingId;
      }

      id = R.id.reminderContractTextView;
      TextView reminderContractTextView = rootView.findViewById(id);
      if (reminderContractTextView == null) {
        break missingId;
      }

      id = R.id.unkNumberContractTextView;
      TextView unkNumberContractTextView = rootView.findViewById(id);
      if (unkNumberContractTextView == null) {
        break missingId;
      }

      return new CurrencyContractItemBinding((LinearLayout) rootView, amountContractEditText,
          contractRadioButton, currencyContractItemLayout, numberAndDateContractTextView,
          reminderContractTextView, unkNumberContractTextView);
    }
    // getResourceName expands the numeric id into its package:type/name string, so the message
    // shows a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
