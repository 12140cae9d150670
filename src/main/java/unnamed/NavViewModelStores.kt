/*
 * Keeps one ViewModelStore per string key and, when this view model is cleared, clears each held
 * store before emptying the map.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavViewModelStores: ViewModel() {
	/**
	 * LinkedHashMap keeps insertion order, so toString lists the keys in the order they were
	 * added.
	 */
	val stores = LinkedHashMap<String, ViewModelStore>()

	public override fun onCleared() {
		stores.values.forEach { store -> store.clear() }
		stores.clear()
	}

	// The identity hash is printed as unsigned hex
	override fun toString(): String =
		"NavControllerViewModel{${(System.identityHashCode(this).toLong() and 0xffffffffL).toString(16)}} " +
			"ViewModelStores (${stores.keys.joinToString(", ")})"
}
