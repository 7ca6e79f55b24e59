/*
 * Hosts the account reservation flow in a single fragment container: onCreate picks the first page
 * from an int intent extra, and onPayload later swaps pages when it receives a Router payload.
 * Each payload type is mapped to one open method, and that method always runs on the main
 * dispatcher. The two starting pages are committed without a back stack entry, while every page
 * opened from a payload adds one. Back therefore walks the opened pages in reverse until it
 * reaches the starting page.
 */
package kz.landavo.account.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.alertPayload
import kz.landavo.account.reservation.attached.files.AttachedFilesPage
import kz.landavo.account.reservation.document.attach.copy.DocumentCopyPage
import kz.landavo.account.reservation.document.attach.file.DocumentFilePage
import kz.landavo.account.reservation.document.type.DocumentTypesPage
import kz.landavo.account.reservation.info.AccountReservationInfoPage
import kz.landavo.account.reservation.rate.RatePage
import kz.landavo.account.reservation.request.RequestPage
import kz.landavo.account.reservation.requisite.RequisitePage
import kz.landavo.account.reservation.router.Router
import kz.landavo.account.reservation.sms.SmsPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountReservationActivity : AppCompatActivity(R.layout.activity_account_reservation), Router {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 0 opens a new reservation request, 1 shows an existing reservation
        when (intent.getIntExtra("openAccountReservationKey", -1)) {
            OPEN_ACCOUNT_RESERVATION_SMS -> openRequestPage()
            OPEN_ACCOUNT_RESERVATION_INFO -> openInfoPage()
            else -> lifecycleScope.launchWhenStarted {
                alertPayload("Unknown key")
            }
        }
    }

    /**
     * The caller's thread is not fixed, so each branch switches to Dispatchers.Main before
     * touching the FragmentManager. The checks run in order and return on the first match. Any
     * payload type not listed here is ignored. The last branch needs no return because nothing
     * follows it.
     */
    override suspend fun onPayload(payload: Router.Payload) {
        if (payload is AccountReservationInfoPage.Payload.ToRate) {
            withContext(Dispatchers.Main) {
                openRatePage()
            }

            return
        }

        if (payload is AccountReservationInfoPage.Payload.ToRequisite) {
            withContext(Dispatchers.Main) {
                openRequisitePage(payload.requisite)
            }

            return
        }

        if (payload is AccountReservationInfoPage.Payload.ToAttachFile) {
            withContext(Dispatchers.Main) {
                openAttachFilePage()
            }

            return
        }

        if (payload is AccountReservationInfoPage.Payload.ToAttachedFiles) {
            withContext(Dispatchers.Main) {
                openAttachedFilesPage()
            }

            return
        }

        // The file carried by this payload is handed on as the argument of the copy page.
        if (payload is DocumentTypesPage.Payload.ToDocumentCopy) {
            withContext(Dispatchers.Main) {
                openDocumentCopyPage(payload.file)
            }

            return
        }

        if (payload is DocumentCopyPage.Payload.ToDocumentFile) {
            withContext(Dispatchers.Main) {
                openDocumentFilePage()
            }

            return
        }

        if (payload is RequestPage.Payload.ToSms) {
            withContext(Dispatchers.Main) {
                openSmsPage(payload.request)
            }
        }
    }

    private fun openInfoPage() {
        // commit { } queues the transaction asynchronously. replace removes whatever fragment is
        // in the container. With no back stack entry, this page is the bottom of the flow.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // The four animations apply, in order, to enter, exit, pop-enter and pop-exit.
            setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
            replace<AccountReservationInfoPage.DefaultFragment>(R.id.accountReservationFragmentContainerView)
        }
    }

    /**
     * Same as the info page, but used for a new request; it also has no back stack entry.
     */
    private fun openRequestPage() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
            replace<RequestPage.DefaultFragment>(R.id.accountReservationFragmentContainerView)
        }
    }

    /**
     * From here on, each page opened adds a back stack entry, so Back restores the page that was
     * replaced.
     */
    private fun openRatePage() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
            replace<RatePage.DefaultFragment>(R.id.accountReservationFragmentContainerView)
            addToBackStack(null)
        }
    }

    private fun openAttachFilePage() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
            replace<DocumentTypesPage.DefaultFragment>(R.id.accountReservationFragmentContainerView)
            addToBackStack(null)
        }
    }

    /**
     * The argument goes into a Bundle under "attach_files_key", and the page must read it under
     * that exact key. A null file is stored as null rather than skipped.
     */
    private fun openDocumentCopyPage(file: Parcelable?) {
        val bundle = Bundle()

        bundle.putParcelable(
            "attach_files_key",
            file
        )

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
        transaction.addToBackStack(null)
        transaction.setReorderingAllowed(true)
        // DocumentCopyPage is created by class with the bundle as its arguments. Unlike the other
        // pages, no DefaultFragment is used here.
        transaction.replace(R.id.accountReservationFragmentContainerView, DocumentCopyPage::class.java, bundle).commit()
        // commit() only schedules the transaction, so this call runs it at once and the new
        // fragment is in place when the method returns. It is only valid on the main thread, which
        // onPayload provides.
        supportFragmentManager.executePendingTransactions()
    }

    private fun openDocumentFilePage() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
            // DocumentFilePage itself is the fragment class here.
            replace<DocumentFilePage>(R.id.accountReservationFragmentContainerView)
            addToBackStack(null)
        }
    }

    /**
     * Same pattern as openDocumentCopyPage, with the key "requisite_key" and a synchronous commit.
     */
    private fun openRequisitePage(requisite: Parcelable?) {
        val bundle = Bundle()

        bundle.putParcelable(
            "requisite_key",
            requisite
        )

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
        transaction.addToBackStack(null)
        transaction.setReorderingAllowed(true)
        transaction.replace(R.id.accountReservationFragmentContainerView, RequisitePage.DefaultFragment::class.java, bundle).commit()
        supportFragmentManager.executePendingTransactions()
    }

    private fun openAttachedFilesPage() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
            replace<AttachedFilesPage.DefaultFragment>(R.id.accountReservationFragmentContainerView)
            addToBackStack(null)
        }
    }

    /**
     * Same pattern again, with the key "sms_key". The request comes from RequestPage's ToSms
     * payload.
     */
    private fun openSmsPage(request: Parcelable?) {
        val bundle = Bundle()

        bundle.putParcelable(
            "sms_key",
            request
        )

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.zoom_enter, R.anim.zoom_exit, R.anim.zoom_toward, R.anim.zoom_outer)
        transaction.addToBackStack(null)
        transaction.setReorderingAllowed(true)
        transaction.replace(R.id.accountReservationFragmentContainerView, SmsPage.DefaultFragment::class.java, bundle).commit()
        supportFragmentManager.executePendingTransactions()
    }
}

/**
 * These are the values onCreate compares the intent extra against: 0 opens the request page, 1
 * opens the info page.
 */
const val OPEN_ACCOUNT_RESERVATION_SMS: Int = 0
const val OPEN_ACCOUNT_RESERVATION_INFO: Int = 1
/**
 * Equal to the literal extra name read in onCreate, so an intent built with this key reaches the
 * when branch.
 */
const val ACCOUNT_RESERVATION_KEY: String = "openAccountReservationKey"
