/*
 * Reveals the success-order layout by making it visible and puts the message given at construction
 * into its text view.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.view.View

import com.example.opencontribution.databinding.PageJuristicLegalBinding

class SuccessOrderLambda(
    private val binding: PageJuristicLegalBinding,
    private val message: String
) {
    suspend operator fun invoke() {
        binding.successOrderConstraintLayout.visibility = View.VISIBLE
        binding.successOrderTextView.text = message
    }
}
