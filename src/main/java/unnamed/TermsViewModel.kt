/*
 * Holds glossary terms as a Resource state that starts at Loading and is exposed read-only through
 * termsFlow; fetchTerms delegates to loadTerms, passing this view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class TermsViewModel @Inject constructor(
    val getAllTermsUseCase: GetAllTermsUseCase,
    val searchTermsUseCase: SearchTermsUseCase
) : ViewModel() {

    val _uiState = MutableStateFlow<Resource<List<GlossaryTerm>>>(Resource.Loading)
    val termsFlow: StateFlow<Resource<List<GlossaryTerm>>> = _uiState.asStateFlow()

    suspend fun fetchTerms() = loadTerms(this)

}
