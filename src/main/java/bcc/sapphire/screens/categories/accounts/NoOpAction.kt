/*
 * A do-nothing action for dialog buttons that need no follow-up.
 */
package bcc.sapphire.screens.categories.accounts

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
