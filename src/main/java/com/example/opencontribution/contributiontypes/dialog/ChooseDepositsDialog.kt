/*
 * Declares one package-level string constant used as a dialog tag.
 */
package com.example.opencontribution.contributiontypes.dialog

const val TAG_DEPOSIT_TYPES_DIALOG = "depositsAlertDialog"
