/*
 * Binds the activity_currency_archive layout: a LinearLayout root with a button, a RecyclerView, a
 * date EditText, and several TextViews and wrapper layouts. Both inflate overloads produce the
 * tree and pass it to bind, which looks up ten ids in a fixed order. It either builds the binding
 * or throws a NullPointerException naming the first missing id. The view references are final, so
 * each inflated tree needs a new binding.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityCurrencyArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final RecyclerView currencyArchiveList;

  @NonNull
  public final TextView currencyBuy;

  @NonNull
  public final LinearLayout currencyBuyLayout;

  @NonNull
  public final TextView currencySell;

  @NonNull
  public final LinearLayout currencySellLayout;

  @NonNull
  public final EditText date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView result;

  /**
   * Parameter order must match the argument list in bind. currencyBuy and currencySell, or
   * labelDate and result, share a type, so swapping them compiles yet binds the wrong views.
   */
  private ActivityCurrencyArchiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnShow,
      @NonNull RecyclerView currencyArchiveList, @NonNull TextView currencyBuy,
      @NonNull LinearLayout currencyBuyLayout, @NonNull TextView currencySell,
      @NonNull LinearLayout currencySellLayout, @NonNull EditText date,
      @NonNull RelativeLayout dateLayout, @NonNull TextView labelDate, @NonNull TextView result) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.currencyArchiveList = currencyArchiveList;
    this.currencyBuy = currencyBuy;
    this.currencyBuyLayout = currencyBuyLayout;
    this.currencySell = currencySell;
    this.currencySellLayout = currencySellLayout;
    this.date = date;
    this.dateLayout = dateLayout;
    this.labelDate = labelDate;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_currency_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyArchiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With currency_buy_layout and date both missing, btn_show, currency_archive_list and
    // currency_buy pass, and the message names currency_buy_layout.
    missingId: {
      id = R.id.btn_show;
      Button btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.currency_archive_list;
      RecyclerView currencyArchiveList = rootView.findViewById(id);
      if (currencyArchiveList == null) {
        break missingId;
      }

      id = R.id.currency_buy;
      TextView currencyBuy = rootView.findViewById(id);
      if (currencyBuy == null) {
        break missingId;
      }

      id = R.id.currency_buy_layout;
      LinearLayout currencyBuyLayout = rootView.findViewById(id);
      if (currencyBuyLayout == null) {
        break missingId;
      }

      id = R.id.currency_sell;
      TextView currencySell = rootView.findViewById(id);
      if (currencySell == null) {
        break missingId;
      }

      id = R.id.currency_sell_layout;
      LinearLayout currencySellLayout = rootView.findViewById(id);
      if (currencySellLayout == null) {
        break missingId;
      }

      // date and date_layout are separate ids, and both are required.
      id = R.id.date;
      EditText date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = rootView.findViewById(id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all ten
      // lookups succeeded.
      return new ActivityCurrencyArchiveBinding((LinearLayout) rootView, btnShow,
          currencyArchiveList, currencyBuy, currencyBuyLayout, currencySell, currencySellLayout,
          date, dateLayout, labelDate, result);
    }
    // id still holds the lookup that failed, since the block is left by break before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
