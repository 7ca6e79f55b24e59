@file:JvmName("AccountBottomSheetDialogKt")

package bcc.sapphire.orders.dialog

/**
 * Showing and finding this dialog must use this same tag.
 */
internal const val TAG_ACCOUNT_DIALOG = "accountsAlertDialog"
