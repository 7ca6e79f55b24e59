/*
 * Sends the user back to IntroductionMainActivity on logout; FLAG_ACTIVITY_NEW_TASK lets this
 * start from a non-activity context such as the application.
 */
package bcc.sapphire.screens.categories

import android.content.Context
import android.content.Intent
import bcc.sapphire.screens.introduction.IntroductionMainActivity

class CategoriesPageConfig: CategoriesActivity.PageConfig {
    override fun onUserLogout(context: Context) {
        context.startActivity(Intent(context, IntroductionMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
