package co.dravera.uikit

/**
 * These are private to this file, so the same names in FragmentManagerHolder.kt do not clash.
 */
private const val DERIVATION_DEFAULT_TITLE = "ContextHolder's derivation"

private const val DERIVATION_EXPECTATION_TITLE = "either of Application, Activity " +
        "or Fragment"
