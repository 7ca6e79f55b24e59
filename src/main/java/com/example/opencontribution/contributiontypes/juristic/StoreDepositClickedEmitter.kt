/*
 * Handles a store-deposit click. It calls clearRequirements on the page with the current binding,
 * and only after that emits a Unit signal to the view model.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.view.View
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class StoreDepositClickedEmitter(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding
) :
    suspend (View) -> Unit {
    override suspend fun invoke(p1: View) {
        page.clearRequirements(binding)
        page.vm.storeDepositClicked.emit(Unit)
    }
}
