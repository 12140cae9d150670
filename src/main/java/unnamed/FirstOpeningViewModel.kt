/*
 * A view model holding an injected DataStoreHolder, with no behavior.
 */
package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FirstOpeningViewModel @Inject constructor(
    val setFirstOpeningUseCase: DataStoreHolder
) : ViewModel() {
}
