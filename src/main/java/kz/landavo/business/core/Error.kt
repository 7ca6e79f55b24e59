/*
 * A closed set of failures: an Unknown carrying text, or one of four fixed Predefined singletons.
 */
package kz.landavo.business.core

sealed class Error {
    class Unknown(val text: String) : Error()

    sealed class Predefined : Error() {
        object Timeout : Predefined()
        object NoNetwork : Predefined()
        object Server : Predefined()
        object Illegal : Predefined()
    }
}
