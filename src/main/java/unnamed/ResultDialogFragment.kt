/*
 * Shows a full-screen result dialog for a finished test, built from the score, total, time spent
 * and question count passed as arguments. onCreateView inflates the layout and fills the binding,
 * and onViewCreated then uses it to pick a title, message and image by score percentage, write the
 * statistics and start the animations. A value animator counts the score bar up from zero and,
 * when it ends, fades the statistics block in again, while the card slides up and its contents
 * fade in one after another. Both buttons run animateDismiss, which slides the card away and
 * dismisses the dialog only after that slide ends.
 */
package unnamed

import android.animation.Animator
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
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Locale

class ResultDialogFragment : BaseDialogFragment() {
    /**
     * Stretches the dialog window to the whole screen and clears its background, so only the card
     * and its animations are visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Text and image shown for one score band, chosen in onViewCreated.
     */
    data class ResultInfo(
        val title: String,
        val message: String,
        val imageRes: Int
    )

    /**
     * Assigned in onCreateView, so onViewCreated and animateDismiss rely on onCreateView having
     * run first.
     */
    lateinit var binding: DialogTestResultBinding
    var listener: ResultListener? = null

    interface ResultListener {
        fun onDismissed()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The elvis defaults apply only when the arguments bundle itself is null; a bundle without
        // one of these keys yields 0 from getInt and getLong.
        val score = arguments?.getInt("score") ?: 0
        val total = arguments?.getInt("total") ?: 100
        val timeSpent = arguments?.getLong("time_spent") ?: 0L
        val questionCount = arguments?.getInt("question_count") ?: 0

        // Computed in floats, so 45 of 50 gives exactly 90.0 and lands in the top band.
        val percentage = (score.toFloat() / total.toFloat()) * 100

        // Bands are checked from the top with inclusive lower bounds, and the first match wins:
        // 79.9 falls to the 70 band, and anything under 50 takes the else branch.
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

        binding.textViewTitle.text = resultInfo.title
        binding.textViewMessage.text = resultInfo.message
        binding.imageViewResult.setImageResource(resultInfo.imageRes)

        // Only the starting text; the animator's update listener overwrites it with the score and
        // percentage.
        val userScoreText = "$score/${total}"
        binding.textViewUserScore.text = userScoreText

        // timeSpent is split into whole minutes and leftover seconds: 135 gives "2 min 15 s",
        // while 45 has zero minutes and shows "45 s".
        val minutes = timeSpent / 60
        val seconds = timeSpent % 60
        binding.textViewTimeSpent.text = if (minutes > 0) {
            String.format(Locale.getDefault(), "%d min %02d s", minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%d s", seconds)
        }

        binding.textViewQuestionCount.text = questionCount.toString()
        // With the maximum set to total, progress is measured in score points and not in percent.
        binding.progressBarScore.max = total

        // Counts from 0 up to the score over 1500 ms, slowing towards the end.
        val animator = ValueAnimator.ofInt(0, score).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.progressBarScore.setProgress(animatedValue, true)
                // Integer division truncates the percentage: 7 out of 9 shows 77%.
                val percentage = (animatedValue * 100 / total)
                binding.textViewUserScore.text = "${animatedValue}/${total} (${percentage}%)"
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The statistics block also fades in with the staggered group below; once the
                // count finishes it is reset and fades in a second time.
                override fun onAnimationEnd(animation: Animator) {
                    binding.linearLayoutStatistics.alpha = 0f
                    binding.linearLayoutStatistics.translationY = 20f
                    binding.linearLayoutStatistics.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(300)
                        .start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()

        // Both buttons only close the dialog through the dismiss animation.
        binding.buttonReviewAnswers.setOnClickListener {
            animateDismiss()
        }

        binding.buttonAccept.setOnClickListener {
            animateDismiss()
        }

        // The card starts 1000 px below its place and invisible, then slides up with a slight
        // overshoot.
        binding.cardViewResult.translationY = 1000f
        binding.cardViewResult.alpha = 0f
        binding.cardViewResult.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator(1f))
            .start()

        // Fade the content in one view after another
        listOf<View>(
            binding.imageViewResult, binding.textViewTitle, binding.textViewMessage,
            binding.progressBarScore, binding.textViewUserScore, binding.linearLayoutStatistics,
            binding.linearLayoutButtons
        ).forEachIndexed { index, view ->
            view.alpha = 0f
            // Each view's start delay grows by 50 ms from 200 ms, so the seven views begin at 200,
            // 250 and so on up to 500 ms.
            view.translationY = 50f
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay((index * 50 + 200).toLong())
                .setDuration(300)
                .start()
        }
    }

    /**
     * Slides the card down and fades it out, calling dismiss in the end action so the dialog stays
     * until the slide has finished.
     */
    fun animateDismiss() {
        binding.cardViewResult.animate()
            .translationY(1000f)
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                dismiss()
            }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default dialog theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Inflates the result layout and looks up every view the binding needs, throwing a
     * NullPointerException that names the resource when any one is missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_test_result, container, false)
        val button_accept = ViewBindings.findChildViewById<Button>(rootView, R.id.button_accept) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_accept)}")
        val button_reviewAnswers = ViewBindings.findChildViewById<Button>(rootView, R.id.button_reviewAnswers) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_reviewAnswers)}")
        val cardView_result = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.cardView_result) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cardView_result)}")
        val imageView_result = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView_result) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageView_result)}")
        val linearLayout_buttons = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout_buttons) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.linearLayout_buttons)}")
        val linearLayout_statistics = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout_statistics) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.linearLayout_statistics)}")
        val progressBar_score = ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, R.id.progressBar_score) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progressBar_score)}")
        val textView_message = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_message) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_message)}")
        val textView_questionCount = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_questionCount) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_questionCount)}")
        val textView_timeSpent = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_timeSpent) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_timeSpent)}")
        val textView_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_title) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_title)}")
        val textView_userScore = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_userScore) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_userScore)}")
        // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
        // thrown here.
        binding = DialogTestResultBinding(
            rootView as ConstraintLayout,
            button_accept,
            button_reviewAnswers,
            cardView_result,
            imageView_result,
            linearLayout_buttons,
            linearLayout_statistics,
            progressBar_score,
            textView_message,
            textView_questionCount,
            textView_timeSpent,
            textView_title,
            textView_userScore,
        )
        return rootView
    }
}
