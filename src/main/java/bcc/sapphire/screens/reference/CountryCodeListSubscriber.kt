/*
 * Supplies the country code list to an RxJava Observable, reading the local database first and
 * asking the presenter's service only when the table is empty. Fetched data is handled by
 * CountryCodeFetchConsumer, and failures by CountryCodeFetchErrorConsumer; both are handed this
 * emitter.
 */
package bcc.sapphire.screens.reference

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import kz.landavo.database.DatabaseManager
import kz.landavo.database.entity.CountryCode

class CountryCodeListSubscriber(private val presenter: PreferencePresenter) : ObservableOnSubscribe<ArrayList<CountryCode>> {

    override fun subscribe(result: ObservableEmitter<ArrayList<CountryCode>>) {
        val countryCodeList = DatabaseManager.getInstance(presenter.application).countryCode().getCountryCodeList()
        // Fall back to the network only when nothing is cached locally
        if (countryCodeList.isEmpty()){
            // In this branch nothing is emitted here. The result reaches the emitter only through
            // the two consumers it is passed to.
            presenter.service
                    .getCountryCodeList(code = "")
                    .subscribe(CountryCodeFetchConsumer(presenter, result) , CountryCodeFetchErrorConsumer(result))
        } else {
            // The cached list is copied into a new ArrayList to match the emitter's element type.
            result.onNext(ArrayList(countryCodeList))
        }
    }
}
