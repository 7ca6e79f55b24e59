/*
 * Gives a View typed access to sixty-one views of a credits layout, searching the receiver and its
 * descendants by id on every read. Most values come in pairs of a TextView and a LinearLayout that
 * holds it. Expandable groups add an indicator ImageView and a container. Each getter is a
 * separate lookup with no shared state, so showing a container or changing an indicator never
 * updates the others. None caches, so code that reads them repeatedly should keep the results in
 * locals.
 */
package kotlinx.android.synthetic.main.fragment_credits_information.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

/**
 * Names here mix camelCase and snake_case, and each property name matches its id exactly, so
 * search for the id as spelled.
 */
val View.accountOverdueMainDeptLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.accountOverdueMainDeptLinearLayout)!!
val View.accountOverdueMainDeptTextView: TextView get() = findViewById<TextView>(R.id.accountOverdueMainDeptTextView)!!
val View.accountPenaltyOverdueLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.accountPenaltyOverdueLinearLayout)!!
val View.accountPenaltyOverdueTextView: TextView get() = findViewById<TextView>(R.id.accountPenaltyOverdueTextView)!!
val View.accountPenaltyPrincipalLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.accountPenaltyPrincipalLinearLayout)!!
val View.accountRemunerationLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.accountRemunerationLinearLayout)!!
val View.accountRemunerationTextView: TextView get() = findViewById<TextView>(R.id.accountRemunerationTextView)!!
val View.accountSubRemunerationLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.accountSubRemunerationLinearLayout)!!
/**
 * account_balance_001 and account_balance_01 are different ids, and each has its own _lv
 * container.
 */
val View.account_balance_001: TextView get() = findViewById<TextView>(R.id.account_balance_001)!!
val View.account_balance_001_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_001_lv)!!
/**
 * account_balance_007 and account_balance_070 have no container getter here, so their rows have no
 * container to toggle through this package.
 */
val View.account_balance_007: TextView get() = findViewById<TextView>(R.id.account_balance_007)!!
val View.account_balance_01: TextView get() = findViewById<TextView>(R.id.account_balance_01)!!
val View.account_balance_01_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_01_lv)!!
val View.account_balance_070: TextView get() = findViewById<TextView>(R.id.account_balance_070)!!
val View.account_balance_lim: TextView get() = findViewById<TextView>(R.id.account_balance_lim)!!
val View.account_balance_lim_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_lim_lv)!!
val View.account_balance_pen: TextView get() = findViewById<TextView>(R.id.account_balance_pen)!!
val View.account_balance_pen_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_pen_lv)!!
val View.account_balance_pen_total_container: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_pen_total_container)!!
/**
 * Despite the name, account_balance_remuneration_total is a LinearLayout, not a TextView, so it
 * has no setText. remuneration_total_tv is the TextView.
 */
val View.account_balance_remuneration_total: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_remuneration_total)!!
val View.account_balance_remuneration_total_container: LinearLayout get() = findViewById<LinearLayout>(R.id.account_balance_remuneration_total_container)!!
val View.apr_pcn: TextView get() = findViewById<TextView>(R.id.apr_pcn)!!
val View.apr_pcn_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.apr_pcn_lv)!!
val View.code_acc: TextView get() = findViewById<TextView>(R.id.code_acc)!!
val View.dcl_name: TextView get() = findViewById<TextView>(R.id.dcl_name)!!
val View.ddate: TextView get() = findViewById<TextView>(R.id.ddate)!!
val View.doper_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.doper_lv)!!
val View.doper_tv: TextView get() = findViewById<TextView>(R.id.doper_tv)!!
val View.fromdate: TextView get() = findViewById<TextView>(R.id.fromdate)!!
val View.group_clients: TextView get() = findViewById<TextView>(R.id.group_clients)!!
val View.group_clients_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.group_clients_lv)!!
val View.guarantee_number: TextView get() = findViewById<TextView>(R.id.guarantee_number)!!
val View.guarantee_number_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.guarantee_number_layout)!!
val View.iin_bin_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.iin_bin_layout)!!
val View.iin_bin_text: TextView get() = findViewById<TextView>(R.id.iin_bin_text)!!
/**
 * The interest-rate pairs follow the same container-plus-text pattern in camelCase, with a sub
 * pair alongside.
 */
val View.interestRateLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.interestRateLinearLayout)!!
val View.interestRateTextView: TextView get() = findViewById<TextView>(R.id.interestRateTextView)!!
val View.lastdea: TextView get() = findViewById<TextView>(R.id.lastdea)!!
val View.lastdea_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.lastdea_lv)!!
val View.loan_code: TextView get() = findViewById<TextView>(R.id.loan_code)!!
val View.org_name_info: TextView get() = findViewById<TextView>(R.id.org_name_info)!!
val View.overdueRemunerationLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.overdueRemunerationLinearLayout)!!
val View.overdueRemunerationTextView: TextView get() = findViewById<TextView>(R.id.overdueRemunerationTextView)!!
val View.pay_date: TextView get() = findViewById<TextView>(R.id.pay_date)!!
val View.pay_date_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.pay_date_lv)!!
val View.pay_date_od: TextView get() = findViewById<TextView>(R.id.pay_date_od)!!
val View.pay_date_od_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.pay_date_od_lv)!!
val View.pcn_expand_or_shrink_indicator_iv: ImageView get() = findViewById<ImageView>(R.id.pcn_expand_or_shrink_indicator_iv)!!
/**
 * pcn_total and pcn_total_container are both LinearLayouts, like the remuneration pair, and
 * pcn_expand_or_shrink_indicator_iv is the matching indicator.
 */
val View.pcn_total: LinearLayout get() = findViewById<LinearLayout>(R.id.pcn_total)!!
val View.pcn_total_container: LinearLayout get() = findViewById<LinearLayout>(R.id.pcn_total_container)!!
/**
 * This indicator is named in camelCase, unlike the snake_case pcn and remuneration indicators.
 */
val View.penaltyExpansionIndicatorImageView: ImageView get() = findViewById<ImageView>(R.id.penaltyExpansionIndicatorImageView)!!
val View.remuneration_expand_or_shrink_indicator_iv: ImageView get() = findViewById<ImageView>(R.id.remuneration_expand_or_shrink_indicator_iv)!!
val View.remuneration_total_tv: TextView get() = findViewById<TextView>(R.id.remuneration_total_tv)!!
val View.sdok: TextView get() = findViewById<TextView>(R.id.sdok)!!
val View.subInterestRateLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.subInterestRateLinearLayout)!!
val View.subInterestRateTextView: TextView get() = findViewById<TextView>(R.id.subInterestRateTextView)!!
val View.subOverdueRemunerationLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.subOverdueRemunerationLinearLayout)!!
val View.subOverdueRemunerationTextView: TextView get() = findViewById<TextView>(R.id.subOverdueRemunerationTextView)!!
val View.titleText: TextView get() = findViewById<TextView>(R.id.titleText)!!
val View.todate: TextView get() = findViewById<TextView>(R.id.todate)!!
/**
 * toolbar here is looked up under the receiving View, unlike the Activity-scoped toolbar getters
 * in sibling packages, so it finds only a toolbar inside that view.
 */
val View.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
