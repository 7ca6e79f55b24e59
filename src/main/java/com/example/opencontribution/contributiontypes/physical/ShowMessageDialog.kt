package com.example.opencontribution.contributiontypes.physical

import androidx.appcompat.app.AlertDialog
import com.example.opencontribution.R

/**
 * Mostra uma mensagem ao usuário em um diálogo.
 */
private suspend fun PhysicalIndividualPage.showMessageDialog(message: String) {
    // The OK button has no listener, so tapping it just closes the dialog.
    AlertDialog.Builder(getUiContext()).setMessage(message)
        .setPositiveButton(getUiContext().getString(R.string.open_contribution_ok), null).show()
}
