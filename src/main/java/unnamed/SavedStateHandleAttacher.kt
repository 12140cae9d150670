/*
 * Attaches a view model's saved-state controller to a lifecycle and registry once, either at once
 * or after the lifecycle starts. attachHandleIfNeeded does this per view model, and
 * SavedStateRecreator runs it over every view model in an owner's store when that owner is
 * recreated.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

internal object SavedStateHandleAttacher {

    fun attachHandleIfNeeded(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
        val controller = viewModel.getCloseable<SavedStateController>("androidx.lifecycle.savedstate.vm.tag")
        // Returns early when the view model has no controller under that tag or it is already
        // attached, so repeated calls do nothing.
        if (controller == null || controller.isAttached) {
            return
        }
        controller.attachToLifecycle(lifecycle, registry)
        val state = lifecycle.currentState
        // CREATED and DESTROYED fail both tests and go to the observer.
        if (state == Lifecycle.State.INITIALIZED || state.isAtLeast(Lifecycle.State.STARTED)) {
            registry.d()
        } else {
            // Wait until the lifecycle reaches STARTED before continuing
            lifecycle.addObserver(OnAttachObserver(lifecycle, registry))
        }
    }

    class SavedStateRecreator : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateRegistryOwner) {
            check(owner is ViewModelStoreOwner) { "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $owner" }
            val viewModelStore = (owner as ViewModelStoreOwner).viewModelStore
            val registry = owner.savedStateRegistry
            val keys = viewModelStore.keys()
            keys.iterator().forEachRemaining { key ->
                viewModelStore[key]?.let { viewModel ->
                    attachHandleIfNeeded(viewModel, registry, owner.lifecycle)
                }
            }
            // d is called only when the store holds at least one view model.
            if (viewModelStore.keys().isNotEmpty()) {
                registry.d()
            }
        }
    }
}
