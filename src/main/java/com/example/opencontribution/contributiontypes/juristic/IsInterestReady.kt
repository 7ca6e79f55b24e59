package com.example.opencontribution.contributiontypes.juristic

/** Whether the Interest form has everything it needs: if interest is
 *  forwarded, it must be non-zero. */
internal fun isInterestReady(forwardInterest: Boolean, interest: Double): Boolean =
    !forwardInterest || interest != 0.0
