/*
 * Sends a Read message, puts the reply into holder, and records the store's version in versionRef.
 * If that throws CorruptionException, holder's current value goes to store.i with true, and the
 * returned number becomes the version instead.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun readDataOrHandleCorruption(
    holder: Ref.ObjectRef<Any?>,
    store: DataStoreImpl<Any?>,
    versionRef: Ref.IntRef
) {
    /*
         androidx.datastore.core.DataStoreImpl$readDataOrHandleCorruption$3
     */
    try {
        val result = store.j.value.send(Message.Read(3, null))
        holder.element = result
        val newVersion = store.c().getVersion()
        versionRef.element = newVersion.toInt()
    } catch (exception: CorruptionException) {
        val current = holder.element
        val newVersion = store.i(current, true)
        versionRef.element = newVersion.toInt()
    }
}
