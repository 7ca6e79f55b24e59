/*
 * Supplies App's startup hook; it only forwards to the empty default.
 */
package bcc.sapphire.base

import android.content.Context

object AppInitializationConfig : App.InitializationConfig {
	override fun initialize(context: Context) {
		super.initialize(context)
	}
}
