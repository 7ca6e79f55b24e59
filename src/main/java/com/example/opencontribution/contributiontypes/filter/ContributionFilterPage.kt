package com.example.opencontribution.contributiontypes.filter

private const val AMOUNT_MAX_LENGTH = 20
