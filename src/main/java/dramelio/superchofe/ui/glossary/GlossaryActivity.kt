/*
 * Lists glossary terms from the view model sorted by name and opens a details sheet for the one
 * tapped. onCreate binds the layout by hand, sets it as content, pins the bottom padding, wires
 * the toolbar and the list adapter, then starts collecting termsFlow and asks the view model to
 * fetch terms. Each Resource state decides whether the list or the empty-state block is visible. A
 * tapped term travels to GlossaryDetailsBottomSheetFragment in a bundle under the "term" key,
 * which that sheet reads back in its own onCreate.
 */
package dramelio.superchofe.ui.glossary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import dramelio.superchofe.R
import dramelio.superchofe.ui.glossary.components.GlossaryDetailsBottomSheetFragment

import unnamed.ActivityGlossaryBinding
import unnamed.GlossaryAdapter
import unnamed.HiltBaseActivity
import unnamed.Resource
import unnamed.TermsViewModel

/**
 * All setup happens in onCreate; the only state kept is the view model, the binding and the
 * adapter.
 */
@AndroidEntryPoint
class GlossaryActivity : HiltBaseActivity() {

    /**
     * Activity-scoped and kept across configuration changes, so data it holds outlives a rotation,
     * while onCreate still requests a new fetch each time.
     */
    val viewModel: TermsViewModel by viewModels()
    /**
     * Assigned only after every required view is found; if a lookup fails the activity throws
     * before any listener or collector can read it.
     */
    lateinit var binding: ActivityGlossaryBinding
    /**
     * Rebuilt on every onCreate; its click callback opens the details sheet for the tapped term.
     */
    lateinit var adapter: GlossaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // No parent is given, so the root's own layout_ attributes are dropped;
        // setContentView(root) below attaches it with match_parent size.
        val view = layoutInflater.inflate(R.layout.activity_glossary, null, false)

        // Bind the layout's views; the last requested ID is reported when one is missing.
        var id = R.id.appBar
        if ((ViewBindings.findChildViewById<View>(view, R.id.appBar) as AppBarLayout?) != null) {
            // The root must be a CoordinatorLayout; another root type fails this cast with
            // ClassCastException instead of the NullPointerException at the end.
            val root = view as CoordinatorLayout
            id = R.id.imageView_messageIcon
            val imageViewMessageIcon = ViewBindings.findChildViewById<View>(view, R.id.imageView_messageIcon) as ImageView?
            if (imageViewMessageIcon != null) {
                id = R.id.linearLayout_emptyState
                val linearLayoutEmptyState = ViewBindings.findChildViewById<View>(view, R.id.linearLayout_emptyState) as LinearLayout?
                if (linearLayoutEmptyState != null) {
                    id = R.id.recyclerView_termsList
                    val recyclerViewTermsList = ViewBindings.findChildViewById<View>(view, R.id.recyclerView_termsList) as RecyclerView?
                    if (recyclerViewTermsList != null) {
                        id = R.id.textView_message
                        val textViewMessage = ViewBindings.findChildViewById<View>(view, R.id.textView_message) as TextView?
                        if (textViewMessage != null) {
                            id = R.id.textView_title
                            val textViewTitle = ViewBindings.findChildViewById<View>(view, R.id.textView_title) as TextView?
                            if (textViewTitle != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    binding = ActivityGlossaryBinding(
                                        root,
                                        imageViewMessageIcon,
                                        linearLayoutEmptyState,
                                        recyclerViewTermsList,
                                        textViewMessage,
                                        textViewTitle,
                                        toolbar
                                    )

                                    // Content is set only once the binding is complete, so a
                                    // missing view throws before anything is shown.
                                    setContentView(root)

                                    // Bottom padding is forced to BOTTOM_PADDING (0) whatever
                                    // insets arrive, while the other sides keep their values. The
                                    // insets are handed back unchanged.
                                    ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { view, insets ->
                                        view.setPadding(
                                            view.paddingLeft,
                                            view.paddingTop,
                                            view.paddingRight,
                                            BOTTOM_PADDING
                                        )
                                        // Because the insets are returned unconsumed, child views
                                        // such as the app bar still receive them and can apply
                                        // their own.
                                        insets
                                    }

                                    // The toolbar's navigation icon just finishes this activity.
                                    binding.toolbar.setNavigationOnClickListener {
                                        finish()
                                    }

                                    // Any non-null menu item is reported as handled with no other
                                    // effect; a null item reports false.
                                    binding.toolbar.setOnMenuItemClickListener { item ->
                                        item?.let { true } ?: false
                                    }

                                    // The term goes in under "term", the key the details sheet
                                    // reads; keeping it in arguments lets the sheet recover it
                                    // after recreation.
                                    adapter = GlossaryAdapter() { term ->
                                        GlossaryDetailsBottomSheetFragment().apply {
                                            arguments = bundleOf("term" to term)
                                        }.show(
                                            supportFragmentManager,
                                            "TermDialogFragment"
                                        )
                                    }

                                    binding.recyclerViewTermsList.adapter = adapter
                                    // LinearLayoutManager defaults to vertical orientation, so the
                                    // terms form a single scrolling column.
                                    binding.recyclerViewTermsList.layoutManager = LinearLayoutManager(this)

                                    // Collection runs in the activity's lifecycleScope, so it
                                    // stops when the activity is destroyed and a recreated
                                    // activity starts its own.
                                    lifecycleScope.launch {
                                        viewModel.termsFlow.collect { response ->
                                            when (response) {
                                                is Resource.Success -> {
                                                    response.let {
                                                        // Sorted on every success, so the adapter gets terms
                                                        // in name order whatever order the view model
                                                        // delivers; e.g. names "Freno" and "Aceite" arrive
                                                        // as "Aceite", "Freno".
                                                        val terms = it.data.sortedBy { term ->
                                                            term.name
                                                        }
                                                        // An empty success hides the list without calling
                                                        // submitList, so the adapter keeps its previous
                                                        // items, just out of sight.
                                                        if (terms.isEmpty()) {
                                                            binding.linearLayoutEmptyState.isVisible = true
                                                            binding.recyclerViewTermsList.isVisible = false
                                                        } else {
                                                            adapter.submitList(terms)
                                                            binding.linearLayoutEmptyState.isVisible = false
                                                            binding.recyclerViewTermsList.isVisible = true
                                                        }
                                                    }
                                                }

                                                is Resource.Error -> {
                                                    // Errors and loading share the empty-state block;
                                                    // the message text and icon are never changed here,
                                                    // so both show the layout's own content.
                                                    binding.linearLayoutEmptyState.isVisible = true
                                                    binding.recyclerViewTermsList.isVisible = false
                                                }

                                                is Resource.Loading -> {
                                                    binding.linearLayoutEmptyState.isVisible = true
                                                    binding.recyclerViewTermsList.isVisible = false
                                                }
                                            }
                                        }
                                    }

                                    // Launched after the collector, and both scopes start on the
                                    // main thread immediately, so collection is already running
                                    // when fetchTerms is called; the view model's scope is not
                                    // cancelled when the activity is recreated.
                                    val termsViewModel = viewModel
                                    termsViewModel.viewModelScope.launch {
                                        termsViewModel.fetchTerms()
                                    }
                                    // Returning here skips the throw below, which is reached only
                                    // after a failed lookup.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with no toolbar in the layout, id still holds R.id.toolbar and the message
        // ends with that resource's name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        /**
         * In pixels, as setPadding takes pixel values; 0 keeps content flush with the bottom edge
         * under edge-to-edge.
         */
        const val BOTTOM_PADDING = 0
    }
}
