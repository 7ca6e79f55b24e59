/*
 * Collects the receiver details of a currency transfer: country code, account, identification
 * numbers, name, address, city and a two-digit code. These are mirrored to and from the host
 * TabicActivity's tabicData. Choosing a country, whether from the picker activity, a typed code
 * looked up through preferencePresenter, or a restore in bind, always ends in setCountryCode. That
 * method sets the account rules and then reveals the extra fields and the continue row. Focus and
 * text listeners share focusedField, latinSizeLenIsDec and hintStrId to resize the name, address
 * and city limits by currency and name length. Continue checks the fields in a fixed order, stops
 * at the first failure, then saves and opens TabicFragmentNo4.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.not_grouped.SimpleCheckItem
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.screens.categories.transfers.adapter.SimpleCheckAdapter
import bcc.sapphire.screens.common.AccountField
import bcc.sapphire.screens.reference.CountryCodePreferenceActivity
import bcc.sapphire.utils.isCyrillic
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.isHaveDisallowSymbols
import bcc.sapphire.utils.isLatin
import bcc.sapphire.utils.showMessage
import kz.landavo.database.entity.CountryCode
import java.util.Locale

/**
 * One instance is the focus listener and text watcher for the receiver name, address and city
 * fields, so a single set of handlers serves all three.
 */
class TabicFragmentNo3 : BaseFragment(), View.OnFocusChangeListener, TextWatcher, BackPressedInTabic {
    /**
     * Last EditText that gained focus; onTextChanged edits this field, and it stays set after
     * focus moves away.
     */
    private var focusedField: EditText? = null
    /**
     * Set in bind to true only when the currency is RUB. When true, Latin input shortens the
     * receiver name limit; when false, trailing Cyrillic characters are dropped.
     */
    private var isCheckLatin = false
    private lateinit var kbeAdapter: SimpleCheckAdapter
    /**
     * True once a Latin character typed into the receiver name has cut its length limit by 2;
     * cleared when the name becomes empty. onFocusChange also reads it when rebuilding the name
     * filter.
     */
    private var latinSizeLenIsDec = false
    /**
     * String shown by the info icon; onFocusChange switches it between two hints depending on
     * receiver name length.
     */
    private var hintStrId = R.string.starbusiness_hint_receiver_info_1
    override fun getLayoutId(): Int {
        return R.layout.fragment_tabic_no_3
    }

    /**
     * Fields are restored before the text watchers are attached, so restoring text does not run
     * onTextChanged.
     */
    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.starbusiness_to_another_bank_in_currency)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        // A non-empty saved country code is taken to mean this step was filled before, so every
        // field is refilled from tabicData.
        if ((activity as TabicActivity).tabicData.countryCode.length > 0) {
            (activity as TabicActivity).let {
                requireView().findViewById<EditText>(R.id.country_code).setText(it.tabicData.countryCode)
                requireView().findViewById<AccountField>(R.id.account).setText(it.tabicData.account59)
                requireView().findViewById<EditText>(R.id.iin).setText(it.tabicData.iin59)
                requireView().findViewById<EditText>(R.id.inn).setText(it.tabicData.inn59)
                requireView().findViewById<EditText>(R.id.kpp).setText(it.tabicData.kpp59)
                requireView().findViewById<EditText>(R.id.receiver_name).setText(it.tabicData.receiverName59)
                requireView().findViewById<EditText>(R.id.address).setText(it.tabicData.address59)
                requireView().findViewById<EditText>(R.id.country_city).setText(it.tabicData.country59)
                requireView().findViewById<EditText>(R.id.kbe).setText(it.tabicData.kbe59)

                // The country is resolved again so the account rules and extra field visibility
                // are applied, not just the text.
                if (requireView().findViewById<EditText>(R.id.country_code).text?.isEmpty() == false) {
                    getCountry(requireView().findViewById<EditText>(R.id.country_code).text.toString())
                }
            }
        }

        // For RUB the country is fixed to RU and the layout is disabled, so taps on it do not open
        // the picker.
        if ((activity as TabicActivity).tabicData.currency == "RUB") {
            requireView().findViewById<RelativeLayout>(R.id.country_code_layout).isEnabled = false
            getCountry("RU")
        }

        // The result comes back in onActivityResult, which matches the same request code 1713.
        requireView().findViewById<RelativeLayout>(R.id.country_code_layout).setOnClickListener {
            startActivityForResult(
                Intent(context, CountryCodePreferenceActivity::class.java),
                1713
            )
        }
        // On Done, the typed code is uppercased and looked up; a progress dialog stays up until
        // either callback dismisses it.
        requireView().findViewById<EditText>(R.id.country_code).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val dialog = ProgressDialog.show(
                    context, null,
                    getString(R.string.starbusiness_searching_country)
                )
                App.networkComponent.preferencePresenter().getCountryCodeList(
                    requireView().findViewById<EditText>(R.id.country_code).text.toString().uppercase(Locale.getDefault()),
                    { countries ->
                        dialog.dismiss()
                        // Only the first returned country is used, even when several match.
                        if (countries.isNotEmpty()) {
                            setCountryCode(countries[0])
                        } else {
                            showMessage(
                                activity,
                                message = getString(
                                    R.string.starbusiness_country_not_found_format,
                                    requireView().findViewById<EditText>(R.id.country_code).text
                                )
                            )
                            // An unknown code clears the field and hides the extra fields, which
                            // also runs showContinue and hides the continue row.
                            requireView().findViewById<EditText>(R.id.country_code).setText(null)
                            showAdditionalFields(View.GONE)
                        }
                    },
                    { error ->
                        dialog.dismiss()
                        showMessage(
                            activity, getString(R.string.starbusiness_error),
                            error
                        )
                    }
                )
            }
            // Returning false lets the editor's default Done handling run as well.
            false
        }

        // setCountryCode replaces this listener with its own, so after a country is chosen Done on
        // the account no longer calls showContinue.
        requireView().findViewById<AccountField>(R.id.account).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                showContinue()
            }
            false
        }

        // A paste also rechecks whether the continue row may be shown.
        requireView().findViewById<AccountField>(R.id.account).setOnPasteListener {
            showContinue()
        }
        isCheckLatin = (activity as TabicActivity).tabicData.currency == "RUB"
        requireView().findViewById<EditText>(R.id.receiver_name).addTextChangedListener(this)
        requireView().findViewById<EditText>(R.id.receiver_name).onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.address).onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.address).addTextChangedListener(this)
        requireView().findViewById<EditText>(R.id.country_city).onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.country_city).addTextChangedListener(this)

        requireView().findViewById<EditText>(R.id.kbe).tag = -1
        // Four fixed items are loaded into kbeAdapter; onHiddenChanged resets the adapter's
        // selection to -1 when the form is wiped.
        val kbeAdapterItems = ArrayList<SimpleCheckItem>(4)
        kbeAdapterItems.add(SimpleCheckItem("17 ЮЛ", getString(R.string.starbusiness_kbe_resident)))
        kbeAdapterItems.add(SimpleCheckItem("27 ЮЛ", getString(R.string.starbusiness_kbe_not_resident)))
        kbeAdapterItems.add(SimpleCheckItem("19 ФЛ", getString(R.string.starbusiness_kbe_resident)))
        kbeAdapterItems.add(SimpleCheckItem("29 ФЛ", getString(R.string.starbusiness_kbe_not_resident)))
        kbeAdapter = SimpleCheckAdapter(requireContext())
        kbeAdapter.setItems(kbeAdapterItems)

        // Shows whichever hint the last focus change selected in hintStrId.
        requireView().findViewById<ImageView>(R.id.country_city_desc).setOnClickListener {
            showMessage(activity, getString(R.string.starbusiness_hint), getString(hintStrId))
        }

        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // Empty or non-numeric text parses to 0 and fails the first test, so the toInt calls
            // after it only see valid numbers. The accepted values are 10 to 30 without 20: 10, 19
            // and 30 pass, while 9, 20 and 31 fail.
            if ((requireView().findViewById<EditText>(R.id.kbe).text.toString().toIntOrNull() ?: 0) < 10
                || requireView().findViewById<EditText>(R.id.kbe).text.toString().toInt() == 20
                || requireView().findViewById<EditText>(R.id.kbe).text.toString().toInt() > 30) {
                requireView().findViewById<EditText>(R.id.kbe).error = "Кбе должен быть больше 10, меньше 30 и не равен 20"
                return@setOnClickListener
            }
            // The old account error is cleared so only a failure from this run stays visible.
            requireView().findViewById<AccountField>(R.id.account).error = null
            // For KZ the account needs at least 20 characters; longer values are not rejected
            // here.
            if (requireView().findViewById<EditText>(R.id.country_code).text.toString().uppercase(Locale.getDefault()) == "KZ") {
                if ((requireView().findViewById<AccountField>(R.id.account).text?.length ?: 0) < 20) {
                    requireView().findViewById<AccountField>(R.id.account).error =
                        getString(R.string.starbusiness_incorrect_account)
                    return@setOnClickListener
                }
            }
            // For RUB the account must be exactly 20 characters. The INN check runs only when the
            // account passes, and it accepts INN lengths from 9 to 12 inclusive.
            if ((activity as TabicActivity).tabicData.currency == "RUB"
                    && (requireView().findViewById<AccountField>(R.id.account).text?.length ?: 0) != 20) {
                requireView().findViewById<AccountField>(R.id.account).error =
                    getString(R.string.starbusiness_incorrect_account)
                return@setOnClickListener
            } else if ((activity as TabicActivity).tabicData.currency == "RUB"
                    && ((requireView().findViewById<EditText>(R.id.inn).length() < 9) || (requireView().findViewById<EditText>(R.id.inn).length() > 12))) {
                requireView().findViewById<EditText>(R.id.inn).error =
                    "Длина ИНН должна быть 10 или 12 цифр"
                return@setOnClickListener
            }
            // Each check returns on the first failing field, so the user sees one problem per tap.
            if (isHaveDisallowSymbols(requireView().findViewById<AccountField>(R.id.account))) {
                return@setOnClickListener
            }

            // The trimmed text is written back into the field, so both the checks and the saved
            // value see it without outer spaces.
            requireView().findViewById<EditText>(R.id.receiver_name).setText(requireView().findViewById<EditText>(R.id.receiver_name).text.toString().trim())
            if (isHaveDisallowSymbols(requireView().findViewById<EditText>(R.id.receiver_name))
                || isFieldEmpty(requireView().findViewById<EditText>(R.id.receiver_name),
                    R.string.starbusiness_receiver_name_is_empty)
            ) {
                return@setOnClickListener
            }

            requireView().findViewById<EditText>(R.id.address).setText(requireView().findViewById<EditText>(R.id.address).text.toString().trim())
            if (isHaveDisallowSymbols(requireView().findViewById<EditText>(R.id.address))) {
                return@setOnClickListener
            }
            requireView().findViewById<EditText>(R.id.country_city).setText(requireView().findViewById<EditText>(R.id.country_city).text.toString().trim())
            if (isHaveDisallowSymbols(requireView().findViewById<EditText>(R.id.country_city))) {
                return@setOnClickListener
            }
            // Values reach tabicData before TabicFragmentNo4 is added under the tag "tabic_no4".
            saveInTabic()
            TabicFragmentNo4().addFragment(requireFragmentManager(), R.id.tabic_container, "tabic_no4", this@TabicFragmentNo3)
        }
    }

    /**
     * Loads the full country list and calls setCountryCode for every entry whose uppercased code
     * contains the given string. Each match overwrites the previous one, so the last match leaves
     * its code in the field. Errors are shown as a message.
     */
    private fun getCountry(countryCode : String) {
        App.networkComponent.preferencePresenter().getCountryCodeList(
            { countries ->
                for (country in countries) {
                    if (country.code.uppercase(Locale.getDefault()).contains(countryCode))
                        setCountryCode(country)
                }
            },
            { error ->
                showMessage(
                    activity, getString(R.string.starbusiness_error),
                    error
                )
            }
        )
    }

    /**
     * An empty saved country code means tabicData holds nothing for this step, so the visible form
     * is wiped to match it when the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if ((activity as TabicActivity).tabicData.countryCode.length == 0) {
                requireView().findViewById<EditText>(R.id.country_code).setText(null)
                requireView().findViewById<AccountField>(R.id.account).setText(null)
                requireView().findViewById<EditText>(R.id.iin).setText(null)
                requireView().findViewById<EditText>(R.id.inn).setText(null)
                requireView().findViewById<EditText>(R.id.kpp).setText(null)
                requireView().findViewById<EditText>(R.id.receiver_name).setText(null)
                requireView().findViewById<EditText>(R.id.address).setText(null)
                requireView().findViewById<EditText>(R.id.country_city).setText(null)
                requireView().findViewById<EditText>(R.id.kbe).setText(null)
                kbeAdapter.setCurrentItem(-1)
            }
        }
    }
    override fun onMadeRelogin() {
        // Do nothing
    }

    /**
     * On focus gain, the receiver name limit is rebuilt and the address and city limits are
     * recomputed from the current name length. On focus loss, the continue row is rechecked unless
     * the receiver name is empty.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus){
            // All views registered with this listener in bind are EditTexts, so the cast holds.
            view as EditText
            focusedField = view
            if (view.id == R.id.receiver_name) {
                // The tag stores the base limit (105 for RUB with an INN, otherwise 140), which
                // onTextChanged reads when it adds or removes the 2-character reduction.
                view.tag = if( ((activity as TabicActivity).tabicData.currency == "RUB") && requireView().findViewById<EditText>(R.id.inn).text.isNotEmpty()) 105 else 140
                requireView().findViewById<EditText>(R.id.receiver_name).filters = arrayOf(
                    InputFilter.LengthFilter((view.tag as Int) - if (latinSizeLenIsDec) 2 else 0)
                )

            }
            // Both fields are re-enabled first, so any branch below that does not disable them
            // leaves them editable.
            requireView().findViewById<EditText>(R.id.address).isEnabled = true
            requireView().findViewById<EditText>(R.id.country_city).isEnabled = true


            // For RUB, the branches are tested top down and the first match wins. With an INN, a
            // 50-character name reaches the second branch: the address is disabled and the city is
            // limited to 35. Without an INN, the same name reaches the third branch and both
            // fields get 35.
            if ((activity as TabicActivity).tabicData.currency == "RUB") {
                if (((requireView().findViewById<EditText>(R.id.receiver_name).length() in 71..105) && (requireView().findViewById<EditText>(R.id.inn).text.isNotEmpty()))
                    || requireView().findViewById<EditText>(R.id.receiver_name).length() > 105){
                    // These branches only disable the fields and keep any filter set earlier. A
                    // LengthFilter limits new input only and does not cut text already in the
                    // field.
                    requireView().findViewById<EditText>(R.id.address).isEnabled = false
                    requireView().findViewById<EditText>(R.id.country_city).isEnabled = false
                    hintStrId = R.string.starbusiness_hint_receiver_info_1
                } else if ((requireView().findViewById<EditText>(R.id.receiver_name).length() in 71..105)
                    || (requireView().findViewById<EditText>(R.id.receiver_name).length() in 36..70 && requireView().findViewById<EditText>(R.id.inn).text.isNotEmpty())){
                    requireView().findViewById<EditText>(R.id.address).isEnabled = false
                    requireView().findViewById<EditText>(R.id.country_city).filters =  arrayOf(
                        InputFilter.LengthFilter(35)
                    )
                    hintStrId = R.string.starbusiness_hint_receiver_info_1
                } else if ((requireView().findViewById<EditText>(R.id.receiver_name).length() in 36..70)
                    || (requireView().findViewById<EditText>(R.id.receiver_name).length() <= 35 && requireView().findViewById<EditText>(R.id.inn).text.isNotEmpty())){
                    requireView().findViewById<EditText>(R.id.address).filters =  arrayOf(
                        InputFilter.LengthFilter(35)
                    )
                    requireView().findViewById<EditText>(R.id.country_city).filters =  arrayOf(
                        InputFilter.LengthFilter(35)
                    )
                    hintStrId = R.string.starbusiness_hint_receiver_info_2
                } else if (requireView().findViewById<EditText>(R.id.receiver_name).length() <= 35){
                    requireView().findViewById<EditText>(R.id.address).filters =  arrayOf(
                        InputFilter.LengthFilter(53)
                    )
                    requireView().findViewById<EditText>(R.id.country_city).filters =  arrayOf(
                        InputFilter.LengthFilter(52)
                    )
                    hintStrId = R.string.starbusiness_hint_receiver_info_2
                }
            } else {
                if (requireView().findViewById<EditText>(R.id.receiver_name).length() > 105){
                    requireView().findViewById<EditText>(R.id.address).isEnabled = false
                    requireView().findViewById<EditText>(R.id.country_city).isEnabled = false
                    hintStrId = R.string.starbusiness_hint_receiver_info_1
                } else if (requireView().findViewById<EditText>(R.id.receiver_name).length() in 71..105){
                    requireView().findViewById<EditText>(R.id.address).filters =  arrayOf(
                        InputFilter.LengthFilter(18)
                    )
                    requireView().findViewById<EditText>(R.id.country_city).filters =  arrayOf(
                        InputFilter.LengthFilter(17)
                    )
                    hintStrId = R.string.starbusiness_hint_receiver_info_2
                } else if (requireView().findViewById<EditText>(R.id.receiver_name).length() in 36..70) {
                    requireView().findViewById<EditText>(R.id.address).filters =  arrayOf(
                        InputFilter.LengthFilter(35)
                    )
                    requireView().findViewById<EditText>(R.id.country_city).filters =  arrayOf(
                        InputFilter.LengthFilter(35)
                    )
                    hintStrId = R.string.starbusiness_hint_receiver_info_2
                } else if (requireView().findViewById<EditText>(R.id.receiver_name).length() <= 35) {
                    requireView().findViewById<EditText>(R.id.address).filters =  arrayOf(
                        InputFilter.LengthFilter(53)
                    )
                    requireView().findViewById<EditText>(R.id.country_city).filters =  arrayOf(
                        InputFilter.LengthFilter(52)
                    )
                    hintStrId = R.string.starbusiness_hint_receiver_info_2
                }
            }
        } else {
            // When the receiver name is empty, isFieldEmpty returns true and showContinue is
            // skipped.
            if (view.id == R.id.receiver_name && isFieldEmpty(requireView().findViewById<EditText>(R.id.receiver_name),
                    R.string.starbusiness_receiver_name_is_empty)) {
                return
            }
            showContinue()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Do Nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do Nothing
    }

    /**
     * This handler is shared by all three watched fields. It uses focusedField to decide which
     * field to shorten or edit, and s is the text of the field being typed in.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (focusedField != null) {
            if (focusedField?.id == R.id.receiver_name){
                if (isCheckLatin) {
                    if (s.isNotEmpty()){
                        // count > 0 ignores deletions, and s[start + count - 1] is the last
                        // inserted character. The limit drops by 2 only once, until the name is
                        // emptied again.
                        if (!latinSizeLenIsDec && count > 0 && isLatin(s[start + count - 1])){
                            latinSizeLenIsDec = true
                            requireView().findViewById<EditText>(R.id.receiver_name).filters = arrayOf(
                                InputFilter.LengthFilter((requireView().findViewById<EditText>(R.id.receiver_name).tag as Int) - 2)
                            )
                        }
                    } else if (latinSizeLenIsDec) {
                        latinSizeLenIsDec = false
                        requireView().findViewById<EditText>(R.id.receiver_name).filters = arrayOf(
                            InputFilter.LengthFilter(requireView().findViewById<EditText>(R.id.receiver_name).tag as Int)
                        )
                    }
                }

            }
            // Cyrillic input is removed when Latin-only checking is off
            if (s.isNotEmpty() && !isCheckLatin && isCyrillic(s[s.length - 1])) {
                // setText here fires this handler again. Pasting text that ends with two Cyrillic
                // letters therefore removes both, one per call, until the last character is not
                // Cyrillic.
                val text = focusedField?.text.toString()
                focusedField?.let {
                    it.setText(text.substring(0, it.length() - 1))
                    it.setSelection(it.length())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1713 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the picker is expected to carry a CountryCode under EXTRA_DATA;
            // both non-null assertions rely on that.
            val country = data!!.getParcelableExtra<CountryCode>(const.EXTRA_DATA)!!
            setCountryCode(country)
        }
    }

    /**
     * The country code and account are stored uppercased; all other fields are stored exactly as
     * shown.
     */
    private fun saveInTabic() {
        (activity as TabicActivity).let {
            it.tabicData.countryCode= requireView().findViewById<EditText>(R.id.country_code).text.toString().uppercase(Locale.getDefault())
            it.tabicData.account59= requireView().findViewById<AccountField>(R.id.account).text.toString().uppercase(Locale.getDefault())
            it.tabicData.iin59= requireView().findViewById<EditText>(R.id.iin).text.toString()
            it.tabicData.inn59= requireView().findViewById<EditText>(R.id.inn).text.toString()
            it.tabicData.kpp59= requireView().findViewById<EditText>(R.id.kpp).text.toString()
            it.tabicData.kbe59= requireView().findViewById<EditText>(R.id.kbe).text.toString()
            it.tabicData.receiverName59= requireView().findViewById<EditText>(R.id.receiver_name).text.toString()
            it.tabicData.address59= requireView().findViewById<EditText>(R.id.address).text.toString()
            it.tabicData.country59= requireView().findViewById<EditText>(R.id.country_city).text.toString()
        }
    }

    /**
     * Children from index 2 onward take the given visibility, except indexes 3 to 5, which are
     * handled only when showing. Index 3 is shown only for KZ, index 4 only for RUB with RU, and
     * index 5 copies index 4. Hiding with GONE leaves indexes 3 to 5 and the first two children as
     * they are.
     */
    internal fun showAdditionalFields(view: Int = View.VISIBLE) {
        val childCount = requireView().findViewById<LinearLayout>(R.id.beneficiary_info_layout).childCount
        for (childrenCount in 2 until childCount){
            if (childrenCount in 3..5){
                continue
            }
            requireView().findViewById<LinearLayout>(R.id.beneficiary_info_layout).getChildAt(childrenCount).visibility = view
        }
        if (view == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.beneficiary_info_layout).getChildAt(3).visibility =
                if (requireView().findViewById<EditText>(R.id.country_code).text.toString().uppercase(Locale.getDefault()) == "KZ") View.VISIBLE
                else View.GONE
            requireView().findViewById<LinearLayout>(R.id.beneficiary_info_layout).getChildAt(4).visibility =
                if ((activity as TabicActivity).tabicData.currency == "RUB" &&
                    requireView().findViewById<EditText>(R.id.country_code).text.toString().uppercase(Locale.getDefault()) == "RU") View.VISIBLE
                else View.GONE

            requireView().findViewById<LinearLayout>(R.id.beneficiary_info_layout).getChildAt(5).visibility =
                requireView().findViewById<LinearLayout>(R.id.beneficiary_info_layout).getChildAt(4).visibility
        }
        showContinue()
    }

    /**
     * Sets the account rules for the chosen country, then its code, then the extra fields.
     * isCheckKZ receives 20 for KZ or RU and 45 for any other country.
     */
    internal fun setCountryCode(country: CountryCode) {
        val isKz = country.code == "KZ"

        requireView().findViewById<AccountField>(R.id.account).isCheckKZ(isKz, if (isKz || country.code == "RU") 20 else 45)

        // Only KZ changes the input type to uppercase text; other countries keep whatever input
        // type the field already has.
        if (isKz) {
            requireView().findViewById<AccountField>(R.id.account).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }

        // This replaces the listener set in bind. Any editor action clears the error. On Done, a
        // KZ account shorter than 20 is flagged, while other countries accept only the exact
        // lengths 20, 45 or 37.
        requireView().findViewById<AccountField>(R.id.account).setOnEditorActionListener { v, actionId, _ ->
            v.error = null
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isKz) {
                    if (requireView().findViewById<AccountField>(R.id.account).length() < 20) {
                        v.error =
                            getString(R.string.starbusiness_account_less_20)
                    }
                } else {
                    Log.e("Account length", requireView().findViewById<AccountField>(R.id.account).length().toString())
                    if (requireView().findViewById<AccountField>(R.id.account).length() != 20 &&
                            requireView().findViewById<AccountField>(R.id.account).length() != 45 &&
                            requireView().findViewById<AccountField>(R.id.account).length() != 37) {
                        v.error =
                                getString(R.string.starbusiness_account_less_20)
                    }
                }
            }
            false
        }

        // The code text must be set before showAdditionalFields, because that method reads it to
        // decide the KZ and RU rows.
        requireView().findViewById<EditText>(R.id.country_code).setText(country.code)
        showAdditionalFields()
    }

    /**
     * Only the country code, account, code field and receiver name are required to show the
     * continue row; the identification numbers, address and city are not.
     */
    private fun showContinue() {
        requireView().findViewById<LinearLayout>(R.id.continue_layout).visibility =
            if (requireView().findViewById<EditText>(R.id.country_code).text.isNotEmpty()
                && requireView().findViewById<AccountField>(R.id.account).text.toString().isNotEmpty()
                && requireView().findViewById<EditText>(R.id.kbe).text.isNotEmpty()
                && requireView().findViewById<EditText>(R.id.receiver_name).text.isNotEmpty()
            ) View.VISIBLE
            else View.GONE
    }

    /**
     * Saves even partial input. bind restores fields only when the saved country code is
     * non-empty, so a form left without a country is not refilled.
     */
    override fun onBackPressedInTabic(): Boolean {
        saveInTabic()
        return true
    }
}
