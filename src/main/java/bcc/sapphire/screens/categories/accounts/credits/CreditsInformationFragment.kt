/*
 * Shows a detail screen for one credit, credit part or guarantee record passed in the fragment
 * arguments, filling labelled rows from a LoanFullInfo. In bind, the "type" argument first picks
 * one visibility preset, then every text is filled, then setFields hides more rows whose values
 * are blank or zero and collapses three expandable groups. Because setFields reads the visibility
 * the preset left, the preset must run first. Tapping an indicator image toggles its group. A
 * separate path fetches a requisites file through the transfers presenter and offers to share it
 * as a PDF, with error messages chosen by a network check.
 */
package bcc.sapphire.screens.categories.accounts.credits

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.news.LoanFullInfo
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.fragment_credits_information.view.*

class CreditsInformationFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_credits_information
    }

    // Reads the keys "informationCredits", "orgName", "type" and "doper" from the arguments. The
    // "type" value must be present, because it is asserted non-null before setFields runs.
    override fun bind() {
        requireView().toolbar.setTitle(R.string.starbusiness_credits)
        requireView().toolbar.setNavigationOnClickListener{activity!!.onBackPressed()}
        // Without arguments only the toolbar is set up, so rows keep their layout defaults and no
        // expand handlers are attached.
        val arguments = arguments ?: return
        val informationCredits:LoanFullInfo? = arguments.getParcelable("informationCredits")
        val orgName:String? = arguments.getString("orgName")
        val typeString = arguments.getString("type")
        val surname: String? = arguments.getString("doper")
        // A type outside these four strings applies no preset, so rows keep their layout
        // visibility before setFields runs.
        when(typeString){
            "credit"->getCreditVisibility()
            "parent"->getCreditParentVisibility()
            "guarantee"->getGuaranteeVisibility()
            "child"->getCreditChildVisibility()
        }
        requireView().org_name_info.text = orgName
        requireView().dcl_name.text = informationCredits?.dcl_name
        requireView().loan_code.text = informationCredits?.loan_code
        // String templates print a null field as the text "null". For example, sdok "1000" and
        // val_code "KZT" give "1000 KZT".
        requireView().sdok.text = "${informationCredits?.sdok} ${informationCredits?.val_code}"
        // a non-numeric guarantee term is shown as is
        requireView().ddate.text = if (typeString == "guarantee" && informationCredits?.ddate?.trim()?.toIntOrNull() == null) {
            informationCredits?.ddate?.trim()
        } else if (typeString == "guarantee") {
            // A numeric guarantee term such as " 90 " trims to "90" and is formatted as a number
            // of days.
            getString(R.string.starbusiness_number_days, informationCredits?.ddate?.trim())
        } else {
            // Other types always use the months format, and the value is not checked as a number.
            getString(R.string.starbusiness_number_months, informationCredits?.ddate?.trim())
        }
        requireView().lastdea.text = informationCredits?.lastdea
        requireView().fromdate.text = informationCredits?.fromdate
        requireView().todate.text = informationCredits?.todate
        // The pcn value goes to the percent format string as is, so a null value is passed through
        // to the formatter.
        requireView().interestRateTextView.text = getString(R.string.starbusiness_number_percent,informationCredits?.pcn)
        requireView().subInterestRateTextView.text = getString(R.string.starbusiness_number_percent,informationCredits?.pcn_subs)
        requireView().apr_pcn.text = getString(R.string.starbusiness_number_percent,informationCredits?.apr_pcn)
        requireView().code_acc.text = informationCredits?.code_acc
        requireView().pay_date.text = informationCredits?.pay_date
        requireView().pay_date_od.text = informationCredits?.pay_date_od
        requireView().account_balance_01.text = "${informationCredits?.account_balance_01} ${informationCredits?.val_code}"
        requireView().account_balance_lim.text = "${informationCredits?.account_balance_lim} ${informationCredits?.val_code}"
        requireView().account_balance_001.text = "${informationCredits?.account_balance_001} ${informationCredits?.val_code}"
        requireView().accountOverdueMainDeptTextView.text = "${informationCredits?.account_balance_004} ${informationCredits?.val_code}"
        requireView().remuneration_total_tv.text = "${informationCredits?.account_balance_vozn} ${informationCredits?.val_code}"
        requireView().accountRemunerationTextView.text = "${informationCredits?.account_balance_002} ${informationCredits?.val_code}"
        requireView().account_balance_070.text = "${informationCredits?.account_balance_070} ${informationCredits?.val_code}"
        // Guarantees take the overdue remuneration from account_balance_bon_exp, and all other
        // types take it from account_balance_003.
        requireView().overdueRemunerationTextView.text = "${if(typeString=="guarantee") informationCredits?.account_balance_bon_exp else informationCredits?.account_balance_003} ${informationCredits?.val_code}"
        requireView().subOverdueRemunerationTextView.text = "${informationCredits?.account_balance_071} ${informationCredits?.val_code}"
        requireView().account_balance_pen.text = "${informationCredits?.account_balance_pen} ${informationCredits?.val_code}"
        requireView().account_balance_007.text = "${informationCredits?.account_balance_007} ${informationCredits?.val_code}"
        requireView().accountPenaltyOverdueTextView.text = if(typeString=="guarantee") "${informationCredits?.guaranteeOverduePenaltyBalance} ${informationCredits?.val_code}" else "${informationCredits?.account_balance_009} ${informationCredits?.val_code}"
        requireView().group_clients.text = informationCredits?.group_clients
        requireView().doper_tv.text = surname
        requireView().iin_bin_text.text = informationCredits?.bin_iin
        requireView().guarantee_number.text = informationCredits?.grn_code

        // Runs after the preset and the texts, because its checks read the visibility the preset
        // set.
        setFields(informationCredits,typeString!!)

        // setFields collapses each of these containers first, so the first tap expands it.
        requireView().pcn_expand_or_shrink_indicator_iv.setOnClickListener{
            expandOrShrinkContainer(requireView().pcn_total_container, requireView().pcn_expand_or_shrink_indicator_iv)
        }
        requireView().penaltyExpansionIndicatorImageView.setOnClickListener{
            expandOrShrinkContainer(requireView().account_balance_pen_total_container, requireView().penaltyExpansionIndicatorImageView)
        }
        requireView().remuneration_expand_or_shrink_indicator_iv.setOnClickListener{
            expandOrShrinkContainer(requireView().account_balance_remuneration_total_container, requireView().remuneration_expand_or_shrink_indicator_iv)
        }
    }
    // Only hides rows. Any row not listed keeps whatever visibility the layout gives it.
    private fun getCreditChildVisibility(){
        requireView().doper_lv.visibility = View.GONE
        requireView().lastdea_lv.visibility = View.GONE
        requireView().account_balance_01_lv.visibility = View.GONE
        requireView().account_balance_lim_lv.visibility = View.GONE
        requireView().group_clients_lv.visibility = View.GONE
    }
    // Hiding both interest rate rows here later makes setFields hide the pcn_total summary as
    // well.
    private fun getCreditParentVisibility(){
        requireView().subInterestRateLinearLayout.visibility = View.GONE
        requireView().pay_date_lv.visibility = View.GONE
        requireView().pay_date_od_lv.visibility = View.GONE
        requireView().account_balance_001_lv.visibility = View.GONE
        requireView().accountRemunerationLinearLayout.visibility = View.GONE
        requireView().accountSubRemunerationLinearLayout.visibility = View.GONE
        requireView().overdueRemunerationLinearLayout.visibility = View.GONE
        requireView().accountOverdueMainDeptLinearLayout.visibility = View.GONE
        requireView().subOverdueRemunerationLinearLayout.visibility = View.GONE
        requireView().accountPenaltyPrincipalLinearLayout.visibility = View.GONE
        requireView().accountPenaltyOverdueLinearLayout.visibility = View.GONE
        requireView().account_balance_pen_lv.visibility = View.GONE
        requireView().interestRateLinearLayout.visibility = View.GONE
        requireView().doper_lv.visibility = View.GONE
        requireView().apr_pcn_lv.visibility = View.GONE
    }

    // Unlike the other presets, it explicitly shows the account_balance_01 row.
    private fun getCreditVisibility(){
        requireView().doper_lv.visibility = View.GONE
        requireView().account_balance_01_lv.visibility = View.VISIBLE
        requireView().subInterestRateLinearLayout.visibility = View.GONE
        requireView().accountSubRemunerationLinearLayout.visibility = View.GONE
        requireView().subOverdueRemunerationLinearLayout.visibility = View.GONE
        requireView().account_balance_lim_lv.visibility = View.GONE
        requireView().group_clients_lv.visibility = View.GONE
    }

    // Swaps the IIN/BIN row for the guarantee number row and replaces the screen title.
    private fun getGuaranteeVisibility(){
        requireView().titleText.setText(R.string.starbusiness_guarantee_information)
        requireView().iin_bin_layout.visibility = View.GONE
        requireView().guarantee_number_layout.visibility = View.VISIBLE
        requireView().pay_date_od_lv.visibility = View.GONE
        requireView().account_balance_001_lv.visibility = View.GONE
        requireView().doper_lv.visibility = View.GONE
        requireView().lastdea_lv.visibility = View.GONE
        requireView().interestRateLinearLayout.visibility = View.GONE
        requireView().apr_pcn_lv.visibility = View.GONE
        requireView().account_balance_01_lv.visibility = View.GONE
        requireView().accountOverdueMainDeptLinearLayout.visibility = View.GONE
        requireView().accountPenaltyPrincipalLinearLayout.visibility = View.GONE
        requireView().account_balance_lim_lv.visibility = View.GONE
        requireView().accountSubRemunerationLinearLayout.visibility = View.GONE
        requireView().subOverdueRemunerationLinearLayout.visibility = View.GONE
        requireView().group_clients_lv.visibility = View.GONE
        requireView().subInterestRateLinearLayout.visibility = View.GONE
    }

    // Only ever hides rows and never makes one visible again, so a row hidden by the preset stays
    // hidden.
    private fun setFields(item: LoanFullInfo?, typeString:String) {
        // pay_date
        if (item?.pay_date.isNullOrBlank()) requireView().pay_date_lv.visibility = View.GONE
        // pay_date_od
        if (item?.pay_date_od.isNullOrBlank() || (item?.pay_date_od == item?.pay_date)) {
            // Also hidden when both dates match. For example, pay_date "15" and pay_date_od "15"
            // show only the first row.
            requireView().pay_date_od_lv.visibility = View.GONE
        }
        // pcn_subs
        if (item?.pcn_subs.isNullOrBlank()) requireView().subInterestRateLinearLayout.visibility = View.GONE
        //scroll layouts views
        requireView().pcn_total_container.visibility=View.GONE
        // Together with the line before and after, all three expandable containers start collapsed
        // on each bind.
        requireView().account_balance_remuneration_total_container.visibility=View.GONE
        requireView().account_balance_pen_total_container.visibility=View.GONE
        if(requireView().interestRateLinearLayout.visibility==View.VISIBLE || requireView().subInterestRateLinearLayout.visibility==View.VISIBLE){
        }else{
            // The summary row for rates stays only when at least one of the two rate rows is still
            // visible.
            requireView().pcn_total.visibility=View.GONE
        }
        // A blank value hides the row, and so does one that parses to zero. For example, " 0.00 "
        // trims and parses to 0.0, which matches DEFAULT_BLANK_VALUE. A non-numeric text such as
        // "n/a" parses to null and leaves the row visible.
        if(item?.account_balance_vozn?.trim()?.toDoubleOrNull()==DEFAULT_BLANK_VALUE || item?.account_balance_vozn.isNullOrBlank()){
            requireView().account_balance_remuneration_total.visibility=View.GONE
        }
        if(requireView().interestRateLinearLayout.visibility==View.GONE && requireView().subInterestRateLinearLayout.visibility==View.GONE){
            requireView().pcn_total.visibility=View.GONE
        }
        // The penalty total row goes away when both penalty detail rows are hidden, or when the
        // penalty balance is blank or zero.
        if((requireView().accountPenaltyOverdueLinearLayout.visibility==View.GONE && requireView().accountPenaltyPrincipalLinearLayout.visibility==View.GONE)
            ||item?.account_balance_pen?.trim()?.toDoubleOrNull()==DEFAULT_BLANK_VALUE || item?.account_balance_pen.isNullOrBlank()){
            requireView().account_balance_pen_lv.visibility=View.GONE
        }


    }

    // Joins value and currency code with no separator. For example, "500" and "KZT" give "500KZT".
    // A null or blank value hides the whole row instead.
    private fun checkFieldAmount(linearLayout: LinearLayout, textView: TextView, value:String?, valCode:String){
        if(value==null || value.isBlank()){
            linearLayout.visibility = View.GONE
        }else {
            textView.text = "$value$valCode"
            linearLayout.visibility = View.VISIBLE
        }
    }

    // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as collapsed. The icon shows
    // "add" while collapsed and the minus symbol while expanded.
    private fun expandOrShrinkContainer(container: ViewGroup, indicator: ImageView){
        if(container.visibility == View.VISIBLE){
            container.visibility = View.GONE
            indicator.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.add
            ))
        }else{
            container.visibility = View.VISIBLE
            indicator.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.icon_minus_symbol_white
            ))
        }
    }

    // Keeps a progress dialog up until the presenter calls back, and both the success and failure
    // callbacks dismiss it. The file is requested into the app's external files directory.
    private fun getShareRequisites(account: String) {
        val dialog = ProgressDialog.show(context!!, getString(R.string.starbusiness_loading), getString(R.string.starbusiness_loading_inform))
        App.networkComponent.transfersPresenter().getShareRequisite(account, activity!!.getExternalFilesDir(null)?.absolutePath ?: "",
                {
                    file ->
                    dialog.dismiss()
                    // The last listener passed here builds the share intent for the downloaded
                    // file, and the one before it only closes the message.
                    showMessage(activity, null, getString(R.string.starbusiness_pdf_download_success), getString(R.string.starbusiness_cancel), null, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    },
                            DialogInterface.OnClickListener { dialog, _ ->

                                val intent = Intent(Intent.ACTION_SEND)
                                val type = "application/pdf"
                                intent.type = type

                                // The authority string has to match a FileProvider declared in the
                                // app manifest, otherwise getUriForFile throws.
                                val fileUri = FileProvider.getUriForFile(context!!, "bcc.sapphire.fileprovider", file)
                                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                                // Lets the app picked in the chooser read the content URI without
                                // its own storage permission.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                startActivityForResult(Intent.createChooser(intent, "Share File"), 0)
                                dialog.dismiss()
                            })
                }, {
            // The presenter's error text is passed on, and checkInternetConnection decides whether
            // it is actually shown.
            message ->
            dialog.dismiss()
            checkInternetConnection(message)
        })
    }

    // When there is no network, a generic connection message replaces the server's message.
    private fun checkInternetConnection(message: String) {
        if (!checkNetwork(context!!)) {
            showMessage(activity, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        } else {
            showMessage(activity, getString(R.string.starbusiness_error), message)
        }
    }

    // Nothing is reloaded after a relogin, because the screen's data comes only from its
    // arguments.
    override fun onMadeRelogin() {}

    companion object{
        const val DEFAULT_BALANCE_VALUE = -1.0
        /**
         * Compared by exact equality with parsed balances in setFields, so texts such as "0" and
         * "0.00" both count as zero.
         */
        const val DEFAULT_BLANK_VALUE = 0.0
    }
}
