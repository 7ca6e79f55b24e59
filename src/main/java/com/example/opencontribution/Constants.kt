/*
 * Shared constants for user type flags and an order application type code.
 */
package com.example.opencontribution

const val USER_TYPE_IS_PHYSICAL = "1"

const val USER_TYPE_NOT_PHYSICAL = ""

const val ORDER_APPLICATION_TYPE_UNK = 17
