/*
 * Wraps the view tree inflated from layout fragment_tabic_no_1 and keeps twelve of its child views
 * in final fields: the amount field, the currency and commission rows, and the contract rows. Both
 * inflate overloads lead into bind. bind looks up every required id under the root and builds the
 * instance only when all of them are found. The root must be a LinearLayout, and a missing id
 * stops construction with an exception that names it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentTabicNo1Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView commissionType;

  @NonNull
  public final LinearLayout commissionTypeLayout;

  @NonNull
  public final LinearLayout contragentContractLayout;

  @NonNull
  public final TextView contragentContractTextView;

  @NonNull
  public final TextView currency;

  /**
   * Typed as the AppCompat checkbox, so bind casts the found view to that class; a plain CheckBox
   * with this id would fail the cast with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox currencyContractCheckBox;

  @NonNull
  public final TextView currencyContractTextView;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final LinearLayout selectCurrencyContractLayout;

  @NonNull
  public final LinearLayout thirdPartyContractLayout;

  @NonNull
  public final TextView thirdPartyContractTextView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentTabicNo1Binding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView commissionType, @NonNull LinearLayout commissionTypeLayout,
      @NonNull LinearLayout contragentContractLayout,
      @NonNull TextView contragentContractTextView, @NonNull TextView currency,
      @NonNull AppCompatCheckBox currencyContractCheckBox,
      @NonNull TextView currencyContractTextView, @NonNull LinearLayout currencyLayout,
      @NonNull LinearLayout selectCurrencyContractLayout,
      @NonNull LinearLayout thirdPartyContractLayout,
      @NonNull TextView thirdPartyContractTextView) {
    this.rootView = rootView;
    this.amount = amount;
    this.commissionType = commissionType;
    this.commissionTypeLayout = commissionTypeLayout;
    this.contragentContractLayout = contragentContractLayout;
    this.contragentContractTextView = contragentContractTextView;
    this.currency = currency;
    this.currencyContractCheckBox = currencyContractCheckBox;
    this.currencyContractTextView = currencyContractTextView;
    this.currencyLayout = currencyLayout;
    this.selectCurrencyContractLayout = selectCurrencyContractLayout;
    this.thirdPartyContractLayout = thirdPartyContractLayout;
    this.thirdPartyContractTextView = thirdPartyContractTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout root's layout_* attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentTabicNo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabicNo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent; a given parent still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_tabic_no_1, parent, false);
    // Passing true with a null parent fails here with NullPointerException, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabicNo1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after an early break it still names the missing
    // view, which the error path below relies on.
    int id;
    // Each check leaves this labeled block on the first null and skips the constructor call. For
    // example, if currency is absent, the five earlier lookups succeed, id stays at R.id.currency,
    // and control reaches the error path with that id.
    missingId: {
      id = R.id.amount;
      // findViewById searches rootView and its descendants; if the id belongs to a view of another
      // class, the cast throws ClassCastException instead of returning null.
      EditText amount = (EditText) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.commission_type;
      TextView commissionType = (TextView) rootView.findViewById(id);
      if (commissionType == null) {
        break missingId;
      }

      id = R.id.commission_type_layout;
      LinearLayout commissionTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (commissionTypeLayout == null) {
        break missingId;
      }

      id = R.id.contragentContractLayout;
      LinearLayout contragentContractLayout = (LinearLayout) rootView.findViewById(id);
      if (contragentContractLayout == null) {
        break missingId;
      }

      id = R.id.contragentContractTextView;
      TextView contragentContractTextView = (TextView) rootView.findViewById(id);
      if (contragentContractTextView == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currencyContractCheckBox;
      AppCompatCheckBox currencyContractCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (currencyContractCheckBox == null) {
        break missingId;
      }

      id = R.id.currencyContractTextView;
      TextView currencyContractTextView = (TextView) rootView.findViewById(id);
      if (currencyContractTextView == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = (LinearLayout) rootView.findViewById(id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.selectCurrencyContractLayout;
      LinearLayout selectCurrencyContractLayout = (LinearLayout) rootView.findViewById(id);
      if (selectCurrencyContractLayout == null) {
        break missingId;
      }

      id = R.id.thirdPartyContractLayout;
      LinearLayout thirdPartyContractLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdPartyContractLayout == null) {
        break missingId;
      }

      id = R.id.thirdPartyContractTextView;
      TextView thirdPartyContractTextView = (TextView) rootView.findViewById(id);
      if (thirdPartyContractTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found views; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTabicNo1Binding((LinearLayout) rootView, amount, commissionType,
          commissionTypeLayout, contragentContractLayout, contragentContractTextView, currency,
          currencyContractCheckBox, currencyContractTextView, currencyLayout,
          selectCurrencyContractLayout, thirdPartyContractLayout, thirdPartyContractTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
