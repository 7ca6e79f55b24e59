/*
 * Creates a new default progress bar window for the page activity on each call, so every
 * invocation yields a separate window.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.dialog.ProgressBarWindow

private class LoadingBarFactory(private val activity: PhysicalIndividualPage.Activity) :
    () -> ProgressBarWindow.Default {

    override fun invoke(): ProgressBarWindow.Default {
        return ProgressBarWindow.Default(
            activity
        )
    }
}
