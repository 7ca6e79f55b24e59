/*
 * Installs a new KlsAdapter over the given list on the recycler view, replacing any earlier
 * adapter.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.databinding.PageRequestBinding
import kz.landavo.account.reservation.entity.Kls

fun RequestPage.setKlsAdapter(pageRequestBinding: PageRequestBinding, klsList: List<Kls>) {
    pageRequestBinding.klsRecyclerView.adapter = KlsAdapter(klsList)
}
