/*
 * Shows the result of a quiz as a dialog that fills the whole window. It reads the score, total,
 * elapsed seconds and question count from its arguments, picks a title, image and message by
 * percentage band, and animates the score counting up. onCreateView looks up every required child
 * view and bundles them into the binding, which onViewCreated then fills and animates. onStart
 * widens the window and clears its background. Both buttons run animateOut, which slides the card
 * away and then calls onDismissed on a ResultListener.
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

import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator

import dramelio.superchofe.R

import java.util.Locale

class QuizResultDialog : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so onViewCreated and animateOut depend on that call having
     * succeeded; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogQuizResultBinding
    /**
     * Takes precedence over the host activity in animateOut; when this is null and the activity is
     * not a ResultListener, nobody is notified.
     */
    var listener: ResultListener? = null

    /**
     * Called once the exit animation of the card has finished, not when a button is pressed.
     */
    interface ResultListener {
        fun onDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog's title area; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_quiz_result, container, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.button_accept
        // The single-pass loop exists only so any missing view can break out to the throw below; a
        // complete lookup returns from inside it.
        bind@ do {
            val buttonAccept = ViewBindings.findChildViewById<View>(view, R.id.button_accept) as Button?
                ?: break@bind
            missingId = R.id.button_reviewAnswers
            val buttonReviewAnswers = ViewBindings.findChildViewById<View>(view, R.id.button_reviewAnswers) as Button?
                ?: break@bind
            missingId = R.id.cardView_result
            val cardViewResult = ViewBindings.findChildViewById<View>(view, R.id.cardView_result) as MaterialCardView?
                ?: break@bind
            missingId = R.id.imageView_result
            val imageViewResult = ViewBindings.findChildViewById<View>(view, R.id.imageView_result) as ImageView?
                ?: break@bind
            missingId = R.id.linearLayout_buttons
            val linearLayoutButtons = ViewBindings.findChildViewById<View>(view, R.id.linearLayout_buttons) as LinearLayout?
                ?: break@bind
            missingId = R.id.linearLayout_statistics
            val linearLayoutStatistics =
                ViewBindings.findChildViewById<View>(view, R.id.linearLayout_statistics) as LinearLayout?
                    ?: break@bind
            missingId = R.id.progressBar_score
            val progressBarScore =
                ViewBindings.findChildViewById<View>(view, R.id.progressBar_score) as LinearProgressIndicator?
                    ?: break@bind
            missingId = R.id.textView_message
            val textViewMessage = ViewBindings.findChildViewById<View>(view, R.id.textView_message) as TextView?
                ?: break@bind
            missingId = R.id.textView_questionCount
            val textViewQuestionCount = ViewBindings.findChildViewById<View>(view, R.id.textView_questionCount) as TextView?
                ?: break@bind
            missingId = R.id.textView_timeSpent
            val textViewTimeSpent = ViewBindings.findChildViewById<View>(view, R.id.textView_timeSpent) as TextView?
                ?: break@bind
            missingId = R.id.textView_title
            val textViewTitle = ViewBindings.findChildViewById<View>(view, R.id.textView_title) as TextView?
                ?: break@bind
            missingId = R.id.textView_userScore
            val textViewUserScore = ViewBindings.findChildViewById<View>(view, R.id.textView_userScore) as TextView?
                ?: break@bind
            // The inflated layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = DialogQuizResultBinding(
                root,
                buttonAccept,
                buttonReviewAnswers,
                cardViewResult,
                imageViewResult,
                linearLayoutButtons,
                linearLayoutStatistics,
                progressBarScore,
                textViewMessage,
                textViewQuestionCount,
                textViewTimeSpent,
                textViewTitle,
                textViewUserScore
            )
            return root
        } while (false)
        // Reached only through a break, so missingId names the first view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        // Matching the parent on both axes with a transparent background leaves the layout's own
        // card as the only visible frame.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The elvis defaults apply only when there are no arguments at all; a bundle lacking a key
        // gives 0 from getInt or getLong.
        val score = arguments?.getInt("score") ?: 0
        val total = arguments?.getInt("total") ?: 100
        val timeSpent = arguments?.getLong("time_spent") ?: 0L
        val questionCount = arguments?.getInt("question_count") ?: 0
        // Float division keeps the fraction: 7 of 9 gives 77.8, whereas integer division would
        // give 0.
        val percentage = (score.toFloat() / total) * 100

        // Bands are tested top-down and the first match wins; 77.8 fails 90 and 80 and lands in
        // the 70 band with the good image, while anything under 50 falls to the last branch.
        val resultInfo = when {
            percentage >= 90 -> ResultInfo(
                getString(R.string.title_90_points_result_dialog),
                R.drawable.img_tim_emotions_good,
                getString(R.string.message_90_points_result_dialog)
            )
            percentage >= 80 -> ResultInfo(
                getString(R.string.title_80_points_result_dialog),
                R.drawable.img_tim_emotions_good,
                getString(R.string.message_80_points_result_dialog)
            )
            percentage >= 70 -> ResultInfo(
                getString(R.string.title_70_points_result_dialog),
                R.drawable.img_tim_emotions_good,
                getString(R.string.message_70_points_result_dialog)
            )
            percentage >= 50 -> ResultInfo(
                getString(R.string.title_50_points_result_dialog),
                R.drawable.img_tim_emotions_read,
                getString(R.string.message_50_points_result_dialog)
            )
            else -> ResultInfo(
                getString(R.string.title_points_result_dialog),
                R.drawable.img_tim_emotions_read,
                getString(R.string.message_points_result_dialog)
            )
        }

        binding.apply {
            textViewTitle.text = resultInfo.title
            textViewMessage.text = resultInfo.message
            imageViewResult.setImageResource(resultInfo.imageRes)
            
            // Overwritten on each frame of the counting animation below, which starts from 0.
            textViewUserScore.text = "$score/$total"
            
            // timeSpent is treated as seconds: 125 becomes "2 min 05 s", 45 becomes "45 s".
            val minutes = timeSpent / 60
            val seconds = timeSpent % 60
            textViewTimeSpent.text = if (minutes > 0) {
                String.format(Locale.getDefault(), "%d min %02d s", minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "%d s", seconds)
            }
            
            textViewQuestionCount.text = questionCount.toString()
            
            // Set before the animation so progress values from 0 to score are drawn as a share of
            // total.
            progressBarScore.max = total
            // Counts from 0 to score over 1.5 s, slowing toward the end; each frame updates the
            // bar and the text together, so both finish at score/total.
            ValueAnimator.ofInt(0, score).apply {
                duration = 1500
                interpolator = DecelerateInterpolator()
                addUpdateListener { animator ->
                    val animatedValue = animator.animatedValue as Int
                    progressBarScore.progress = animatedValue
                    textViewUserScore.text = "$animatedValue/$total"
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(anim: Animator) {}
                    override fun onAnimationEnd(anim: Animator) {}
                    override fun onAnimationCancel(anim: Animator) {}
                    override fun onAnimationRepeat(anim: Animator) {}
                })
                start()
            }

            // Both buttons take the same exit path; neither dismisses the dialog itself.
            buttonReviewAnswers.setOnClickListener {
                animateOut()
            }
            buttonAccept.setOnClickListener {
                animateOut()
            }
        }

        val card = binding.cardViewResult
        // The card starts 1000 px below its place and fully transparent, then rises in 400 ms,
        // overshooting slightly before settling.
        card.translationY = 1000f
        card.alpha = 0f
        card.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator(1.0f))
            .start()

        // Staggered entrance: each view starts 50 px low and invisible, with a delay of 200 + 50 ×
        // index ms, so the image starts at 200 ms and the button row (index 6) at 500 ms.
        listOf(
            binding.imageViewResult,
            binding.textViewTitle,
            binding.textViewMessage,
            binding.progressBarScore,
            binding.textViewUserScore,
            binding.linearLayoutStatistics,
            binding.linearLayoutButtons
        ).forEachIndexed { index, view ->
            view.alpha = 0f
            view.translationY = 50f
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay((index * 50L) + 200L)
                .setDuration(300)
                .start()
        }
    }

    /**
     * Only hides the card and notifies the listener, or else the host activity when it listens,
     * after 300 ms; dismissing the dialog is left to the listener. Both buttons run this same path.
     */
    fun animateOut() {
        // Moves the card down by the same 1000 px offset it entered from.
        binding.cardViewResult.animate()
            .translationY(1000f)
            .alpha(0f)
            .setDuration(300)
            .withEndAction { (listener ?: activity as? ResultListener)?.onDismissed() }
            .start()
    }

    /**
     * Holds the text and drawable chosen for one score band in onViewCreated.
     */
    class ResultInfo(
        val title: String,
        val imageRes: Int,
        val message: String
    ) {
        /**
         * Two instances are equal when title, message and image resource all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultInfo) return false
            return title == other.title && message == other.message && imageRes == other.imageRes
        }

        /**
         * Combines the same three fields as equals with multiplier 31, so equal instances always
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + imageRes.hashCode()
            return result
        }

        /**
         * Lists the fields in title, message, imageRes order, which differs from the constructor's
         * order.
         */
        override fun toString(): String =
            "ResultInfo(title=$title, message=$message, imageRes=$imageRes)"
    }
}
