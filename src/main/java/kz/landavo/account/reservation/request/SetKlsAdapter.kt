package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.databinding.PageRequestBinding
import kz.landavo.account.reservation.entity.City

fun RequestPage.setKlsAdapter(pageRequestBinding: PageRequestBinding, klsList: List<City>) {
    // Each call installs a new KlsAdapter, replacing any adapter already set.
    pageRequestBinding.klsRecyclerView.adapter = KlsAdapter(klsList)
}
