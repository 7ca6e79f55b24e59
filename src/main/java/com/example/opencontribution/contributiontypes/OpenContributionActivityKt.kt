package com.example.opencontribution.contributiontypes

/**
 * Bundle keys for the deposit and currency passed to the contribution page.
 */
const val DEPOSIT = "deposit"

const val CURRENCY = "currency"
