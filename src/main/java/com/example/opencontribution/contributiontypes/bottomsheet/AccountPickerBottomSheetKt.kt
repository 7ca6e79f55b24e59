package com.example.opencontribution.contributiontypes.bottomsheet

/**
 * Tag for the accounts picker sheet; lookups by tag must use this same string.
 */
const val TAG_ACCOUNTS_PICKER_SHEET = "accountsBottomSheet"
