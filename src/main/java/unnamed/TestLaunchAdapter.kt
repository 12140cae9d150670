/*
 * Shows one answer card for each option of the question last passed to submitQuestion. Each card
 * is coloured from the question's correct index, the user's chosen index and the submitted flag.
 * Every submitQuestion call replaces both values and redraws all rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dramelio.superchofe.R

/**
 * The options of the current exam question. A tap reports the option's position. The chosen
 * option is marked; once the exam is submitted the right option shows green and a wrong choice
 * red.
 */
class TestLaunchAdapter(
    private val onAnswerSelect: (Int) -> Unit
) : RecyclerView.Adapter<TestLaunchAdapter.AnswerViewHolder>() {

    /**
     * Null until the first submitQuestion; until then the list has no rows and binding does
     * nothing.
     */
    private var question: QuestionState? = null
    private var submitted = false

    class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: MaterialCardView = itemView.findViewById(R.id.card_answer)
        val text: TextView = itemView.findViewById(R.id.textView_answer)
    }

    fun submitQuestion(question: QuestionState, submitted: Boolean) {
        this.question = question
        this.submitted = submitted
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = question?.question?.options?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_test_answer, parent, false))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val current = question ?: return
        val context = holder.itemView.context
        holder.text.text = current.question.options[position]
        // The checks run in order, so after submission the correct option wins over the user's
        // choice. With correct index 1 and chosen index 2, row 1 gets the correct colour, row 2
        // the incorrect one and the rest the plain one; if the chosen index is also 1, row 1 only
        // gets the correct colour. Before submission only the chosen row is marked.
        val colour = when {
            submitted && position == current.question.correctAnswerIndex -> R.color.test_correct_answer
            submitted && position == current.userAnswerIndex -> R.color.test_incorrect_answer
            position == current.userAnswerIndex -> R.color.test_selected_answer
            else -> R.color.test_answer
        }
        holder.card.setCardBackgroundColor(context.getColor(colour))
        // The listener reads submitted and the position when tapped, not when bound. So a card
        // bound before submission ignores taps made after it, and a moved row reports its current
        // position.
        holder.card.setOnClickListener {
            if (!submitted) onAnswerSelect(holder.bindingAdapterPosition)
        }
    }
}
