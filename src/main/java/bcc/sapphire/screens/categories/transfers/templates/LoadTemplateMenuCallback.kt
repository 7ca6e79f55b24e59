/*
 * Fills the template screen's transfer data through three chained steps: sender details from the
 * menu response, then the document number and signer lists from the account load, then the stored
 * template's first payment. Each network call starts only inside the previous one's success
 * handler. The progress dialog is closed on either failure or when the template result arrives,
 * and the interface is rebuilt only when that result has payments.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.app.ProgressDialog

import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.utils.cutKNPDescFromPurpose
import bcc.sapphire.utils.isContainName

/**
 * Invoked with the menu response, and holds the template id to fetch and the progress dialog it
 * must close.
 */
internal class LoadTemplateMenuCallback(
    private val template: TransferFromTemplate,
    private val templateId: Int,
    private val progress: ProgressDialog
) : (MenuResponse) -> Unit {
    override fun invoke(menuResponse: MenuResponse) {
        with(template.transferData) {
            confirmType = menuResponse.confirmType
            approvalType = menuResponse.approvalType
            // The bank name, identification number and code set here are overwritten later by the
            // template's first payment when it exists.
            sender.name = menuResponse.customer_name
            sender.indNumber = menuResponse.bin
            sender.bik = menuResponse.bankId
            sender.bankName = menuResponse.bankName
            sender.code = menuResponse.code
            sender.phone = menuResponse.phone
        }

        App.networkComponent.transfersPresenter().loadAccounts({ accountResponse ->
            with(template.transferData) {
                docNumber = accountResponse.docNumber
                director = accountResponse.directorList
                chiefAccountant = accountResponse.chiefAccountantList
            }
            // Nested in the accounts success handler so the director and chief accountant lists
            // already exist when stored names are matched against them.
            App.networkComponent.transfersPresenter().getTemplate(templateId, { result ->
                progress.dismiss()
                result.payments?.let {
                    // With null or empty payments nothing is copied and buildInterface is not
                    // called, although the dialog is already closed.
                    if (it.isNotEmpty()) {
                        with(template.transferData) {
                            sender.accountNumber = result.payments!![0].account_db
                            sender.bankName = result.payments!![0].bank_db
                            sender.indNumber = result.payments!![0].idn_db
                            sender.code = result.payments!![0].kod
                            beneficiary.firstname = result.payments!![0].acc_own_cr
                            beneficiary.bank_id = result.payments!![0].bank_id_cr
                            beneficiary.bank_name = result.payments!![0].bank_cr
                            beneficiary.account = result.payments!![0].account_cr
                            beneficiary.iin = result.payments!![0].idn_cr
                            beneficiary.kod = result.payments!![0].kbe
                            totalAmount = result.payments!![0].amount
                            kbkCode = result.payments!![0].taxcode
                            knp = result.payments!![0].knp
                            knpDesc = result.payments!![0].knp_descr
                            // Relies on knpDesc being assigned on the line before, since that
                            // description is cut out of the narrative.
                            purpose = cutKNPDescFromPurpose(result.payments!![0].narrative, knpDesc)
                            // Chooses the number and the dialog selection: "" gives -1 and leaves
                            // the selection alone, "12" gives 12 and item 0, and any other value
                            // gives 0 and item 1.
                            nds = when (result.payments!![0].nds) {
                                "" -> {
                                    -1
                                }
                                "12" -> {
                                    template.checkedItemId = 0
                                    12
                                }
                                else -> {
                                    template.checkedItemId = 1
                                    0
                                }
                            }
                            // When the stored chief is not in the loaded list (index -1), the name
                            // is inserted at the front and selected as index 0; the chief
                            // accountant below follows the same rule.
                            directorIndItem = isContainName(result.payments!![0].chief, director)
                            if (directorIndItem == -1) {
                                directorIndItem = 0
                                director.add(0, Person(result.payments!![0].chief))
                            }
                            chiefAccountantIndItem = isContainName(result.payments!![0].mainbk, chiefAccountant)
                            if (chiefAccountantIndItem == -1) {
                                chiefAccountantIndItem = 0
                                chiefAccountant.add(0, Person(result.payments!![0].mainbk))
                            }
                            transferType = result.payments!![0].pay_type.lowercase()
                            // Each registry row becomes a ReceiverInfo appended to register, and
                            // existing entries are kept.
                            result.registry?.forEach {
                                register.add(
                                    ReceiverInfo().apply {
                                        operation = it.operation
                                        lastname = it.fm
                                        firstname = it.nm
                                        middlename = it.ft
                                        birthday = it.dt
                                        amount = it.amount
                                        account = it.account
                                        indNumber = it.idn
                                        period = it.period
                                    }
                                )
                            }
                        }
                        // Runs after every field is set, so the rebuilt views read the complete
                        // data.
                        template.buildInterface()
                    }
                }
            }, { error ->
                progress.dismiss()
                // Both failure paths close the dialog first and pass the error to the screen's
                // connection check.
                template.checkInternetConnection(error)
            })
        }, { error ->
            progress.dismiss()
            template.checkInternetConnection(error)
        })
    }
}
