package com.example.parentcontrolwellbeing.helper

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A singleton event bus dedicated **solely** to payment outcome events.
 *
 * Both flows are [SharedFlow]s with `extraBufferCapacity = 1`, so `tryEmit` does not
 * suspend and can be called from a plain (non-suspending) callback.
 *
 * ## Usage
 *
 * ```kotlin
 * // Where the payment result arrives:
 * PaymentResultBus.notifySuccess(orderId)
 * PaymentResultBus.notifyFailure(reason)
 *
 * // In any Composable or ViewModel coroutine:
 * launch { PaymentResultBus.successFlow.collect { orderId -> ... } }
 * launch { PaymentResultBus.failureFlow.collect { reason -> ... } }
 * ```
 */
object PaymentResultBus {

    // ── Success flow ──────────────────────────────────────────────────────────

    private val _successFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Emits the order ID when a payment is confirmed successful.
     */
    val successFlow: SharedFlow<String> = _successFlow.asSharedFlow()

    // ── Failure flow ──────────────────────────────────────────────────────────

    private val _failureFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Emits the failure reason when a payment fails or is cancelled.
     */
    val failureFlow: SharedFlow<String> = _failureFlow.asSharedFlow()

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Publishes a successful payment.
     *
     * @param orderId The ID of the paid order.
     */
    fun notifySuccess(orderId: String) {
        // tryEmit never suspends. With no collector the order ID is dropped, because the flow has
        // no replay. If the single buffer slot is still full, tryEmit returns false and the event
        // is lost, and that return value is ignored here.
        _successFlow.tryEmit(orderId)
    }

    /**
     * Publishes a failed or cancelled payment.
     *
     * @param reason A description of why the payment failed.
     */
    fun notifyFailure(reason: String) {
        // The same delivery rules as for notifySuccess apply. Failures use their own flow, so they
        // never take up the success flow's buffer slot.
        _failureFlow.tryEmit(reason)
    }
}
