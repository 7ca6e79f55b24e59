package com.example.opencontribution.contributiontypes.filter

internal const val AMOUNT_MAX_LENGTH = 20
