package co.dravera.uikit

/**
 * This [Exception] is thrown if a class doesn't extend the expected class
 *
 * @param[actual] Class that doesn't extend [expectation]
 * @param[expectation] Class that is expected to be extended
 */
class WrongClassExtendedException(actual: String, expectation: String) :
    IllegalStateException("$actual must extend $expectation")
