/*
 * Binds the views of the fragment_credits_details layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which pass the new root to bind, or hand an already inflated root straight to
 * bind. bind looks up every ID in a fixed order and builds the object only when all of them
 * resolve; otherwise it throws, naming the first ID it could not find. Once built, the object only
 * holds final references, and getRoot returns the LinearLayout the lookups started from.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Each instance owns references into one inflated view tree, so it should be dropped together with
 * that tree, for example when the fragment's view is destroyed.
 */
public final class FragmentCreditsDetailsBinding implements ViewBinding {
  /**
   * The same view that bind searched, kept as a LinearLayout because bind casts it before
   * construction; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.DATE_INTER. Field names follow the IDs with separators dropped, so
   * DATE_INTER_LV becomes DATEINTERLV and DATE_OD_tv becomes DATEODTv.
   */
  @NonNull
  public final TextView DATEINTER;

  @NonNull
  public final LinearLayout DATEINTERLV;

  @NonNull
  public final TextView DATEINTERTV;

  @NonNull
  public final TextView DATEOD;

  @NonNull
  public final LinearLayout DATEODLV;

  @NonNull
  public final TextView DATEODTv;

  /**
   * Filled from R.id.account_balance_001; like every public field here, it is never null on a
   * built instance, because bind throws rather than constructing with a missing view.
   */
  @NonNull
  public final TextView accountBalance001;

  @NonNull
  public final LinearLayout accountBalance001Lv;

  @NonNull
  public final TextView accountBalance001Tv;

  @NonNull
  public final TextView accountBalance002Tv;

  @NonNull
  public final TextView accountBalance01;

  @NonNull
  public final LinearLayout accountBalance01Lv;

  @NonNull
  public final TextView accountBalance01Tv;

  @NonNull
  public final TextView accountBalanceLimPayDebt;

  @NonNull
  public final LinearLayout accountBalanceLimPayDebtLv;

  @NonNull
  public final TextView accountBalanceLimPayDebtTv;

  @NonNull
  public final LinearLayout accountRemunerationLinearLayout;

  @NonNull
  public final TextView accountRemunerationTextView;

  @NonNull
  public final TextView amountTvTv;

  @NonNull
  public final TextView dateDogovor;

  @NonNull
  public final LinearLayout dateDogovorLv;

  @NonNull
  public final TextView dateNext;

  @NonNull
  public final LinearLayout dateNextLv;

  @NonNull
  public final TextView dateNextTv;

  @NonNull
  public final LinearLayout dogovorLv;

  @NonNull
  public final TextView informationAboutText;

  @NonNull
  public final LinearLayout linearInformation;

  @NonNull
  public final LinearLayout linearSchedule;

  @NonNull
  public final TextView numberDogovor;

  /**
   * Filled from R.id.org_name_, whose trailing underscore does not appear in the field name.
   */
  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView sumInter;

  @NonNull
  public final LinearLayout sumInterLv;

  @NonNull
  public final TextView sumInterTv;

  @NonNull
  public final TextView sumOd;

  @NonNull
  public final LinearLayout sumOdLv;

  @NonNull
  public final TextView sumOdTv;

  @NonNull
  public final TextView textDogovor;

  /**
   * Filled from R.id.toolbar and typed as the AndroidX Toolbar, so the view under that ID must be
   * that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in; it stores the references in the order given without
   * checking them again, which is why bind's argument order must match this parameter list
   * exactly.
   */
  private FragmentCreditsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DATEINTER, @NonNull LinearLayout DATEINTERLV,
      @NonNull TextView DATEINTERTV, @NonNull TextView DATEOD, @NonNull LinearLayout DATEODLV,
      @NonNull TextView DATEODTv, @NonNull TextView accountBalance001,
      @NonNull LinearLayout accountBalance001Lv, @NonNull TextView accountBalance001Tv,
      @NonNull TextView accountBalance002Tv, @NonNull TextView accountBalance01,
      @NonNull LinearLayout accountBalance01Lv, @NonNull TextView accountBalance01Tv,
      @NonNull TextView accountBalanceLimPayDebt,
      @NonNull LinearLayout accountBalanceLimPayDebtLv,
      @NonNull TextView accountBalanceLimPayDebtTv,
      @NonNull LinearLayout accountRemunerationLinearLayout,
      @NonNull TextView accountRemunerationTextView, @NonNull TextView amountTvTv,
      @NonNull TextView dateDogovor, @NonNull LinearLayout dateDogovorLv,
      @NonNull TextView dateNext, @NonNull LinearLayout dateNextLv,
      @NonNull TextView dateNextTv, @NonNull LinearLayout dogovorLv,
      @NonNull TextView informationAboutText, @NonNull LinearLayout linearInformation,
      @NonNull LinearLayout linearSchedule, @NonNull TextView numberDogovor,
      @NonNull TextView orgName, @NonNull TextView sumInter, @NonNull LinearLayout sumInterLv,
      @NonNull TextView sumInterTv, @NonNull TextView sumOd, @NonNull LinearLayout sumOdLv,
      @NonNull TextView sumOdTv, @NonNull TextView textDogovor, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.DATEINTER = DATEINTER;
    this.DATEINTERLV = DATEINTERLV;
    this.DATEINTERTV = DATEINTERTV;
    this.DATEOD = DATEOD;
    this.DATEODLV = DATEODLV;
    this.DATEODTv = DATEODTv;
    this.accountBalance001 = accountBalance001;
    this.accountBalance001Lv = accountBalance001Lv;
    this.accountBalance001Tv = accountBalance001Tv;
    this.accountBalance002Tv = accountBalance002Tv;
    this.accountBalance01 = accountBalance01;
    this.accountBalance01Lv = accountBalance01Lv;
    this.accountBalance01Tv = accountBalance01Tv;
    this.accountBalanceLimPayDebt = accountBalanceLimPayDebt;
    this.accountBalanceLimPayDebtLv = accountBalanceLimPayDebtLv;
    this.accountBalanceLimPayDebtTv = accountBalanceLimPayDebtTv;
    this.accountRemunerationLinearLayout = accountRemunerationLinearLayout;
    this.accountRemunerationTextView = accountRemunerationTextView;
    this.amountTvTv = amountTvTv;
    this.dateDogovor = dateDogovor;
    this.dateDogovorLv = dateDogovorLv;
    this.dateNext = dateNext;
    this.dateNextLv = dateNextLv;
    this.dateNextTv = dateNextTv;
    this.dogovorLv = dogovorLv;
    this.informationAboutText = informationAboutText;
    this.linearInformation = linearInformation;
    this.linearSchedule = linearSchedule;
    this.numberDogovor = numberDogovor;
    this.orgName = orgName;
    this.sumInter = sumInter;
    this.sumInterLv = sumInterLv;
    this.sumInterTv = sumInterTv;
    this.sumOd = sumOd;
    this.sumOdLv = sumOdLv;
    this.sumOdTv = sumOdTv;
    this.textDogovor = textDogovor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference itself, not a copy, so changes made through it show on screen.
    return rootView;
  }

  @NonNull
  public static FragmentCreditsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the caller's container decides the root's size and placement when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout's own root rather than
    // the parent; the parent is still passed so the root gets LayoutParams that fit it.
    View root = inflater.inflate(R.layout.fragment_credits_details, parent, false);
    // Adding the view here gives the same result as letting the inflater attach it, while root
    // keeps pointing at the layout root that bind needs; if attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the lookup.
    int id;
    // The labeled block works as a single failure exit: every missing view breaks out to the code
    // after it, and id, declared outside, still holds the ID that failed. For example, if
    // date_next is absent, the lookups of the twenty-two views before it succeed, id is set to
    // R.id.date_next, and the break jumps to the message lookup with that value.
    missingId: {
      id = R.id.DATE_INTER;
      // findViewById searches rootView and its whole subtree, so a match deep inside the layout
      // counts, and the first view found for an ID is the one bound.
      TextView DATEINTER = rootView.findViewById(id);
      if (DATEINTER == null) {
        break missingId;
      }

      id = R.id.DATE_INTER_LV;
      LinearLayout DATEINTERLV = rootView.findViewById(id);
      if (DATEINTERLV == null) {
        break missingId;
      }

      id = R.id.DATE_INTER_TV;
      TextView DATEINTERTV = rootView.findViewById(id);
      if (DATEINTERTV == null) {
        break missingId;
      }

      id = R.id.DATE_OD;
      TextView DATEOD = rootView.findViewById(id);
      if (DATEOD == null) {
        break missingId;
      }

      id = R.id.DATE_OD_LV;
      LinearLayout DATEODLV = rootView.findViewById(id);
      if (DATEODLV == null) {
        break missingId;
      }

      id = R.id.DATE_OD_tv;
      TextView DATEODTv = rootView.findViewById(id);
      if (DATEODTv == null) {
        break missingId;
      }

      id = R.id.account_balance_001;
      TextView accountBalance001 = rootView.findViewById(id);
      if (accountBalance001 == null) {
        break missingId;
      }

      id = R.id.account_balance_001_lv;
      LinearLayout accountBalance001Lv = rootView.findViewById(id);
      if (accountBalance001Lv == null) {
        break missingId;
      }

      id = R.id.account_balance_001_tv;
      TextView accountBalance001Tv = rootView.findViewById(id);
      if (accountBalance001Tv == null) {
        break missingId;
      }

      id = R.id.account_balance_002_tv;
      TextView accountBalance002Tv = rootView.findViewById(id);
      if (accountBalance002Tv == null) {
        break missingId;
      }

      id = R.id.account_balance_01;
      TextView accountBalance01 = rootView.findViewById(id);
      if (accountBalance01 == null) {
        break missingId;
      }

      id = R.id.account_balance_01_lv;
      LinearLayout accountBalance01Lv = rootView.findViewById(id);
      if (accountBalance01Lv == null) {
        break missingId;
      }

      id = R.id.account_balance_01_tv;
      TextView accountBalance01Tv = rootView.findViewById(id);
      if (accountBalance01Tv == null) {
        break missingId;
      }

      id = R.id.account_balance_lim_pay_debt;
      TextView accountBalanceLimPayDebt = rootView.findViewById(id);
      if (accountBalanceLimPayDebt == null) {
        break missingId;
      }

      id = R.id.account_balance_lim_pay_debt_lv;
      LinearLayout accountBalanceLimPayDebtLv = rootView.findViewById(id);
      if (accountBalanceLimPayDebtLv == null) {
        break missingId;
      }

      id = R.id.account_balance_lim_pay_debt_tv;
      TextView accountBalanceLimPayDebtTv = rootView.findViewById(id);
      if (accountBalanceLimPayDebtTv == null) {
        break missingId;
      }

      id = R.id.accountRemunerationLinearLayout;
      LinearLayout accountRemunerationLinearLayout = rootView.findViewById(id);
      if (accountRemunerationLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountRemunerationTextView;
      TextView accountRemunerationTextView = rootView.findViewById(id);
      if (accountRemunerationTextView == null) {
        break missingId;
      }

      id = R.id.amount_tv_tv;
      TextView amountTvTv = rootView.findViewById(id);
      if (amountTvTv == null) {
        break missingId;
      }

      id = R.id.date_dogovor;
      TextView dateDogovor = rootView.findViewById(id);
      if (dateDogovor == null) {
        break missingId;
      }

      id = R.id.date_dogovor_lv;
      LinearLayout dateDogovorLv = rootView.findViewById(id);
      if (dateDogovorLv == null) {
        break missingId;
      }

      id = R.id.date_next;
      TextView dateNext = rootView.findViewById(id);
      if (dateNext == null) {
        break missingId;
      }

      id = R.id.date_next_lv;
      LinearLayout dateNextLv = rootView.findViewById(id);
      if (dateNextLv == null) {
        break missingId;
      }

      id = R.id.date_next_tv;
      TextView dateNextTv = rootView.findViewById(id);
      if (dateNextTv == null) {
        break missingId;
      }

      id = R.id.dogovor_lv;
      LinearLayout dogovorLv = rootView.findViewById(id);
      if (dogovorLv == null) {
        break missingId;
      }

      id = R.id.informationAboutText;
      TextView informationAboutText = rootView.findViewById(id);
      if (informationAboutText == null) {
        break missingId;
      }

      id = R.id.linear_information;
      LinearLayout linearInformation = rootView.findViewById(id);
      if (linearInformation == null) {
        break missingId;
      }

      id = R.id.linear_schedule;
      LinearLayout linearSchedule = rootView.findViewById(id);
      if (linearSchedule == null) {
        break missingId;
      }

      id = R.id.number_dogovor;
      TextView numberDogovor = rootView.findViewById(id);
      if (numberDogovor == null) {
        break missingId;
      }

      id = R.id.org_name_;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.sum_inter;
      TextView sumInter = rootView.findViewById(id);
      if (sumInter == null) {
        break missingId;
      }

      id = R.id.sum_inter_lv;
      LinearLayout sumInterLv = rootView.findViewById(id);
      if (sumInterLv == null) {
        break missingId;
      }

      id = R.id.sum_inter_tv;
      TextView sumInterTv = rootView.findViewById(id);
      if (sumInterTv == null) {
        break missingId;
      }

      id = R.id.sum_od;
      TextView sumOd = rootView.findViewById(id);
      if (sumOd == null) {
        break missingId;
      }

      id = R.id.sum_od_lv;
      LinearLayout sumOdLv = rootView.findViewById(id);
      if (sumOdLv == null) {
        break missingId;
      }

      id = R.id.sum_od_tv;
      TextView sumOdTv = rootView.findViewById(id);
      if (sumOdTv == null) {
        break missingId;
      }

      id = R.id.text_dogovor;
      TextView textDogovor = rootView.findViewById(id);
      if (textDogovor == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so it is only reached once all the other views have been
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view exception.
      return new FragmentCreditsDetailsBinding((LinearLayout) rootView, DATEINTER, DATEINTERLV,
          DATEINTERTV, DATEOD, DATEODLV, DATEODTv, accountBalance001, accountBalance001Lv,
          accountBalance001Tv, accountBalance002Tv, accountBalance01, accountBalance01Lv,
          accountBalance01Tv, accountBalanceLimPayDebt, accountBalanceLimPayDebtLv,
          accountBalanceLimPayDebtTv, accountRemunerationLinearLayout, accountRemunerationTextView,
          amountTvTv, dateDogovor, dateDogovorLv, dateNext, dateNextLv, dateNextTv, dogovorLv,
          informationAboutText, linearInformation, linearSchedule, numberDogovor, orgName, sumInter,
          sumInterLv, sumInterTv, sumOd, sumOdLv, sumOdTv, textDogovor, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it can itself throw Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means some lookup broke out of the block; callers get an exception, never
    // null, and concat gives a message such as the fixed prefix followed by the resource name of
    // the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
