/*
 * Implements the page hook with an empty body, leaving the registration layout unchanged.
 */
package bcc.sapphire.screens.introduction.registration

import android.view.ViewGroup

class RegistrationPageConfig : RegistrationFragment.PageConfig {
    override fun configureContent(parent: ViewGroup) {
    }
}
