/*
 * Copies an entry's fields at construction and restores its saved state and lifecycle on demand.
 * performRestore runs its restore block at most once, guarded by isRestored, and on every call
 * moves lifecycleRegistry to the lower of maxState and currentState.
 */
package unnamed

import android.os.Bundle

internal class BackStackEntryState(entry: xn2) {
    val entry: xn2
    val destination: po2
    val arguments: Bundle?
    var maxState: ja2.b
    val viewModelStores: jo2?
    val id: String
    val savedState: Bundle?

    val savedStateRegistryController = xn3(zn3(entry, xq1(1, entry)))
    val lifecycleRegistry = va2(entry)
    /**
     * Set by the first performRestore call; later calls skip straight to the lifecycle step.
     */
    var isRestored = false

    init {
        this.entry = entry
        destination = entry.t
        arguments = entry.u
        maxState = entry.v
        viewModelStores = entry.w
        id = entry.x
        savedState = entry.y
    }

    var currentState = ja2.b.INITIALIZED

    /**
     * The lazy is read at once, so u80(1) runs during construction.
     */
    val savedStateViewModel: bo3 = lazy(u80(1)).value

    val lazyViewModel by lazy(v80(2))

    /**
     * Null when arguments is null; otherwise every argument is put into the bundle returned by
     * qq.b().
     */
    fun copyArguments(): Bundle? {
        return arguments?.let { args ->
            qq.b().apply {
                putAll(args)
            }
        }
    }

    fun performRestore() {
        if (!isRestored) {
            savedStateRegistryController.a()
            isRestored = true
            if (viewModelStores != null) {
                sn3.b(entry)
            }
            val registry = savedStateRegistryController.a
            val mOwner = registry.a
            if (!registry.e) {
                registry.a()
            }
            // If the owner has reached STARTED or later, p50.c gets the state and message and the
            // method returns before the lifecycle step.
            if (mOwner.b().i >= ja2.b.STARTED) {
                p50.c(mOwner.b().i, "performRestore cannot be called when owner is ")
                return
            }
            if (registry.g) {
                // A registry already restored makes fail throw IllegalStateException.
                JsonUtils.fail("SavedStateRegistry was already restored.")
            }
            var mData: Bundle? = null
            // If the key is present but holds no bundle, sq1.c(key) is used instead; if the key is
            // absent, mData stays null.
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                mData = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ?: sq1.c("androidx.lifecycle.BundlableSavedStateRegistry.key")
            }
            registry.f = mData
            registry.g = true
        }
        // The state with the lower ordinal wins, so maxState caps currentState.
        if (maxState.ordinal < currentState.ordinal) {
            lifecycleRegistry.h(maxState)
        } else {
            lifecycleRegistry.h(currentState)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(xn2::class.simpleName)
            .append("(")
            .append(id)
            .append(")")
        sb.append(" destination=")
            .append(destination)
        return sb.toString()
    }

    internal class HandleViewModel(
        val savedStateHandle: nn3
    ) : qn4()
}
