package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import dramelio.superchofe.ui.schools.SchoolsFragment
import kotlinx.coroutines.launch

/**
 * Retry button of the schools screen: cancels a load still running and loads the list again.
 */
class SchoolsRetryListener(private val fragment: SchoolsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = viewModel.viewModelScope.launch { FetchSchoolsLambda(viewModel, "").invoke(this) }
    }
}
