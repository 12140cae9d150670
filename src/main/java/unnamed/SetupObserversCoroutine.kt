/*
 * Keeps the license section of a MoreFragment in step with the view model's session status. run
 * collects status updates only while the view is started, and each state redraws the section.
 * Active states may store an expiration date one year ahead and inactive states clear it. On
 * error, a still-valid stored date keeps the license shown as active before any dialog appears.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import dramelio.superchofe.R
import dramelio.superchofe.ui.more.MoreFragment
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.LicenseManager.LicenseState
import unnamed.LicenseManager.LicenseState.LicenseStateActive
import unnamed.LicenseManager.LicenseState.LicenseStateActiveOffline
import unnamed.LicenseManager.LicenseState.LicenseStateError
import unnamed.LicenseManager.LicenseState.LicenseStateInactive
import unnamed.LicenseManager.LicenseState.LicenseStateVerifying

class SetupObserversCoroutine(private val fragment: MoreFragment) {
    
    suspend fun run() {
        // Suspends until the view lifecycle is destroyed; the collect block is cancelled on each
        // stop and started again on each start, so handleLicenseStatus does not run for a stopped
        // view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Observe session status
            fragment.viewModel.sessionStatusState.collect { state ->
                handleLicenseStatus(state)
            }
        }
    }
    
    private suspend fun handleLicenseStatus(state: LicenseState) {
        when (state) {
            is LicenseStateVerifying -> {
                // The !! throws if the fragment's binding has been cleared.
                fragment.binding!!.apply {
                    textViewLicenseStatus.text = fragment.getString(R.string.license_status_checking)
                    textViewLicenseMessage.visibility = View.GONE
                    buttonManageLicense.visibility = View.GONE
                    buttonVerifyLicense.visibility = View.GONE
                }
            }
            is LicenseStateActive -> {
                fragment.showActiveLicense()
                
                // Verificar si ya hay una fecha de expiración guardada
                if (!fragment.viewModel.licenseDataStoreManager.hasExpirationDate.first()) {
                    // Calcular fecha de expiración (365 días desde ahora)
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    // Adds 365 days to now; with no clock shift in between, that is 31,536,000,000
                    // ms later, kept as epoch milliseconds.
                    calendar.add(Calendar.DAY_OF_YEAR, 365)
                    val expirationDate = calendar.timeInMillis
                    
                    // Guardar la fecha de expiración
                    fragment.viewModel.viewModelScope.launch {
                        // Launched in viewModelScope rather than the collecting coroutine, so
                        // stopping the view does not cancel the save; a date is only written when
                        // none was stored yet.
                        fragment.viewModel.saveExpirationDate(expirationDate)
                    }
                }
            }
            is LicenseStateActiveOffline -> {
                fragment.showActiveLicense()
            }
            is LicenseStateInactive -> {
                fragment.showInactiveLicense()
                
                // Eliminar la fecha de expiración guardada si existe
                fragment.viewModel.viewModelScope.launch {
                    // Cleared on every inactive update, whether or not a date is stored.
                    fragment.viewModel.clearExpirationDate()
                }
            }
            is LicenseStateError -> {
                // Errors fall back on a stored expiration date before the license is treated as
                // inactive.
                val viewModel = fragment.viewModel
                
                // Verificar si tenemos una fecha de expiración guardada y si aún no ha expirado
                if (viewModel.licenseDataStoreManager.hasExpirationDate.first()) {
                    val currentTime = System.currentTimeMillis()
                    val expirationDate = viewModel.licenseDataStoreManager.expirationDate.first()
                    
                    // The test is inclusive, so a date equal to the current millisecond still
                    // counts as valid; the return skips clearing the date and showing the error
                    // dialog.
                    if (currentTime <= expirationDate) {
                        // La suscripción aún es válida según la fecha guardada
                        fragment.showActiveLicense()
                        return
                    }
                }
                
                // Si no hay fecha guardada o ya expiró
                fragment.showInactiveLicense()
                
                // Eliminar la fecha de expiración guardada si existe
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.clearExpirationDate()
                }
                
                // Mostrar mensaje de error
                showErrorDialog(state.message)
            }
        }
    }
    
    /**
     * requireContext throws if the fragment is no longer attached; the dialog has one button that
     * only dismisses it.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.title_error))
            .setMessage(message)
            .setPositiveButton(
                fragment.requireContext().getString(R.string.action_accept),
                { dialog, _ -> dialog.dismiss() }
            )
            .create().show()
    }
}
