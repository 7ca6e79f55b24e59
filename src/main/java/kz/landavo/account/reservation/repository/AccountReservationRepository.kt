/*
 * Wraps a Retrofit-generated API for reserving and activating an account, loading cities, document
 * types and KLS data, and requesting or sending SMS codes. The Default implementation builds the
 * API from the injected Retrofit instance and reads the access token from SharedPreferences on
 * each call that takes one. Most methods turn a response whose success flag is false into
 * UnsuccessfulFetchException carrying the server's reason, while getCities and getDocumentTypes
 * return the response unchecked.
 */
package kz.landavo.account.reservation.repository

import android.content.SharedPreferences
import java.net.UnknownHostException
import kz.landavo.account.reservation.entity.AccountActivatedResponse
import kz.landavo.account.reservation.entity.AccountReservationRequest
import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.entity.CitiesResponse
import kz.landavo.account.reservation.entity.DocFileResponse
import kz.landavo.account.reservation.entity.KlsResponse
import kz.landavo.account.reservation.network.AccountReservationApi
import retrofit2.Retrofit

interface AccountReservationRepository {

	suspend fun reserveAccount(
		request: AccountReservationRequest,
		smsCode: String
	): BaseResponse

	suspend fun activateAccount(
		accountNumber: String,
		smsCode: String
	): BaseResponse

	suspend fun getCities(): CitiesResponse

	suspend fun requestSms(
		verifyType: String,
		phone: String
	): BaseResponse

	suspend fun getDocumentTypes(
		appType: String
	): DocFileResponse

	suspend fun sendFilesToDossier(): AccountActivatedResponse

	suspend fun getKls(loanType: String, clientType: String): KlsResponse

	suspend fun sendSmsCode(phone: String, verifyType: String): BaseResponse

	class Default(
		private val sharedPreferences: SharedPreferences,
		retrofit: Retrofit,
	) : AccountReservationRepository {
		/**
		 * Created on first access rather than in the constructor, so building Default never
		 * touches Retrofit.
		 */
		private val api: AccountReservationApi by lazy {
			retrofit
				.create(AccountReservationApi::class.java)
		}
		/**
		 * A missing or null stored token becomes an empty string, so the request is still sent
		 * instead of failing locally.
		 */
		private fun getToken() = sharedPreferences.getString("access_token", "") ?: ""

		override suspend fun reserveAccount(
			request: AccountReservationRequest, smsCode: String
		): BaseResponse {
			// No token is passed here, unlike activateAccount, and the request fields go in the
			// positional order the API method declares.
			val result = api.reserveAccount(
				request.iinBin,
				request.directorIin,
				request.phone,
				request.cityId,
				request.cityCode,
				request.currency,
				request.consentKls,
				smsCode
			)

			if (!result.success)
				throw UnsuccessfulFetchException(result.reason)

			return result
		}

		override suspend fun activateAccount(
			accountNumber: String,
			smsCode: String
		): BaseResponse {
			val result = api.activateAccount(getToken(), accountNumber, smsCode)

			if (!result.success)
				throw UnsuccessfulFetchException(result.reason)

			return result
		}

		/**
		 * The success flag is not checked here, so any failure reaches the caller only as whatever
		 * the API call itself throws.
		 */
		override suspend fun getCities(): CitiesResponse = api.getCities()
		override suspend fun requestSms(verifyType: String, phone: String): BaseResponse {
			val result = api.requestSms(getToken(), verifyType, phone)

			if (!result.success)
				throw UnsuccessfulFetchException(result.reason)

			return result
		}

		override suspend fun getDocumentTypes(appType: String): DocFileResponse {
			return try {
				api.getDocumentTypes(getToken(), appType)
			} catch (e: UnknownHostException) {
				// Only an unresolved host is wrapped, and a null message becomes the text "null".
				throw UnsuccessfulFetchException(e.message.toString())
			}
		}

		override suspend fun getKls(loanType: String, clientType: String): KlsResponse {
			// Like reserveAccount, this call sends no token.
			val result = api.getKls(loanType, clientType)

			if (!result.success)
				throw UnsuccessfulFetchException(result.reason)

			return result
		}

		override suspend fun sendSmsCode(phone: String, verifyType: String): BaseResponse {
			val result = api.sendSmsCode(getToken(), phone, verifyType)

			if (!result.success)
				throw UnsuccessfulFetchException(result.reason)

			return result
		}

		override suspend fun sendFilesToDossier(): AccountActivatedResponse {
			val result = api.sendFilesToDossier(getToken())

			if (!result.success)
				throw UnsuccessfulFetchException(result.reason)

			return result
		}
	}

	/**
	 * Extends IllegalArgumentException, so handlers catching that type also catch this one.
	 */
	class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)
}
