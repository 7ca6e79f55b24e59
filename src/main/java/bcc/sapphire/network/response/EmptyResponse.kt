/*
 * Declares a class with no members or state.
 */
package bcc.sapphire.network.response

class EmptyResponse
