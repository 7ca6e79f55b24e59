/*
 * Declares a class implementing MainLoginFragment's ChangeApiPageConfig without members of its
 * own.
 */
package bcc.sapphire.screens.introduction.main_login

class ChangeApiActivity : MainLoginFragment.ChangeApiPageConfig
