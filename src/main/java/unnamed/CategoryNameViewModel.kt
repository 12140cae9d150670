/*
 * Holds the injected CategoryNameUseCase for screens that need category names.
 */
package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CategoryNameViewModel @Inject constructor(
    val categoryNameUseCase: CategoryNameUseCase
) : ViewModel() {

}
