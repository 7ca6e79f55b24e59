package kz.landavo.news.ui

/**
 * Number of news items requested per page.
 */
private const val NEWS_PAGE_LIMIT = 25
