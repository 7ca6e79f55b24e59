/*
 * Collects the phone, IIN/BIN and card or account number, checks with the server that online
 * registration is possible, and on success hands these values to CheckSmsFragment. When opened
 * through newInstance it skips the form: bind adds +7 to the phone, calls checkOnlineRegistration
 * at once and returns before wiring any control. Without those arguments it offers an instruction
 * video and validates the form before submitting. Both paths share checkOnlineRegistration, whose
 * closeFragmentOnClose flag chooses how the next screen is shown and whether error dialogs finish
 * the activity.
 */
package bcc.sapphire.screens.introduction.registration

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.PhoneEditText
import bcc.sapphire.utils.showMessage

private const val URL_VIDEO = "https://www.youtube.com/watch?v=bKjk9Yilu6M&list=PLXVEpUpEyVmCJKtVAC24OgLKJRogaziST&list=2&t=0s"

/**
 * Argument keys that only newInstance writes and bind reads back.
 */
private const val KEY_PHONE = "phone"
private const val KEY_IIN = "iin"
private const val KEY_CARD_OR_ACCOUNT_NUMBER = "cardOrAccountNumber"
private const val KEY_IS_DATA_PROVIDED = "isDataProvided"


class RegistrationFragment : BaseFragment() {

    /**
     * `PageConfig` — интерфейс для настройки содержимого экрана регистрации через метод
     * `configureContent()`. По умолчанию `configureContent()` оставляет верстку без изменений.
     */
    interface PageConfig {
        fun configureContent(parent: ViewGroup): Unit {
        }
    }

    companion object {
        /**
         * A card number takes precedence over an account number. If both are null, null is stored,
         * and bind reads it back as an empty string because getString with a default also covers a
         * stored null.
         */
        fun newInstance(
            phone: String,
            iin: String,
            cardNumber: String?,  // Может быть null
            accountNumber: String?  // Может быть null
        ): RegistrationFragment {
            val fragment = RegistrationFragment()
            val args = Bundle().apply {
                putString(KEY_PHONE, phone)
                putString(KEY_IIN, iin)
                putString(KEY_CARD_OR_ACCOUNT_NUMBER, cardNumber ?: accountNumber)
                // This flag is what switches bind into the automatic path.
                putBoolean(KEY_IS_DATA_PROVIDED, true)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_registration_sib

    override fun onMadeRelogin() {}

    override fun bind() {

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.starbusiness_registration)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        arguments?.let { args ->
            if (args.getBoolean(KEY_IS_DATA_PROVIDED, false)) {
                // The stored phone has no country code, so +7 is added here. The manual path
                // passes unmaskedPhoneNumber unchanged.
                val phone = "+7" + args.getString(KEY_PHONE, "")
                val iin = args.getString(KEY_IIN, "")
                val cardOrAccount = args.getString(KEY_CARD_OR_ACCOUNT_NUMBER, "")

                // Автоматически выполнить checkOnlineRegistration
                checkOnlineRegistration(phone, iin, cardOrAccount, true)
                // Настраиваем отображение экрана только если данные предоставлены
                (requireView() as? ViewGroup)?.apply {
                    // RegistrationPageConfig's override is empty, so the layout stays as inflated.
                    RegistrationPageConfig().configureContent(this)
                }

                return // Если данные предоставлены, не продолжаем настройку стандартного фрагмента регистрации
            }
        }

        showInstructionDialog()

        requireView().findViewById<Button>(R.id.enter_button).setOnClickListener {
            requireView().findViewById<EditText>(R.id.iin_bin).apply {
                // IIN/BIN must be exactly 12 characters. Only this check shows an error; the
                // phone, card and agreement checks below return silently.
                if (text.isNullOrEmpty() || text.length != 12) {
                    error = getString(R.string.starbusiness_iin_length_incorrect)
                    return@setOnClickListener
                }
            }
            if (!requireView().findViewById<PhoneEditText>(R.id.contact_number).isFullPhoneNumber())
                return@setOnClickListener

            if (requireView().findViewById<EditText>(R.id.card_or_account_number).text.isNullOrEmpty())
                return@setOnClickListener

            if (!requireView().findViewById<CheckBox>(R.id.checkBoxAgree).isChecked) return@setOnClickListener

            // closeFragmentOnClose defaults to false here, so the next screen is added over this
            // one and error dialogs leave the form open.
            checkOnlineRegistration(requireView().findViewById<PhoneEditText>(R.id.contact_number).unmaskedPhoneNumber,
                    requireView().findViewById<EditText>(R.id.iin_bin).text.toString(),
                    requireView().findViewById<EditText>(R.id.card_or_account_number).text.toString())
        }
        requireView().findViewById<TextView>(R.id.open_account).setOnClickListener {
            getOpenUrl("https://www.bank.example/product/online-open-account/")
        }

        requireView().findViewById<TextView>(R.id.agreement_terms).setOnClickListener {
            getOpenUrl("https://www.bank.example/upload/iblock/944/944ed0ad71f2eb8a57d6ede5950f9425.pdf")
        }

        requireView().findViewById<TextView>(R.id.rates_terms).setOnClickListener {
            getOpenUrl("https://ib.bank.example/uploads/tarrif_sib.pdf")
        }
    }

    /**
     * Only the positive button has an action, which opens the instruction video.
     */
    private fun showInstructionDialog() {
        showMessage(requireActivity(), getString(R.string.starbusiness_registration),
                "Посмотреть видео-инструкцию?", getString(R.string.starbusiness_skip), "Да",
                positiveListener = DialogInterface.OnClickListener { _, _ -> getOpenUrl(URL_VIDEO) })
    }

    /**
     * Uses plain startActivity, unlike CheckSmsFragment's version, so returning from the browser
     * triggers nothing.
     */
    private fun getOpenUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        startActivity(Intent.createChooser(browserIntent, getString(R.string.starbusiness_open_with)))
    }

    /**
     * Locks the submit button during the request and re-enables it in both callbacks. A rejection
     * shows the server's reason; with closeFragmentOnClose set, the dialog's positive button
     * finishes the activity. On success the values go to CheckSmsFragment under its key strings.
     * The new fragment then either replaces this one, or is added with the tag "accounts-fgm" and
     * this fragment passed along. A network failure shows a generic connection message and sets
     * closeOnPositive to the opposite of the flag.
     */
    private fun checkOnlineRegistration(phone: String, bin: String, cardOrAccountNumber: String, closeFragmentOnClose: Boolean = false) {
        requireView().findViewById<Button>(R.id.enter_button).isEnabled = false

        showLoader()

        App.networkComponent.mainLoginPresenter()
                .checkOnlineRegistration(phone,
                        bin,
                        cardOrAccountNumber, {
                    hideLoader()
                    if (!it.success) {
                        showMessage(requireActivity(),
                                getString(R.string.starbusiness_error), it.reason,
                                positiveListener = if (closeFragmentOnClose) DialogInterface.OnClickListener { _, _ -> requireActivity().finish() } else null)
                    } else {
                        CheckSmsFragment().run {
                            arguments = Bundle().apply {
                                // These literals must equal CheckSmsFragment's KEY_BIN,
                                // KEY_PHONE_NUMBER and KEY_ACCOUNT_NUMBER.
                                putString("bin", bin)
                                putString("phone_number", phone)
                                putString("account_number", cardOrAccountNumber)
                            }

                            if (closeFragmentOnClose)
                                replaceFragment(this@RegistrationFragment.parentFragmentManager, R.id.login_root, null)
                            else addFragment(this@RegistrationFragment.parentFragmentManager, R.id.login_root, "accounts-fgm", this@RegistrationFragment)
                        }
                    }
                    // Runs after either branch, including after navigation has started.
                    requireView().findViewById<Button>(R.id.enter_button).isEnabled = true
                }, {
                    requireView().findViewById<Button>(R.id.enter_button).isEnabled = true
                    hideLoader()
                    showMessage(requireActivity(),
                            getString(R.string.starbusiness_error),
                            getString(R.string.starbusiness_error_text_internet),
                            positiveListener = if (closeFragmentOnClose) DialogInterface.OnClickListener { _, _ -> requireActivity().finish() } else null,
                            closeOnPositive = !closeFragmentOnClose)
                })
    }
}
