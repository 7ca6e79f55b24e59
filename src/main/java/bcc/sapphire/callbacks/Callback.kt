package bcc.sapphire.callbacks

/**
 * Interface for generic callback invocation
 */
interface Callback {
	/**
	 * The result type is not fixed, so implementations must check or cast it.
	 */
	fun process(result: Any?)
}
