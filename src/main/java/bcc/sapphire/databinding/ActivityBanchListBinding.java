/*
 * Wraps the branch-list layout: inflate builds R.layout.activity_banch_list, optionally attaches
 * it, and passes the root to bind. bind looks up eleven child views by ID and gives them, with the
 * root, to the private constructor. The lookups cover a RecyclerView, a toolbar with its
 * AppBarLayout, and a group of SMS-code views with a TextInputLayout, and bind fails on the first
 * one missing. Each returned binding therefore holds only non-null views found under a
 * ConstraintLayout root.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBanchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView branchList;

  @NonNull
  public final LinearLayout branchLv;

  @NonNull
  public final Button btnConfirmTransfer;

  /**
   * The field is named logo but bind fills it from R.id.logo_, so that trailing-underscore name is
   * the one to look for in the layout.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final EditText smsCode;

  /**
   * Its ID is R.id.smsConfirm, in camel case unlike the other IDs here, while the field name
   * matches it.
   */
  @NonNull
  public final LinearLayout smsConfirm;

  @NonNull
  public final TextInputLayout smsWrapper;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class rather than the
   * platform android.widget.Toolbar for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView writeSmsCode;

  private ActivityBanchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView branchList, @NonNull LinearLayout branchLv,
      @NonNull Button btnConfirmTransfer, @NonNull ImageView logo,
      @NonNull TextView sendCodeAgain, @NonNull EditText smsCode,
      @NonNull LinearLayout smsConfirm, @NonNull TextInputLayout smsWrapper,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView writeSmsCode) {
    this.rootView = rootView;
    this.branchList = branchList;
    this.branchLv = branchLv;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.logo = logo;
    this.sendCodeAgain = sendCodeAgain;
    this.smsCode = smsCode;
    this.smsConfirm = smsConfirm;
    this.smsWrapper = smsWrapper;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.writeSmsCode = writeSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the attach is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanchListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field-name order, so if both branch_list and toolbar are missing, only
    // branch_list is named in the exception.
    missingId: {
      id = R.id.branch_list;
      RecyclerView branchList = rootView.findViewById(id);
      if (branchList == null) {
        break missingId;
      }

      id = R.id.branch_lv;
      LinearLayout branchLv = rootView.findViewById(id);
      if (branchLv == null) {
        break missingId;
      }

      id = R.id.btn_confirm_transfer;
      Button btnConfirmTransfer = rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      // A null result here breaks out with id equal to R.id.logo_, and the message then carries
      // that name, not the field name.
      id = R.id.logo_;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsConfirm;
      LinearLayout smsConfirm = rootView.findViewById(id);
      if (smsConfirm == null) {
        break missingId;
      }

      id = R.id.sms_wrapper;
      TextInputLayout smsWrapper = rootView.findViewById(id);
      if (smsWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.write_sms_code;
      TextView writeSmsCode = rootView.findViewById(id);
      if (writeSmsCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eleven lookups pass, so a root of another
      // class throws ClassCastException at this point.
      return new ActivityBanchListBinding((ConstraintLayout) rootView, branchList, branchLv,
          btnConfirmTransfer, logo, sendCodeAgain, smsCode, smsConfirm, smsWrapper, toolbar,
          toolbarLayout, writeSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
