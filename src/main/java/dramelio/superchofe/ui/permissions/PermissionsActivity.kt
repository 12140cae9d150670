/*
 * Lists permissions in a RecyclerView and rechecks their state on resume and whenever a permission
 * request returns with at least one grant. onCreate builds the adapter over an empty mutable list,
 * binds it to the list, starts a loader in lifecycleScope that is handed the activity, wires the
 * skip button and launches a check in the view model's scope. Click listeners and the loader
 * receive the activity, which exposes adapter, viewModel and checkPermissions publicly.
 */
package dramelio.superchofe.ui.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityPermissionsBinding
import unnamed.HiltBaseActivity
import unnamed.PaddingInsetsListener
import unnamed.PermissionsAdapter
import unnamed.PermissionsClickListener
import unnamed.PermissionsCoroutine
import unnamed.PermissionsLoader
import unnamed.PermissionsViewModel
import unnamed.SkipPermissionsClickListener

@AndroidEntryPoint
class PermissionsActivity : HiltBaseActivity() {

    private lateinit var binding: ActivityPermissionsBinding
    lateinit var adapter: PermissionsAdapter
    val viewModel: PermissionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaddingInsetsListener())
        setupAdapter()
        setupRecyclerView()
        loadPermissions()
        setupButtonSkip()
        checkPermissions()
    }

    private fun setupAdapter() {
        adapter = PermissionsAdapter(mutableListOf(), PermissionsClickListener(this))
    }

    private fun setupRecyclerView() {
        binding.recyclerView
            .apply {
                layoutManager = LinearLayoutManager(this@PermissionsActivity)
                adapter = this@PermissionsActivity.adapter
            }
    }

    private fun loadPermissions() {
        // Tied to the activity lifecycle, so the loader coroutine is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(block = PermissionsLoader(this@PermissionsActivity, null))
    }

    private fun setupButtonSkip() {
        binding.buttonSkip.setOnClickListener(SkipPermissionsClickListener(this))
    }

    fun checkPermissions() {
        // Runs in viewModelScope, so a check outlives a configuration change; each call starts a
        // new coroutine without cancelling earlier ones.
        viewModel.viewModelScope.launch(block = PermissionsCoroutine(viewModel, null))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)

        // Any grant triggers a recheck: results GRANTED and DENIED do, DENIED alone does not, and
        // an empty result array does nothing.
        if (grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            checkPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // On first start this follows onCreate, so two checks are launched back to back.
        checkPermissions()
    }

}
