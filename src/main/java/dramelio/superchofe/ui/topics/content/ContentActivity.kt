/*
 * Hosts the list of one topic's content. onCreate inflates the layout, checks each required child
 * view and builds the binding by hand, then reads the Topic from the intent and sets up the
 * toolbar and the RecyclerView adapter. Two coroutines in lifecycleScope observe the content list
 * and error actions, and a load for topic.id runs in the view model's scope. Every onResume
 * relaunches the topic progress update and the license check on the same view model.
 */
package dramelio.superchofe.ui.topics.content

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dramelio.superchofe.R
import unnamed.ActivityContentBinding
import unnamed.ContentAdapter
import unnamed.ContentItemClickListener
import unnamed.ContentItemLongClickListener
import unnamed.ContentMenuHandler
import unnamed.ContentMenuListener
import unnamed.ContentObserverCoroutine
import unnamed.ContentTransitionSet
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.LicenseActiveCheckLambda
import unnamed.NavigateUpListener
import unnamed.ObserveErrorAction
import unnamed.TopicContentLoader
import unnamed.Topic
import unnamed.TopicContentViewModel
import unnamed.updateTopicProgress

@AndroidEntryPoint
class ContentActivity : HiltBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException,
     * and the listeners built below all receive this activity.
     */
    lateinit var binding: ActivityContentBinding
    lateinit var topic: Topic
    lateinit var adapter: ContentAdapter

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel: TopicContentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Hilt
         */
        HiltInjector.inject(this)

        /**
         * Bind view
         */
        val view = layoutInflater.inflate(R.layout.activity_content, null, false)
        // Holds the ID being checked, so a failed lookup reports the first view that is missing.
        var missingId = R.id.appBar
        val inflatedBinding = run findViews@{
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) == null) return@findViews null
            missingId = R.id.constraintLayout_content
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout_content) == null) return@findViews null
            // The root cast happens only after the app bar and constraint layout are found; a root
            // of another type throws ClassCastException instead of the message below.
            val layout = view as LinearLayout
            missingId = R.id.progressBar_loadingData
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar_loadingData)
                ?: return@findViews null
            missingId = R.id.recyclerView_content
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView_content)
                ?: return@findViews null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                ?: return@findViews null
            // The app bar and constraint layout are only checked for presence and are not stored
            // in the binding.
            ActivityContentBinding(layout, progressBar, recyclerView, toolbar)
        }
        // Throwing here leaves binding uninitialized, so nothing after this point runs.
        if (inflatedBinding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = inflatedBinding
        setContentView(binding.root)

        /**
         * Apply window insets
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ContentTransitionSet())

        /**
         * Retrieve data
         */
        topic = IntentCompat.getParcelableExtra(intent, "topic_data", Topic::class.java)
            ?: Topic(0, "-", 0, 0.0f, 0L)

        /**
         * Initialize view
         */
        with(binding) {
            // set title
            toolbar.title = topic.name

            // set action buttons
            toolbar.setNavigationOnClickListener(NavigateUpListener(0, this@ContentActivity))
            toolbar.setOnMenuItemClickListener(ContentMenuListener(this@ContentActivity))

            /**
             * RecyclerView
             */
            // initialize adapter
            adapter = ContentAdapter(
                ContentItemClickListener(this@ContentActivity),
                ContentItemLongClickListener(this@ContentActivity),
                ContentMenuHandler(this@ContentActivity)
            )
            // initialize recycler view
            recyclerView.apply {
                // Inside apply, `adapter` is the RecyclerView property, so the qualifier is needed
                // to reach the activity's field on the right.
                adapter = this@ContentActivity.adapter
                layoutManager = LinearLayoutManager(this@ContentActivity)
                // Tells RecyclerView that adapter changes never change its own size, so it can
                // skip a full relayout for them.
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
            }
        }

        /**
         * Content list observer
         */
        lifecycleScope.launch { ContentObserverCoroutine(this@ContentActivity).run() }

        /**
         * Error action observer
         */
        lifecycleScope.launch { ObserveErrorAction(this@ContentActivity).run() }

        /**
         * Load content list data
         */
        val contentViewModel = viewModel
        // viewModelScope outlives the activity, so the load continues across recreation, but each
        // onCreate launches a new one.
        contentViewModel.viewModelScope.launch { TopicContentLoader(contentViewModel, topic.id).load() }
    }

    override fun onResume() {
        super.onResume()

        /**
         * Update topic progress
         */
        val progressViewModel = viewModel
        // Runs on every resume, including the one right after onCreate, so progress is recomputed
        // each time the screen returns to the foreground.
        progressViewModel.viewModelScope.launch { progressViewModel.updateTopicProgress() }

        /**
         * Check license active
         */
        val licenseViewModel = viewModel
        // The lambda receives the launched coroutine's own CoroutineScope as its argument.
        licenseViewModel.viewModelScope.launch { LicenseActiveCheckLambda(licenseViewModel)(this) }
    }

}
