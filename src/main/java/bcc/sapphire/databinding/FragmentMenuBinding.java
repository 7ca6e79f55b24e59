/*
 * Binds the views of the fragment_menu layout to 36 typed public fields so fragment code can reach
 * them directly. inflate creates the layout, optionally attaches it, and hands the root to bind.
 * bind performs one findViewById per field in a fixed order and constructs the object only after
 * all 36 results are non-null. The first missing view stops the chain and is reported by resource
 * name in a NullPointerException. The root is held as a ScrollView and returned by getRoot, and
 * the fields are final and set only in the private constructor.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("rawtypes")
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Outer ScrollView of the layout; bind casts the passed view to this type and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Capitalised to match the id ViewBottom as it stands. Typed as plain View, so any view class
   * under that id binds; addViewBottom, changeViewBottom and settingsViewBottom are typed the same
   * way.
   */
  @NonNull
  public final View ViewBottom;

  @NonNull
  public final TextView addEmployee;

  @NonNull
  public final View addViewBottom;

  @NonNull
  public final TextView bin;

  @NonNull
  public final TextView branchCount;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager, and the same holds for curRateList.
   */
  @NonNull
  public final RecyclerView branchList;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final Button btnConfirmTransfer;

  /**
   * An ImageView rather than a Button, so the view under btn_logout must be an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final TextView changeAccessEmployee;

  @NonNull
  public final View changeViewBottom;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final RecyclerView curRateList;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView depositStatement;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final ImageView listIndicator;

  /**
   * Bound to the id logo_, not logo; the id logo goes to logo1 below, so code wanting the view
   * with id logo must use logo1.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final LinearLayout menuLv;

  @NonNull
  public final TextView nearBank;

  @NonNull
  public final TextView news;

  @NonNull
  public final LinearLayout openBranchListBtn;

  @NonNull
  public final TextView openBranchListLabel;

  @NonNull
  public final LinearLayout openRatesBtn;

  @NonNull
  public final TextView openRatesLabel;

  @NonNull
  public final TextView preference;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final TextView settings;

  @NonNull
  public final View settingsViewBottom;

  @NonNull
  public final EditText smsCode;

  /**
   * Typed as LinearLayout, so the view under smsConfirm must be a LinearLayout or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout smsConfirm;

  /**
   * Material TextInputLayout found under its own id sms_wrapper; smsCode is looked up separately,
   * not taken from this wrapper.
   */
  @NonNull
  public final TextInputLayout smsWrapper;

  @NonNull
  public final TextView statements;

  @NonNull
  public final TextView stmtGettingMenu;

  @NonNull
  public final TextView writeSmsCode;

  /**
   * Takes the 36 views in field order, and bind passes them by position. Many parameters share a
   * type (TextView, View, ImageView), so reordering them here without changing that call would
   * silently swap fields with no compile error.
   */
  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull View ViewBottom,
      @NonNull TextView addEmployee, @NonNull View addViewBottom, @NonNull TextView bin,
      @NonNull TextView branchCount, @NonNull RecyclerView branchList,
      @NonNull TextView branchName, @NonNull Button btnConfirmTransfer,
      @NonNull ImageView btnLogout, @NonNull TextView changeAccessEmployee,
      @NonNull View changeViewBottom, @NonNull TextView contacts,
      @NonNull RecyclerView curRateList, @NonNull TextView customerName,
      @NonNull TextView depositStatement, @NonNull TextView lastVisit,
      @NonNull ImageView listIndicator, @NonNull ImageView logo, @NonNull ImageView logo1,
      @NonNull LinearLayout menuLv, @NonNull TextView nearBank, @NonNull TextView news,
      @NonNull LinearLayout openBranchListBtn, @NonNull TextView openBranchListLabel,
      @NonNull LinearLayout openRatesBtn, @NonNull TextView openRatesLabel,
      @NonNull TextView preference, @NonNull TextView sendCodeAgain, @NonNull TextView settings,
      @NonNull View settingsViewBottom, @NonNull EditText smsCode,
      @NonNull LinearLayout smsConfirm, @NonNull TextInputLayout smsWrapper,
      @NonNull TextView statements, @NonNull TextView stmtGettingMenu,
      @NonNull TextView writeSmsCode) {
    this.rootView = rootView;
    this.ViewBottom = ViewBottom;
    this.addEmployee = addEmployee;
    this.addViewBottom = addViewBottom;
    this.bin = bin;
    this.branchCount = branchCount;
    this.branchList = branchList;
    this.branchName = branchName;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.btnLogout = btnLogout;
    this.changeAccessEmployee = changeAccessEmployee;
    this.changeViewBottom = changeViewBottom;
    this.contacts = contacts;
    this.curRateList = curRateList;
    this.customerName = customerName;
    this.depositStatement = depositStatement;
    this.lastVisit = lastVisit;
    this.listIndicator = listIndicator;
    this.logo = logo;
    this.logo1 = logo1;
    this.menuLv = menuLv;
    this.nearBank = nearBank;
    this.news = news;
    this.openBranchListBtn = openBranchListBtn;
    this.openBranchListLabel = openBranchListLabel;
    this.openRatesBtn = openRatesBtn;
    this.openRatesLabel = openRatesLabel;
    this.preference = preference;
    this.sendCodeAgain = sendCodeAgain;
    this.settings = settings;
    this.settingsViewBottom = settingsViewBottom;
    this.smsCode = smsCode;
    this.smsConfirm = smsConfirm;
    this.smsWrapper = smsWrapper;
    this.statements = statements;
    this.stmtGettingMenu = stmtGettingMenu;
    this.writeSmsCode = writeSmsCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached, and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only lends layout params; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id, searches under rootView, and breaks out of missingId on null,
   * leaving id set to the first absent view.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these steps decides which view is reported when several are absent. If both
      // bin and news are missing, bin is checked first, so the message names bin and news is never
      // looked up.
      id = R.id.ViewBottom;
      View ViewBottom = rootView.findViewById(id);
      if (ViewBottom == null) {
        break missingId;
      }

      id = R.id.add_employee;
      TextView addEmployee = rootView.findViewById(id);
      if (addEmployee == null) {
        break missingId;
      }

      id = R.id.addViewBottom;
      View addViewBottom = rootView.findViewById(id);
      if (addViewBottom == null) {
        break missingId;
      }

      id = R.id.bin;
      TextView bin = rootView.findViewById(id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.branch_count;
      TextView branchCount = rootView.findViewById(id);
      if (branchCount == null) {
        break missingId;
      }

      id = R.id.branch_list;
      RecyclerView branchList = rootView.findViewById(id);
      if (branchList == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = rootView.findViewById(id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.btn_confirm_transfer;
      // Typed as Button, so if the view under this id is some other class the assignment throws
      // ClassCastException rather than the missing-view NullPointerException.
      Button btnConfirmTransfer = rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ImageView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.change_access_employee;
      TextView changeAccessEmployee = rootView.findViewById(id);
      if (changeAccessEmployee == null) {
        break missingId;
      }

      id = R.id.changeViewBottom;
      View changeViewBottom = rootView.findViewById(id);
      if (changeViewBottom == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.cur_rate_list;
      RecyclerView curRateList = rootView.findViewById(id);
      if (curRateList == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.deposit_statement;
      TextView depositStatement = rootView.findViewById(id);
      if (depositStatement == null) {
        break missingId;
      }

      id = R.id.last_visit;
      TextView lastVisit = rootView.findViewById(id);
      if (lastVisit == null) {
        break missingId;
      }

      id = R.id.list_indicator;
      ImageView listIndicator = rootView.findViewById(id);
      if (listIndicator == null) {
        break missingId;
      }

      // The local logo takes the id logo_, and the next step gives the id logo to logo1. Both are
      // ImageView, so swapping these two ids would swap which view each field holds without any
      // error.
      id = R.id.logo_;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo1 = rootView.findViewById(id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.menu_lv;
      LinearLayout menuLv = rootView.findViewById(id);
      if (menuLv == null) {
        break missingId;
      }

      id = R.id.near_bank;
      TextView nearBank = rootView.findViewById(id);
      if (nearBank == null) {
        break missingId;
      }

      // The id news is a LinearLayout in FragmentIntroductionInfoBinding but a TextView here; each
      // binding checks only its own layout, so the types need not agree.
      id = R.id.news;
      TextView news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.open_branch_list_btn;
      LinearLayout openBranchListBtn = rootView.findViewById(id);
      if (openBranchListBtn == null) {
        break missingId;
      }

      id = R.id.open_branch_list_label;
      TextView openBranchListLabel = rootView.findViewById(id);
      if (openBranchListLabel == null) {
        break missingId;
      }

      id = R.id.open_rates_btn;
      LinearLayout openRatesBtn = rootView.findViewById(id);
      if (openRatesBtn == null) {
        break missingId;
      }

      id = R.id.open_rates_label;
      TextView openRatesLabel = rootView.findViewById(id);
      if (openRatesLabel == null) {
        break missingId;
      }

      id = R.id.preference;
      TextView preference = rootView.findViewById(id);
      if (preference == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settingsViewBottom;
      View settingsViewBottom = rootView.findViewById(id);
      if (settingsViewBottom == null) {
        break missingId;
      }

      // Plain EditText type, so any EditText subclass under sms_code binds.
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

      id = R.id.statements;
      TextView statements = rootView.findViewById(id);
      if (statements == null) {
        break missingId;
      }

      id = R.id.stmt_getting_menu;
      TextView stmtGettingMenu = rootView.findViewById(id);
      if (stmtGettingMenu == null) {
        break missingId;
      }

      // Last of the 36 lookups; getting past it means every required view exists under the root.
      id = R.id.write_sms_code;
      TextView writeSmsCode = rootView.findViewById(id);
      if (writeSmsCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // cast requires the root to be a ScrollView.
      return new FragmentMenuBinding((ScrollView) rootView, ViewBottom, addEmployee, addViewBottom,
          bin, branchCount, branchList, branchName, btnConfirmTransfer, btnLogout,
          changeAccessEmployee, changeViewBottom, contacts, curRateList, customerName,
          depositStatement, lastVisit, listIndicator, logo, logo1, menuLv, nearBank, news,
          openBranchListBtn, openBranchListLabel, openRatesBtn, openRatesLabel, preference,
          sendCodeAgain, settings, settingsViewBottom, smsCode, smsConfirm, smsWrapper, statements,
          stmtGettingMenu, writeSmsCode);
    }
    // Only reached through a break, so id always names the lookup that returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
