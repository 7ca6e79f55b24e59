/*
 * Opens IntroductionMainActivity with the make_relogin action, and FLAG_ACTIVITY_NEW_TASK lets the
 * start come from a non-activity context.
 */
package bcc.sapphire.network

import android.content.Context
import android.content.Intent
import bcc.sapphire.screens.introduction.IntroductionMainActivity

fun onReauthorize(context: Context) {
    val intent = Intent(context, IntroductionMainActivity::class.java)

    intent.action = "make_relogin"
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    context.startActivity(intent)
}
