package com.example.opencontribution.contributiontypes.adapter

/**
 * -1 is never a valid adapter position, so it marks that nothing is selected.
 */
internal const val POSITION_NOT_SELECTED = -1
