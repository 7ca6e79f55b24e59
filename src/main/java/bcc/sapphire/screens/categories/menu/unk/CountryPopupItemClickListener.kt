/*
 * Reacts to a country picked from a popup list. It shows the country's code in scountry, calls
 * getContraGentData for that code, replaces the fragment's contraGentListUNK with the reply, and
 * then closes the popup.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import bcc.sapphire.R
import bcc.sapphire.base.App

internal class CountryPopupItemClickListener(
    private val fragment: OpenUNKFragment,
    private val listPopupWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val scountry = fragment.requireView().findViewById<AppCompatTextView>(R.id.scountry)
        // The !! throws if the picked entry has no code.
        scountry.text = fragment.countryList[position].code!!

        fragment.showLoader()
        val presenter = App.networkComponent.transfersPresenter()
        presenter.getContraGentData(
            { dictListRsp ->
                fragment.hideLoader()
                fragment.contraGentListUNK.clear()
                fragment.contraGentListUNK.addAll(dictListRsp.dict_list)
            }, { errorHandler ->
                fragment.hideLoader()
                // On failure the previous list is left unchanged.
                fragment.checkInternetConnection(errorHandler)
            }, fragment.queryChanger, scountry.text.toString()
        )

        listPopupWindow.dismiss()
    }
}
