package kz.landavo.business.references.network

/**
 * The path every Api endpoint starts with.
 */
private const val BASE_URL = "pls/mib/!pkg_w_ib_framework.main"
