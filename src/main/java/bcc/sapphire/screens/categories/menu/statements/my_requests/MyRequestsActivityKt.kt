package bcc.sapphire.screens.categories.menu.statements.my_requests

/**
 * Number of statements loaded per page; visible outside this file.
 */
const val STATEMENTS_LIST_PER_PAGE = 25
private const val KEY_OPTIONS_DATE_END = "date_end"
private const val KEY_OPTIONS_DATE_BEGIN = "date_begin"
private const val PATTERN_DATE_FORMAT = "dd.MM.yyyy"
