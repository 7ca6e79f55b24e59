/*
 * Links each card network to the drawable resource of its logo.
 */
package bcc.sapphire.utils

import bcc.sapphire.R

enum class CardType(val value: Int?) {
    MC(R.drawable.master_card_logo_svg),
    VISA(R.drawable.visa_inc_logo_svg_1),
}
