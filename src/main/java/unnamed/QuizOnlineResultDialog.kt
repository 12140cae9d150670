/*
 * Shows a quiz result as a full-screen dialog with a transparent window. onCreateView inflates the
 * layout and collects its views into a ResultDialogBinding. onViewCreated then reads the score,
 * total, time and counts from the fragment arguments, picks a title, message and image by
 * percentage band, and animates the score bar and the card's entrance. Both buttons leave through
 * dismissWithAnimation, and only the accept button notifies the listener first. Everything that
 * reads binding depends on onCreateView having set it.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Locale

class QuizOnlineResultDialog : BaseDialogFragment() {

    /**
     * Assigned only when every view is found in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultDialogBinding
    /**
     * Optional; when null, pressing accept just dismisses the dialog.
     */
    var listener: ResultActionListener? = null

    interface ResultActionListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog's title area; a theme argument of 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_quiz_online_result, container, false)

        // Holds the id being looked up, so a missing view can be reported by name
        var missingId = R.id.button_accept
        // Each lookup sets missingId before searching. When a search returns null, the labeled
        // return leaves the block with missingId still naming that view, and control falls to the
        // throw below. Example: if imageView_result is absent, the block exits at that lookup and
        // the message names imageView_result.
        run lookup@{
            val acceptButton = ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@lookup
            missingId = R.id.button_reviewAnswers
            val reviewAnswersButton = ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@lookup
            missingId = R.id.cardView_result
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(rootView, missingId) ?: return@lookup
            missingId = R.id.imageView_result
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@lookup
            missingId = R.id.linearLayout_buttons
            val buttonsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@lookup
            missingId = R.id.linearLayout_statistics
            val statisticsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@lookup
            missingId = R.id.progressBar_score
            val progressBar = ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, missingId) ?: return@lookup
            missingId = R.id.textView_message
            val messageText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = R.id.textView_questionCount
            val questionCountText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = R.id.textView_timeSpent
            val timeSpentText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = R.id.textView_title
            val titleText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = R.id.textView_userScore
            val userScoreText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = R.id.textView_wisdomCount
            val wisdomCountText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup

            // The unchecked cast requires the inflated layout's root to be a ConstraintLayout;
            // otherwise it throws ClassCastException.
            val root = rootView as ConstraintLayout

            binding = ResultDialogBinding(
                root,
                acceptButton,
                reviewAnswersButton,
                cardView,
                imageView,
                buttonsLayout,
                statisticsLayout,
                progressBar,
                messageText,
                questionCountText,
                timeSpentText,
                titleText,
                userScoreText,
                wisdomCountText
            )

            return root
        }

        // Reached only through an early return@lookup; a complete lookup returns root from inside
        // the block.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()

        // Runs each time the dialog starts: it stretches the window to fill the screen and clears
        // its background so only the layout's own views are drawn.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each default applies only when there are no arguments, not when a single key is absent.
        val score = arguments?.getInt("score") ?: 0
        // When arguments exist but lack a key, Bundle.getInt reads it as 0, so total becomes 0
        // rather than 100.
        val total = arguments?.getInt("total") ?: 100
        val timeSpent = arguments?.getLong("time_spent") ?: 0L
        val questionCount = arguments?.getInt("question_count") ?: 0
        val wisdomCount = arguments?.getInt("wisdom_count") ?: 0

        // Computed as a float, so 7 of 10 gives 70.0 rather than an integer-truncated 0. A total
        // of 0 yields Infinity, or NaN when score is also 0, and NaN fails every comparison below.
        val percentage = (score.toFloat() / total) * 100

        // Bands are tested from the highest down and the first match wins: 85% skips the 90 band
        // and takes the 80 one, while anything under 50 lands in else.
        val resultInfo = when {
            percentage >= 90 -> ResultInfo(
                title = getString(R.string.title_90_points_result_dialog),
                message = getString(R.string.message_90_points_result_dialog),
                imageRes = R.drawable.img_tim_emotions_good
            )

            percentage >= 80 -> ResultInfo(
                title = getString(R.string.title_80_points_result_dialog),
                message = getString(R.string.message_80_points_result_dialog),
                imageRes = R.drawable.img_tim_emotions_good
            )

            percentage >= 70 -> ResultInfo(
                title = getString(R.string.title_70_points_result_dialog),
                message = getString(R.string.message_70_points_result_dialog),
                imageRes = R.drawable.img_tim_emotions_good
            )

            percentage >= 50 -> ResultInfo(
                title = getString(R.string.title_50_points_result_dialog),
                message = getString(R.string.message_50_points_result_dialog),
                imageRes = R.drawable.img_tim_emotions_read
            )

            else -> ResultInfo(
                title = getString(R.string.title_points_result_dialog),
                message = getString(R.string.message_points_result_dialog),
                imageRes = R.drawable.img_tim_emotions_read
            )
        }

        binding.titleText.text = resultInfo.title
        binding.messageText.text = resultInfo.message
        binding.imageView.setImageResource(resultInfo.imageRes)

        // Shows raw counts such as 17/20, not the percentage.
        binding.userScoreText.text = "$score/$total"

        // timeSpent is treated as seconds: 125 gives "2 min 05 s", while 45 has zero minutes and
        // shows just "45 s".
        val minutes = timeSpent / 60
        val seconds = timeSpent % 60
        binding.timeSpentText.text = if (minutes > 0) {
            String.format(
                Locale.getDefault(),
                "%d min %02d s",
                minutes,
                seconds
            )
        } else {
            String.format(
                Locale.getDefault(),
                "%d s",
                seconds
            )
        }

        binding.questionCountText.text = questionCount.toString()

        // A negative count shows the empty_value string instead of a number; zero still shows 0.
        binding.wisdomCountText.text = if (wisdomCount >= 0) {
            String.format(wisdomCount.toString())
        } else {
            String.format(getString(R.string.empty_value))
        }

        // The bar's range is total, so progress runs in score units; at 17 of 20 the bar stops at
        // 85%.
        binding.progressBar.max = total
        // Counts from 0 up to score over 1.5 s, slowing toward the end; a score of 0 leaves the
        // bar empty.
        val animator = ValueAnimator.ofInt(0, score)
        animator.duration = 1500L
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.progressBar.progress = value

            // Recomputed every frame, so the tint climbs through the bands as the bar fills. With
            // a total of 20, frames at 9, 10 and 16 are bad, average and perfect_or_good.
            val animatedPercentage = (value.toFloat() / total) * 100
            when {
                animatedPercentage >= 80 ->
                    binding.progressBar.progressTintList =
                        ContextCompat.getColorStateList(binding.progressBar.context, R.color.perfect_or_good)

                animatedPercentage >= 50 ->
                    binding.progressBar.progressTintList =
                        ContextCompat.getColorStateList(binding.progressBar.context, R.color.average)

                else ->
                    binding.progressBar.progressTintList =
                        ContextCompat.getColorStateList(binding.progressBar.context, R.color.bad)
            }
        }

        animator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationEnd(animation: android.animation.Animator) {}
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        animator.start()

        // Closes without notifying the listener.
        binding.reviewAnswersButton.setOnClickListener {
            dismissWithAnimation()
        }

        // Notifies the listener before the exit animation starts, so onConfirm runs while the
        // dialog is still showing.
        binding.acceptButton.setOnClickListener {
            listener?.onConfirm()
            dismissWithAnimation()
        }

        // The card starts 1000 px below and invisible, then slides up and fades in over 400 ms
        // with a slight overshoot.
        binding.cardView.translationY = 1000f
        binding.cardView.alpha = 0f
        binding.cardView.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400L)
            .setInterpolator(OvershootInterpolator(1f))
            .start()

        // Children fade in and rise 50 px in list order, each starting 50 ms after the previous
        // one: the image starts at 200 ms and the buttons row at 500 ms.
        listOf(
            binding.imageView,
            binding.titleText,
            binding.messageText,
            binding.progressBar,
            binding.userScoreText,
            binding.statisticsLayout,
            binding.buttonsLayout
        ).forEachIndexed { index, view ->
            view.alpha = 0f
            view.translationY = 50f
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(200L + (index * 50L))
                .setDuration(300L)
                .start()
        }
    }

    /**
     * Slides the card down and fades it out over 300 ms, dismissing only in the end action, so the
     * dialog stays up until the animation completes.
     */
    fun dismissWithAnimation() {
        binding.cardView.animate()
            .translationY(1000f)
            .alpha(0f)
            .setDuration(300L)
            .withEndAction {
                dismiss()
            }
            .start()
    }

    /**
     * Carries the text and drawable chosen for one percentage band.
     */
    data class ResultInfo(
        val title: String,
        val message: String,
        val imageRes: Int
    )
}
