/*
 * Reports account readiness as a constant false, whatever the account state.
 */
package com.example.opencontribution.contributiontypes.physical

fun isAccountReady() = false
