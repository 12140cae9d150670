/*
 * Shows one quiz question's options as tappable cards. submitQuestion stores the question, copies
 * its selected and correct positions, and redraws every row. Each bind then colours its card from
 * those positions and the question's answered flag. A tap is forwarded only while the question is
 * unanswered.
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
 * The options of the current quiz question. A tap reports (option position, question id). Once
 * the question is answered, the correct option shows green and a wrong choice red.
 */
class QuizAnswersAdapter(
    private val onAnswerSelect: (Int, Int) -> Unit
) : RecyclerView.Adapter<QuizAnswersAdapter.AnswerViewHolder>() {

    private var question: QuizQuestion? = null
    var selectedPosition = -1
    var correctPosition = -1
    var totalScore = 0

    class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: MaterialCardView = itemView.findViewById(R.id.card_answer)
        val text: TextView = itemView.findViewById(R.id.textView_answer)
    }

    /**
     * Call this for every new or answered question: the bound rows read their colours from the
     * positions copied here.
     */
    fun submitQuestion(question: QuizQuestion) {
        this.question = question
        selectedPosition = question.selected
        correctPosition = question.item.correctAnswerIndex
        notifyDataSetChanged()
    }

    /**
     * Before any question is submitted the list has zero rows.
     */
    override fun getItemCount(): Int = question?.item?.options?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_answer, parent, false))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // Rows bound before a question exists are left untouched.
        val current = question ?: return
        val context = holder.itemView.context
        holder.text.text = current.item.options[position]
        // The correct check comes first, so a right choice shows green, not red, and a wrong
        // choice turns red while the right option turns green. Before an answer every card uses
        // the neutral colour.
        val colour = when {
            current.answered && position == correctPosition -> R.color.quiz_correct_answer_topics
            current.answered && position == selectedPosition -> R.color.quiz_incorrect_answer_topics
            else -> R.color.quiz_answer_topics
        }
        holder.card.setCardBackgroundColor(context.getColor(colour))
        holder.card.setOnClickListener {
            // The holder's position is read at tap time, not captured at bind, so the reported
            // option follows the row if the list changes.
            if (!current.answered) onAnswerSelect(holder.bindingAdapterPosition, current.item.id)
        }
    }
}
