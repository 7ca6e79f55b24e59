/*
 * Gives typed access to the dialog_credit_limit_warning layout, whose root is a CardView holding a
 * title and a description TextView, yes and no Buttons, and a LinearLayout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the five children by id and returns
 * a holder only when all are present. Any missing child stops the search and raises a
 * NullPointerException naming it, so each public field of a returned instance is non-null.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DialogCreditLimitWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout creditLimitWarningBtnL;

  @NonNull
  public final TextView creditLimitWarningDescTv;

  @NonNull
  public final Button creditLimitWarningNoBtn;

  @NonNull
  public final TextView creditLimitWarningTitleTv;

  @NonNull
  public final Button creditLimitWarningYesBtn;

  private DialogCreditLimitWarningBinding(@NonNull CardView rootView,
      @NonNull LinearLayout creditLimitWarningBtnL, @NonNull TextView creditLimitWarningDescTv,
      @NonNull Button creditLimitWarningNoBtn, @NonNull TextView creditLimitWarningTitleTv,
      @NonNull Button creditLimitWarningYesBtn) {
    this.rootView = rootView;
    this.creditLimitWarningBtnL = creditLimitWarningBtnL;
    this.creditLimitWarningDescTv = creditLimitWarningDescTv;
    this.creditLimitWarningNoBtn = creditLimitWarningNoBtn;
    this.creditLimitWarningTitleTv = creditLimitWarningTitleTv;
    this.creditLimitWarningYesBtn = creditLimitWarningYesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root as a CardView rather than a plain View, so callers can use card methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogCreditLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false keeps the inflater from attaching,
    // leaving that to the check below.
    View root = inflater.inflate(R.layout.dialog_credit_limit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditLimitWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: button row, description, no button, title, yes button; the
      // first null decides the reported id.
      id = R.id.credit_limit_warning_btn_l;
      LinearLayout creditLimitWarningBtnL = rootView.findViewById(id);
      if (creditLimitWarningBtnL == null) {
        break missingId;
      }

      id = R.id.credit_limit_warning_desc_tv;
      TextView creditLimitWarningDescTv = rootView.findViewById(id);
      if (creditLimitWarningDescTv == null) {
        break missingId;
      }

      id = R.id.credit_limit_warning_no_btn;
      Button creditLimitWarningNoBtn = rootView.findViewById(id);
      if (creditLimitWarningNoBtn == null) {
        break missingId;
      }

      id = R.id.credit_limit_warning_title_tv;
      TextView creditLimitWarningTitleTv = rootView.findViewById(id);
      if (creditLimitWarningTitleTv == null) {
        break missingId;
      }

      id = R.id.credit_limit_warning_yes_btn;
      Button creditLimitWarningYesBtn = rootView.findViewById(id);
      if (creditLimitWarningYesBtn == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout with another root type fails here with
      // ClassCastException after all lookups succeed.
      return new DialogCreditLimitWarningBinding((CardView) rootView, creditLimitWarningBtnL,
          creditLimitWarningDescTv, creditLimitWarningNoBtn, creditLimitWarningTitleTv,
          creditLimitWarningYesBtn);
    }
    // id holds the last lookup assigned, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
