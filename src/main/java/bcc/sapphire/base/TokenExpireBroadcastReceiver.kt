/*
 * Tracks how long the access token goes unused and forces reauthorization once it has been idle
 * too long. A refresh broadcast marks the session authorized and starts a one-second countdown in
 * the supplied scope. Each use broadcast resets the counter, so activity keeps pushing expiry
 * back. A force broadcast stops the countdown and reauthorizes at once.
 */
package bcc.sapphire.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import bcc.sapphire.network.onReauthorize
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val ACCESS_TOKEN_EXPIRATION_TIME = 10 * 60 // 10 minutes

private const val DELAY_ONE_SECOND = 1000L

class TokenExpireBroadcastReceiver(
	private val context: Context,
	private val coroutineScope: CoroutineScope,
) : BroadcastReceiver() {

	var isAuthorized: Boolean = false
		private set

	private var timerJob: Job? = null

	/**
	 * Starts at 600 (10 * 60) and loses one per second, so with no use broadcasts the loop ends
	 * after about ten minutes.
	 */
	private var secondsLeft: AtomicInteger = AtomicInteger(ACCESS_TOKEN_EXPIRATION_TIME)

	override fun onReceive(context: Context?, intent: Intent?) {
		when (intent?.action) {
			ACTION_TOKEN_REFRESHED -> {
				isAuthorized = true
				startTimer()
			}

			ACTION_TOKEN_USED -> secondsLeft.set(ACCESS_TOKEN_EXPIRATION_TIME)
			ACTION_FORCE_OPEN_PIN -> {
				stopTimer()
				openPin()
			}
		}
	}

	private fun startTimer() {
		if (!isAuthorized) return
		timerJob?.cancel()
		secondsLeft.set(ACCESS_TOKEN_EXPIRATION_TIME)
		timerJob = coroutineScope.launch {
			while (secondsLeft.get() > 0) {
				delay(DELAY_ONE_SECOND)
				if (!isAuthorized) {
					cancel()
				}
				secondsLeft.decrementAndGet()
			}

			// When the countdown runs out, reauthorization happens only if preferences report a
			// configured pin.
			if (preferences.isPinConfigured) {
				openPin()
			}
		}
	}

	private fun stopTimer() {
		timerJob?.cancel()
	}

	/**
	 * The flag check makes reauthorization run once per authorized session, so further calls do
	 * nothing until the next refresh broadcast.
	 */
	private fun openPin() {
		if (!isAuthorized) return

		isAuthorized = false

		onReauthorize(context)
	}

	companion object {
		const val ACTION_TOKEN_REFRESHED = "kz.landavo.business.access_token_updated"
		const val ACTION_TOKEN_USED = "kz.landavo.business.access_token_prolonged"
		const val ACTION_FORCE_OPEN_PIN = "kz.landavo.business.force_open_pin"

		fun intentFilter(): IntentFilter = IntentFilter(ACTION_TOKEN_USED).apply {
			addAction(ACTION_TOKEN_REFRESHED)
			addAction(ACTION_FORCE_OPEN_PIN)
		}
	}
}
