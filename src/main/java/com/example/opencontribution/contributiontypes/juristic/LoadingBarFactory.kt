/*
 * Each time it is invoked, creates a new default progress bar window for the given page activity.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.contributiontypes.dialog.ProgressBarWindow

internal class LoadingBarFactory(private val activity: JuristicLegalPage.Activity) : () -> ProgressBarWindow.Default {
    override fun invoke(): ProgressBarWindow.Default = ProgressBarWindow.Default(activity)
}
