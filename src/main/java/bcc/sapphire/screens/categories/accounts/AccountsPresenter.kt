package bcc.sapphire.screens.categories.accounts

import bcc.sapphire.base.preferences
import bcc.sapphire.network.response.AccountCardOrDebtDetailsResponse
import bcc.sapphire.network.response.AccountsResponseBigDecimal
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.CardLimitsResponse
import bcc.sapphire.network.response.CurrencyAccount
import bcc.sapphire.network.response.GetHelpMicroServicesInfo
import bcc.sapphire.network.response.GetHelpResponseAccount
import bcc.sapphire.network.response.HoldAmountsResponse
import bcc.sapphire.network.response.HoldingDepositAccountResponse
import bcc.sapphire.network.response.MainAccountResponse
import bcc.sapphire.network.service.NetworkService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Every method follows one pattern: the request runs on a new thread and the callbacks run on the
 * Android main thread, so they can touch views. Exactly one of onResult or onError fires per call.
 */
class AccountsPresenter @Inject constructor(var service: NetworkService) {

	fun setMainAccountAndSave(account: String, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
		service.setMainAccount(account = account).subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				// A response can arrive without a transport error and still report failure. The
				// success flag decides the branch, and reason is passed on as the error text.
				if (it.success) {

					// only if request done successfully
					preferences.setMainAccount(account)
					// The preference is written before onResult, so the callback already sees the
					// new main account.
					onResult(it)

				} else {
					onError(it.reason)
				}
			}, Consumer {
				// A Throwable's message may be null. The fallback keeps the String passed to
				// onError non-null.
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getMainAccountAndSave(onResult: (MainAccountResponse) -> Unit, onError: (String) -> Unit) {
		service.getMainAccount().subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				// The stored value comes from the server response, not from a caller argument. A
				// successful read therefore overwrites any locally saved main account.
				if (it.success) {

					// only if request done successfully
					preferences.setMainAccount(it.mainAccount.account)
					onResult(it)

				} else {
					onError(it.reason)
				}
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getAccountCurrency(onResult: (CurrencyAccount) -> Unit, onError: (String) -> Unit) {
		service.loadAccountUser().subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getHelpMicroServicesInfo(onResult: (GetHelpMicroServicesInfo) -> Unit, onError: (String) -> Unit) {
		service.getAllInfoMicroServices()
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getAccountHelp(
		onResult: (GetHelpResponseAccount) -> Unit,
		onError: (String) -> Unit,
		lng: String,
		accounts: String,
		microServicesItem: String
	) {
		// The help requests share the action "ORDER_CERT_GET". Only reportName chooses which
		// document is ordered, so copying a method without changing it requests the wrong report.
		service.getHelpAccounts(
			app_code = "ORDER_CERT_GET",
			action_code = "ONLINE_REP_CHECK_ACC",
			language = lng,
			accounts = accounts,
			signatory = microServicesItem
		).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getAccountReference(
		onResult: (GetHelpResponseAccount) -> Unit,
		onError: (String) -> Unit,
		lng: String,
		accounts: String,
		date: String,
		microServicesItem: String
	) {
		// Same action as getAccountHelp, but with the balance report name and a single date.
		service.getHelpReference(
			app_code = "ORDER_CERT_GET",
			action_code = "ONLINE_REP_BALANCE",
			accounts = accounts,
			language = lng,
			date_doc = date,
			signatory = microServicesItem
		)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getAccountPeriod(
		onResult: (GetHelpResponseAccount) -> Unit,
		onError: (String) -> Unit,
		lng: String,
		accounts: String,
		dateStart: String,
		dateEnd: String,
		microServicesItem: String
	) {
		// Takes a start and end date, unlike getAccountReference, which takes one date.
		service.getHelpPeriod(
			app_code = "ORDER_CERT_GET",
			action_code = "ONLINE_REP_TURNOVER",
			accounts = accounts,
			language = lng,
			dateStart = dateStart,
			dateEnd = dateEnd,
			signatory = microServicesItem
		)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getHelpCard(
		onResult: (GetHelpResponseAccount) -> Unit,
		onError: (String) -> Unit,
		lng: String,
		accounts: String,
		microServicesItem: String
	) {
		service.getHelpCard(
			app_code = "ORDER_CERT_GET",
			action_code = "ONLINE_REP_CARDINDEX2",
			accounts = accounts,
			language = lng,
			signatory = microServicesItem
		)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getHelpDaily(
		onResult: (GetHelpResponseAccount) -> Unit,
		onError: (String) -> Unit,
		lng: String,
		dateStart: String,
		dateEnd: String,
		accounts: String,
		microServicesItem: String
	) {
		// Same parameters as getAccountPeriod; only the report name differs.
		service.getHelpDaily(
			app_code = "ORDER_CERT_GET",
			action_code = "ONLINE_REP_TURNOVER_DAY",
			accounts = accounts,
			language = lng,
			date_start = dateStart,
			date_end = dateEnd,
			signatory = microServicesItem
		)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) {
					onResult(it)
				} else {
					onError(it.reason)
				}

			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	/**
	 * card state
	 */
	fun setCardState(cardInd: String, action: String, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
		service.setCardState(cardInd = cardInd, action = action).subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
				// A single-line if/else keeps the same success and reason contract as the longer
				// methods above.
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	/**
	 * card limits
	 */
	fun getCardLimits(cardInd: String, onResult: (CardLimitsResponse) -> Unit, onError: (String) -> Unit) {
		service.getCardLimits(card_idn = cardInd).subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun setCardLimit(
		limitType: String,
		dateBegin: String,
		dateEnd: String,
		cardInd: String,
		amount: String,
		onResult: (BaseResponse) -> Unit,
		onError: (String) -> Unit
	) {
		service.setCardLimit(
			limit_type = limitType,
			date_begin = dateBegin,
			date_end = dateEnd,
			card_idn = cardInd,
			amount = amount
		).subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	/**
	 * card or debt details
	 */
	fun getCardOrDebtDetails(
		options: HashMap<String, String>,
		onResult: (AccountCardOrDebtDetailsResponse) -> Unit,
		onError: (String) -> Unit
	) {
		// The options map is passed to the service as given, so the caller chooses the keys.
		service.getAccountCardOrDebtDetails(account = options).subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	/**
	 * accounts
	 */
	fun loadAccounts(onResult: (AccountsResponseBigDecimal) -> Unit, onError: (String) -> Unit) {
		service.getAccountsBigDecimal().subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getHoldingDepositAccount(
		account: String,
		onResult: (HoldingDepositAccountResponse) -> Unit,
		onError: (String) -> Unit
	) {
		service.getHoldingDepositAccount(account = account)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	fun getHoldAmounts(cardIdn: String, onResult: (HoldAmountsResponse) -> Unit, onError: (String) -> Unit) {
		// The service method name differs from this method's name; the parameter is forwarded as
		// cardIdn.
		service.getBlockAmounts(card_idn = cardIdn)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				if (it.success) onResult(it)
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}

	/**
	 * end session
	 */
	fun makeLogout(onResult: () -> Unit, onError: (String) -> Unit) {
		// onResult takes no argument because the caller only needs to know that the session ended
		// successfully.
		service.endSession().subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer {
				// A failed logout reports reason through onError. This method does not touch the
				// stored preferences.
				if (it.success) onResult()
				else onError(it.reason)
			}, Consumer {
				onError(it.message ?: "Exception unknown")
			})
	}
}
