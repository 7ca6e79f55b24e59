/*
 * Shows deposit types in a dialog and hands the picked one back to a suspended coroutine through a
 * CancellableContinuation. newInstance stores the continuation and layout and completes three
 * deferreds with the list id, button id and items. onViewCreated awaits those deferreds before
 * wiring the adapter and button. The button resumes with DepositChoice.Value when the adapter has
 * a selection, then dismisses. onDismiss resumes with Cancelled only while the continuation is
 * neither completed nor cancelled, so the coroutine is resumed at most once.
 */
package com.example.opencontribution.contributiontypes.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.dravera.core.WrongInstanceException
import com.example.opencontribution.R
import com.example.opencontribution.contributiontypes.adapter.DepositTypeAdapter
import com.example.opencontribution.data.remote.entity.DepositTypeResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Show fragment dialog with deposits types on incoming coroutine.
 * If user dismisses the dialog without a choice, the coroutine is resumed with [DepositChoice.Cancelled]
 */
internal class DepositTypesDialog : DialogFragment() {

    /**
     * Set only by newInstance; the button click and onDismiss both resume it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var continuation: CancellableContinuation<DepositChoice>? = null

    /**
     * Stays null unless newInstance set it, which onCreate uses to detect a system re-creation.
     */
    private var layoutId: Int? = null

    internal val depositTypeAdapter = DepositTypeAdapter()
    /**
     * These deferreds are completed in newInstance before any view exists, so the awaits in
     * onViewCreated return at once.
     */
    internal val recyclerViewIdDeferred = CompletableDeferred<Int>()
    internal val buttonIdDeferred = CompletableDeferred<Int>()
    internal val depositTypesDeferred = CompletableDeferred<List<DepositTypeResponse>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog)
        // Re-created by the system (rotation, process restore) without newInstance, it has no
        // layout nor continuation, so it closes before its view is made.
        if (layoutId == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            (layoutId ?: throw IllegalArgumentException("Expected not null instance of ${Int::class.simpleName}")),
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's lifecycleScope, so the launched block is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val recyclerViewId = recyclerViewIdDeferred.await()
            val buttonId = buttonIdDeferred.await()
            val depositTypes = depositTypesDeferred.await()

            // A safe call: if no RecyclerView has this id, the adapter and animator setup are
            // skipped.
            view.findViewById<RecyclerView>(recyclerViewId)?.run {
                adapter = depositTypeAdapter
                // just to avoid some annoying animations
                itemAnimator?.let {
                    // Any other animator type throws here instead of being silently ignored.
                    if (it !is SimpleItemAnimator) {
                        throw WrongInstanceException(SimpleItemAnimator::class, it::class)
                    }
                    it.supportsChangeAnimations = false
                }
            }
            view.findViewById<Button>(buttonId).setOnClickListener {
                // With no selection nothing is resumed here; the dismiss below then leads
                // onDismiss to resume with Cancelled.
                depositTypeAdapter.getSelectedDepositType()?.run {
                    (continuation
                        ?: throw IllegalArgumentException("Expected not null instance of ${CancellableContinuation::class.simpleName}"))
                        .resume(DepositChoice.Value(this))
                }
                // Runs after resume, so onDismiss sees the continuation as completed and does not
                // resume it a second time.
                dismiss()
            }
            // Items are handed over last, after the list adapter and the button listener are in
            // place.
            depositTypeAdapter.setItems(depositTypes)
        }
    }

    /**
     * Throws if no continuation was ever set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        with(
            continuation
                ?: throw IllegalArgumentException("Expected not null instance of ${CancellableContinuation::class.simpleName}")
        ) {
            // coroutine should be finished in both cases
            if (!isCompleted && !isCancelled) {
                resume(DepositChoice.Cancelled)
            }
        }
    }

    companion object {
        /**
         * The call order inside apply does not matter, because the deferreds keep their values
         * until onViewCreated awaits them.
         */
        fun newInstance(
            continuation: CancellableContinuation<DepositChoice>,
            @LayoutRes layoutId: Int,
            @IdRes recyclerViewId: Int,
            @IdRes buttonId: Int,
            depositTypes: List<DepositTypeResponse>
        ): DepositTypesDialog = DepositTypesDialog().apply {
            this.continuation = continuation
            this.layoutId = layoutId
            this.recyclerViewIdDeferred.complete(recyclerViewId)
            this.buttonIdDeferred.complete(buttonId)
            this.depositTypesDeferred.complete(depositTypes)
        }
    }
}
