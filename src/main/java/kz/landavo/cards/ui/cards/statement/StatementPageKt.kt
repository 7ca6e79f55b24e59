package kz.landavo.cards.ui.cards.statement

/**
 * The statement page's date picker is identified by this tag.
 */
const val DATE_PICKER_TAG = "picker tag"
