/*
 * Shows the details of one loan, agreement or guarantee, using a LoanList item, an organisation
 * name and a type string from the fragment arguments. bind starts getAllInformation, which sets
 * labels for the type and requests the full loan info; for types other than "parent" it also
 * requests the repayment schedule. The two network callbacks fill the same rows and share valCode
 * and isScheduleGone, so what is shown depends on which response arrives last. Clicking the
 * information or schedule block replaces add_employee_container with a detail fragment and adds it
 * to the back stack.
 */
package bcc.sapphire.screens.categories.accounts.credits

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.news.LoanFullInfo
import bcc.sapphire.model.introduction.news.LoanList
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.showMessage

class CreditsDetailsFragment : BaseFragment() {

    /**
     * Prefix put before loan_code in text_dogovor; it is set from the type in getAllInformation
     * before the details request is made.
     */
    private var nameType = ""
    /**
     * Currency code shown after schedule amounts and passed to the schedule screen; it stays "USD"
     * until a details response overwrites it.
     */
    private var valCode = "USD"
    /**
     * Decides whether the schedule block is hidden; the details response sets it and the schedule
     * response combines it with its own check.
     */
    private var isScheduleGone = true

    override fun getLayoutId(): Int = R.layout.fragment_credits_details

    override fun onMadeRelogin() {
        // Nothing to do
    }

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        getAllInformation()
    }


    /**
     * Without arguments nothing is requested and the screen keeps its layout defaults.
     */
    private fun getAllInformation() {
        arguments?.apply {
            val loanFullInfo = getParcelable<LoanList>("item")
            val orgName = getString("orgName")
            val type = getString("type")

            // A type outside these four leaves nameType empty, so text_dogovor shows loan_code
            // alone.
            when (type) {
                "credit" -> nameType = "Договор: "
                "parent" -> nameType = "Cоглашение: "
                "guarantee" -> {
                    requireView().findViewById<TextView>(R.id.informationAboutText).text = "Информация по гарантии"
                    nameType = "ГАРАНТИЯ "
                    requireView().findViewById<LinearLayout>(R.id.dogovor_lv).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.date_dogovor_lv).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.date_next_lv).visibility = View.GONE
                }
                "child" -> {
                    nameType = "Договор: "
                }
            }

            requireView().findViewById<TextView>(R.id.org_name_).text = orgName
            requireView().findViewById<Toolbar>(R.id.toolbar).title = loanFullInfo?.loan_code

            // For a non-null type other than "parent", the schedule is requested here and again
            // from the details callback, so its success handler can run twice.
            getInformationDetails(loanFullInfo, type)
            type?.apply {
                when (type) {
                    "parent" -> {
                        requireView().findViewById<LinearLayout>(R.id.linear_schedule).visibility = View.GONE
                    }
                    else -> {
                        getScheduleList(loanFullInfo, type)

                        when (type) {
                            "credit" -> {
                                // getScheduleList's success handler sets linear_schedule to
                                // VISIBLE, so this only lasts until a schedule response arrives,
                                // unless isScheduleGone then hides it again.
                                requireView().findViewById<LinearLayout>(R.id.linear_schedule).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getInformationDetails(item: LoanList?, typeString: String?) {
        showLoader()

        App.networkComponent.transfersPresenter().getInformationCredits(
            Integer.parseInt(item?.dep_id.toString()), Integer.parseInt(item?.bop_id.toString()), Integer.parseInt(item?.id.toString()), {
            hideLoader()

            // Only the first LoanFullInfo in the response is used.
            with(it.first()) {
                requireView().findViewById<TextView>(R.id.text_dogovor).text = "$nameType$loan_code"
                // Saved so a schedule response handled later labels all_sum in this currency.
                valCode = val_code.toString()

                // A null type sets no balance rows and requests no schedule from this callback.
                typeString?.apply {
                    when(typeString) {
                        "parent" -> {
                            setInfoOnCreditParent(this@with)
                            requireView().findViewById<LinearLayout>(R.id.linear_schedule).visibility = View.GONE
                        }
                        "credit" -> {
                            setInfoOnCredit(this@with)
                            getScheduleList(item, typeString)
                            requireView().findViewById<LinearLayout>(R.id.linear_schedule).visibility = View.GONE
                        }
                        else -> {
                            setInfoOnNotCreditParent(this@with)
                            getScheduleList(item, typeString)
                        }
                    }

                }

                // Any non-blank account_balance_002 makes the schedule hideable; a schedule
                // response then hides it only if its date_inter is also non-blank. For example, ""
                // here keeps the block visible whatever date_inter holds.
                isScheduleGone = !this.account_balance_002.isNullOrBlank()

                // The listener is set only after details arrive, so it always has a LoanFullInfo
                // to pass on.
                requireView().findViewById<LinearLayout>(R.id.linear_information).setOnClickListener {
                    val creditsInformation = CreditsInformationFragment()
                    val manager: FragmentManager? = fragmentManager
                    val transaction = manager!!.beginTransaction()

                    val bundle = Bundle()

                    bundle.apply {
                        putParcelable("informationCredits", this@with)
                        putString("orgName", requireView().findViewById<TextView>(R.id.org_name_)!!.text.toString())

                        // This reads the text as it is at click time: the next repayment date from
                        // the schedule for most types, or the available amount for "parent".
                        val dateNext = requireView().findViewById<TextView>(R.id.date_next)!!.text.toString()
                        putString("doper", dateNext)

                        typeString?.apply {
                            putString("type", typeString)
                        }
                    }

                    //put the bundle to your fragment
                    creditsInformation.setArguments(bundle)
                    transaction.replace(R.id.add_employee_container, creditsInformation)
                    // Adding to the back stack makes the back navigation return to this fragment.
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
        }, {
            // On failure the loader is hidden and the error is shown for every type.
            hideLoader()
            showMessage(requireActivity(), getString(R.string.starbusiness_error), it)
        })
    }

    /**
     * Each amount is the value followed by val_code, so a balance of 1000 with val_code USD reads
     * "1000 USD"; a null balance becomes the text "null".
     */
    private fun setInfoOnCredit(loanFullInfo: LoanFullInfo) {
        // The date rows are hidden because for "credit" the dates come from the DATE_OD and
        // DATE_INTER rows that the schedule response fills.
        requireView().findViewById<LinearLayout>(R.id.date_next_lv).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.date_dogovor_lv).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.account_balance_01_lv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.account_balance_01_tv).text = "${loanFullInfo.account_balance_01.toString()} ${loanFullInfo.val_code}"

        requireView().findViewById<LinearLayout>(R.id.account_balance_lim_pay_debt_lv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.account_balance_lim_pay_debt_tv).text = "${loanFullInfo.account_balance_lim_pay_debt.toString()} ${loanFullInfo.val_code}"

        requireView().findViewById<LinearLayout>(R.id.account_balance_001_lv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.account_balance_001_tv).text = "${loanFullInfo.account_balance_001.toString()} ${loanFullInfo.val_code}"

        requireView().findViewById<LinearLayout>(R.id.accountRemunerationLinearLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.account_balance_002_tv).text = "${loanFullInfo.account_balance_002.toString()} ${loanFullInfo.val_code}"

        requireView().findViewById<TextView>(R.id.number_dogovor).text =
            "${loanFullInfo.account_balance_001.toString()} ${loanFullInfo.val_code}"
    }

    /**
     * Reuses the date rows for amounts: date_dogovor holds account_balance_lim_pay_debt under a
     * used-amount label, and date_next holds account_balance_01 under an available-amount label.
     */
    private fun setInfoOnCreditParent(loanFullInfo: LoanFullInfo) {
        requireView().findViewById<TextView>(R.id.amount_tv_tv).setText(R.string.starbusiness_used_amount)
        requireView().findViewById<TextView>(R.id.date_dogovor).text =
            "${loanFullInfo.account_balance_lim_pay_debt.toString()} ${loanFullInfo.val_code}"
        requireView().findViewById<TextView>(R.id.date_next_tv).setText(R.string.starbusiness_available_amount)
        requireView().findViewById<TextView>(R.id.date_next).text = "${loanFullInfo.account_balance_01.toString()} ${loanFullInfo.val_code}"
        requireView().findViewById<TextView>(R.id.number_dogovor).text =
            "${loanFullInfo.account_balance_cr_gr.toString()} ${loanFullInfo.val_code}"
    }

    /**
     * Only the number_dogovor row is filled; for these types the date rows are filled later by the
     * schedule response.
     */
    private fun setInfoOnNotCreditParent(loanFullInfo: LoanFullInfo) {

        requireView().findViewById<TextView>(R.id.number_dogovor).text =
            "${loanFullInfo.account_balance_001.toString()} ${loanFullInfo.val_code}"
    }

    /**
     * The schedule is looked up by dep_id, type_shd and id; type_shd goes as a string, so a null
     * value becomes "null".
     */
    fun getScheduleList(item: LoanList?, typeString: String?) {
        showLoader()

        App.networkComponent.transfersPresenter().getScheduleCredits(
            Integer.parseInt(item?.dep_id.toString()), item?.type_shd.toString(),
            Integer.parseInt(item?.id.toString()), { response ->
            hideLoader()

            requireView().findViewById<LinearLayout>(R.id.linear_schedule).visibility = View.VISIBLE

            // Summary rows use only the first schedule entry; the full list goes to the schedule
            // screen.
            val scheduleLists = response.first()

            typeString?.apply {
                when (typeString) {
                    "credit" -> {
                        requireView().findViewById<LinearLayout>(R.id.DATE_OD_LV).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.DATE_OD_tv).text = scheduleLists.date_od

                        requireView().findViewById<LinearLayout>(R.id.DATE_INTER_LV).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.DATE_INTER_TV).text = scheduleLists.date_inter
                    }
                    "parent" -> {

                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.amount_tv_tv).setText(R.string.starbusiness_next_installment_amount)
                        // An empty all_sum keeps whatever date_dogovor showed before.
                        if (!scheduleLists.all_sum.isNullOrEmpty())
                            requireView().findViewById<TextView>(R.id.date_dogovor).text = "${scheduleLists.all_sum.toString()} $valCode"
                        requireView().findViewById<TextView>(R.id.date_next_tv).setText(R.string.starbusiness_next_repayment_date)
                        requireView().findViewById<TextView>(R.id.date_next).text = scheduleLists.doper
                    }
                }
            }

            // Because this uses &&, a schedule response can keep the block visible but can never
            // override a details response that cleared the flag.
            isScheduleGone = isScheduleGone && !scheduleLists.date_inter.isNullOrBlank()

            if (isScheduleGone)
                requireView().findViewById<LinearLayout>(R.id.linear_schedule).visibility = View.GONE


            // The whole response list goes to the schedule screen together with valCode as it is
            // when this listener is built.
            requireView().findViewById<LinearLayout>(R.id.linear_schedule)!!.setOnClickListener {
                val creditsInformation = CreditsScheduleFragment()
                val manager: FragmentManager? = fragmentManager
                val transaction = manager!!.beginTransaction()

                val bundle = Bundle()

                bundle.apply {
                    putParcelableArrayList("scheduleList", response)
                    putString("orgName", requireView().findViewById<TextView>(R.id.org_name_)!!.text.toString())
                    putString("valCode", valCode)

                    typeString?.apply {
                        putString("type", typeString)
                    }
                }

                //put the bundle to your fragment
                creditsInformation.setArguments(bundle)
                transaction.replace(R.id.add_employee_container, creditsInformation)
                transaction.addToBackStack(null)
                transaction.commit()
            }

        }, {
            // Schedule errors are not reported for guarantees, but the loader is hidden in every
            // case.
            if (typeString != "guarantee")
                showMessage(requireActivity(), getString(R.string.starbusiness_error), it)
            hideLoader()
        })
    }
}
