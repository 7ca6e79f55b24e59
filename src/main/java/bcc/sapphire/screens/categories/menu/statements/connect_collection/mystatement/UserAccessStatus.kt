/*
 * Configures the continue button from a statement status string plus the menu response's approval
 * type and user access; unlisted statuses change nothing.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.view.View
import bcc.sapphire.R
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.launch

fun MyStatementConnectCollectionPage.Fragment.userAccessStatus(status: String) {
    when (status) {
        "CLIENT_ENTERED" -> {
                binding.continueButton.text =  getString(R.string.starbusiness_approve)
                // "0".toInt() is 0, so this matches approvalType 0; a null menuResponse makes it
                // false and falls through.
                if (menuResponse?.approvalType == "0".toInt()) {
                    binding.continueButton.visibility = View.GONE
                    chooseSigningType()
                    return

                } else if (menuResponse?.user_access == "firstsignature") {
                    collectInScope(binding.continueButton.clicks()) {
                        emitApproveStatement()
                    }

                } else if (menuResponse?.user_access == "secondsignature") {
                    // Any other user_access leaves the approve button shown without a click
                    // handler.
                    binding.continueButton.visibility = View.GONE
                }
            }

            "CLIENT_HALF_APPROVED" -> {
                // Launched because this function isn't suspending but the emit call is.
                pageScope.launch {
                    emitApproveStatementAgain()
                }
            }
            "CLIENT_APPROVED" -> {
                binding.continueButton.visibility = View.GONE
                chooseSigningType()
            }
            "BANK_ACCEPTED", "CLIENT_SENT" -> {
                binding.continueButton.visibility = View.GONE
            }
        }
    }
