/*
 * Builds a new click listener on each read that calls finish on the page.
 */
package com.example.opencontribution.contributiontypes.filter

import android.view.View

private val ContributionFilterPage.finishOnClick get() = View.OnClickListener { finish() }
