/*
 * Shows one lesson: a numbered title, its text, an image and a read-status button. onCreate checks
 * each required child view, builds the binding by hand, reads the Lesson from the intent and wires
 * the toolbar, FAB and rating button to listener objects that receive this activity. updateView
 * fills every view from the current lesson field and can be called again to redraw after that
 * field changes. It must run only after both binding and lesson are assigned.
 */
package dramelio.superchofe.ui.topics.lesson

import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import dramelio.superchofe.R
import unnamed.ActivityLessonBinding
import unnamed.ContentTransitionSet
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.Lesson
import unnamed.LessonBackClickListener
import unnamed.LessonClickListener
import unnamed.LessonCloseListener
import unnamed.LessonReadStatusViewModel
import unnamed.ToolbarMenuListener

@AndroidEntryPoint
class LessonActivity : HiltBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityLessonBinding
    lateinit var lesson: Lesson

    val viewModel: LessonReadStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Hilt
         */
        HiltInjector.inject(this)

        /**
         * Bind view
         */
        val view = layoutInflater.inflate(R.layout.activity_lesson, null, false)
        // Tracks the ID being looked up, so the exception below names the first missing view.
        var missingId = R.id.appBar_layout
        val inflatedBinding = run findViews@{
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar_layout) == null) return@findViews null
            missingId = R.id.btnRatingLesson
            val btnRatingLesson = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnRatingLesson)
                ?: return@findViews null
            missingId = R.id.collapsing_toolbar
            // The app bar and collapsing toolbar are only checked for presence and are not kept in
            // the binding.
            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar) == null) return@findViews null
            missingId = R.id.fab_isRead
            val fabIsRead = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_isRead)
                ?: return@findViews null
            missingId = R.id.imageView_image
            val imageViewImage = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_image)
                ?: return@findViews null
            // The root cast comes after five lookups, so a wrong root type surfaces as
            // ClassCastException only when those views exist.
            val layout = view as CoordinatorLayout
            missingId = R.id.textView_content
            val textViewContent = ViewBindings.findChildViewById<TextView>(view, R.id.textView_content)
                ?: return@findViews null
            missingId = R.id.textView_title
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                ?: return@findViews null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                ?: return@findViews null
            ActivityLessonBinding(
                layout,
                btnRatingLesson,
                fabIsRead,
                imageViewImage,
                textViewContent,
                textViewTitle,
                toolbar
            )
        }
        // Throwing leaves binding uninitialized, so updateView is never reached on this path.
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
        lesson = IntentCompat.getParcelableExtra(intent, "lesson_data", Lesson::class.java)
            ?: Lesson(0, 0, "-", "-", "-", false, 0, 0L)

        /**
         * Initialize view
         */
        with(binding) {
            // set action buttons
            toolbar.setNavigationOnClickListener(LessonCloseListener(this@LessonActivity))
            toolbar.setOnMenuItemClickListener(ToolbarMenuListener(0, this@LessonActivity))

            // updateView reads lesson, so it has to follow the lesson assignment above.
            updateView()

            /**
             * FAB: read status
             */
            fabIsRead.apply {
                setOnClickListener(LessonClickListener(this@LessonActivity))
            }

            btnRatingLesson.setOnClickListener(LessonBackClickListener(this@LessonActivity))
        }
    }

    /**
     * Rebuilds every lesson view from the current lesson field; nothing is cached, so each call
     * reflects whatever lesson holds now.
     */
    fun updateView() {
        with(binding) {
            /**
             * Set content
             */
            textViewTitle.apply {
                // The format string is the resource text alone; one space and the title follow it.
                // lesson.order is passed as the single argument, matching the count of 1.
                val format = getString(R.string.title_complement_lesson_item)
                // String.format uses the default locale. With order 3 the result is the resource
                // format filled with 3, then a space and the title.
                text = String.format(
                    format,
                    lesson.order
                ) + " ${lesson.title}"
            }

            textViewContent.apply {
                // Each literal "[REF]" marker becomes one emoji character, written here as a
                // UTF-16 surrogate pair; text without markers is unchanged.
                text = lesson.content.replace("[REF]", "\uD83D\uDCCC")

                // justificationMode exists only from API 29, so older devices keep the TextView's
                // default alignment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
            }

            // Glide ties the request to this activity's lifecycle, and a repeated call replaces
            // the earlier load for the same ImageView.
            Glide.with(this@LessonActivity)
                .load(lesson.imagePath)
                .into(imageViewImage)

            /**
             * Set FAB icon when update view
             */
            if (lesson.isRead)
                // The icon follows isRead on every call, so the FAB shows the checked bookmark
                // only for read lessons.
                fabIsRead.setImageResource(R.drawable.ic_bookmark_check_24)
            else
                fabIsRead.setImageResource(R.drawable.ic_bookmark_24)
        }
    }

}
