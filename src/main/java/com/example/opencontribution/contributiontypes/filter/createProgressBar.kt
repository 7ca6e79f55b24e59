/*
 * Gives the filter activity a newly built default progress window every time the property is read.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.contributiontypes.dialog.ProgressBarWindow

val ContributionFilterPage.Activity.createProgressBar: ProgressBarWindow get() = ProgressBarWindow.Default(this)
