package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

/**
 * Changing this text breaks lookups of values stored under the previous key.
 */
private const val KEY_MOBILE_MENU_INFO = "key_mobile_menu_info"
