package kz.landavo.business.references.references

/**
 * Statement type codes; "remains" maps to stmt_reference.
 */
private const val STMT_TYPE_REMAINS = "stmt_reference"

private const val STMT_TYPE_PERIOD = "stmt_period"

private const val STMT_TYPE_DAILY = "stmt_daily"

private const val STMT_TYPE_ACCOUNTS = "stmt_accounts"

private const val STMT_TYPE_AVAILABILITY = "stmt_availability"
