package com.example.opencontribution.contributiontypes.juristic

/**
 * Maximum length of the amount value, twenty characters.
 */
internal const val AMOUNT_MAX_LENGTH = 20
