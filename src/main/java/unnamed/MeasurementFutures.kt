/*
 * Wraps suspending measurement service calls as futures for callers that cannot suspend. In
 * Api33Ext5JavaImpl, the status, trigger and source methods start the service call with async in a
 * new scope on the IO dispatcher and convert the Deferred with asListenableFuture, so results and
 * exceptions reach the caller through the future.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Future-returning wrappers of the Privacy Sandbox Measurement APIs. */
public abstract class MeasurementFutures {

    abstract fun getMeasurementApiStatusAsync(): ExecutableFuture<Int?>

    abstract fun registerTriggerAsync(
        trigger: Uri
    ): ExecutableFuture<Unit?>

    class Api33Ext5JavaImpl(val measurementService: RowWriter) :
        MeasurementFutures() {
        override fun getMeasurementApiStatusAsync(): ExecutableFuture<Int?> {
            // Each call builds a fresh scope whose job has no parent, so no caller lifecycle
            // cancels the work.
            return CoroutineScope(Dispatchers.IO)
                .async {
                    measurementService.getMeasurementApiStatus()
                }
                .asListenableFuture()
        }

        override fun registerTriggerAsync(
            trigger: Uri
        ): ExecutableFuture<Unit?> {
            return CoroutineScope(Dispatchers.IO)
                .async { measurementService.registerTrigger(trigger) }
                .asListenableFuture()
        }

        fun registerWebTriggerAsync(
            request: DeserializationException
        ): ExecutableFuture<Unit?> {
            throw NullPointerException()
        }

        // Overload taking a request object, which is passed to the service unchanged.
        fun registerSourceAsync(
            request: RequestTokenStore
        ): ExecutableFuture<Unit?> {
            return CoroutineScope(Dispatchers.IO)
                .async { measurementService.registerSource(request) }
                .asListenableFuture()
        }

        // Passes the Uri and the optional input event to the service unchanged.
        fun registerSourceAsync(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ): ExecutableFuture<Unit?> {
            return CoroutineScope(Dispatchers.IO)
                .async { measurementService.registerSource(attributionSource, inputEvent) }
                .asListenableFuture()
        }

        fun deleteRegistrationsAsync(
            request: NumberRange
        ): ExecutableFuture<Unit?> {
            throw NullPointerException()
        }

        fun registerWebSourceAsync(
            request: HeaderHttpUri
        ): ExecutableFuture<Unit?> {
            throw NullPointerException()
        }
    }
}
