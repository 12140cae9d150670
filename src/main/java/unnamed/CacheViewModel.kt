/*
 * Holds one insertion-ordered map of arbitrary keys and values inside a ViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel

class CacheViewModel : ViewModel() {
    val cache: MutableMap<Any, Any> = LinkedHashMap()
}
