package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel que expone la lista de tests disponibles desde la caché.
 *
 * @property licenseDataStoreManager Manager para acceder a la información de la licencia.
 */
@HiltViewModel
class TestsViewModel @Inject constructor(
    val licenseDataStoreManager: LicenseDataStoreManager,
    observeAllTestsFromCacheUseCase: RepositoryHolder,
) : ViewModel() {

    // Flag interno, expuesto como solo lectura en [state].
    val _state = MutableStateFlow(false)
    /**
     * asStateFlow returns a read-only view of the same flow, not a copy, so collectors see every
     * later change to _state.
     */
    val state: StateFlow<Boolean> = _state.asStateFlow()

    /**
     * StateFlow con la lista de tests disponibles que se actualiza desde la caché.
     */
    val testsState: StateFlow<List<TestResult>> = MappedFlow(
        observeAllTestsFromCacheUseCase.repository.testDao.observeAllTests()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList(),
    )
}
