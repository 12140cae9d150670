/*
 * Provides one teardown callable whose steps run in a fixed order, with scope cancellation first;
 * an exception from any step skips every step after it.
 */
package unnamed

import kotlinx.coroutines.cancel

// Bound function reference that shuts down the receiver's scope and connections.
class CloseConnectionsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : ab1(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // A receiver of any other type makes this cast throw.
        val holder = receiver as ConnectionManagerHolder
        holder.coroutineScope.cancel(null)
        holder.getTracker().client?.a()
        val connectionManager = holder.connectionManager
        connectionManager.connectionPool.close()
        connectionManager.closeable?.close()
    }
}
