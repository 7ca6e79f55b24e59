package kz.landavo.account.reservation.request

/**
 * Complete only once a phone number is appended after "phone=".
 */
private const val WHATS_APP_URL = "https://api.whatsapp.com/send?phone="

private const val CALL_CENTER_NUMBER = "+70000000000"

private const val AGREEMENT_TERMS = "https://www.bank.example/upload/agreement-terms.pdf"
