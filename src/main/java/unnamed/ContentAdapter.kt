/*
 * Renders a topic's mixed list of lessons and quizzes as item_content rows, with a lock icon on
 * rows the user may not open. Items arrive through ListAdapter's submitList and are diffed with
 * ContentDiff. Whether a row is locked depends only on its position and the unlocked flag, so the
 * first row is never locked. Clicks and long presses go to the three callbacks given at
 * construction, and the lock is checked again at tap time from the row's current position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R

/**
 * Lessons and quizzes of a topic. Without a licence (unlocked false) only the first item opens;
 * a tap on any other goes to onLockedClick.
 */
class ContentAdapter(
    private val onItemClick: (TopicContentModel) -> Unit,
    private val onItemLongClick: (TopicContentModel) -> Boolean,
    private val onLockedClick: (TopicContentModel) -> Unit
) : ListAdapter<TopicContentModel, ContentAdapter.ContentViewHolder>(ContentDiff) {

    /**
     * Setting this does not rebind any row. Rows already on screen keep their lock icon and
     * dimming until they are bound again, but taps read the new value at once.
     */
    var unlocked = false

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.imageView_contentIcon)
        val title: TextView = itemView.findViewById(R.id.textView_contentTitle)
        val subtitle: TextView = itemView.findViewById(R.id.textView_contentSubtitle)
        val lock: ImageView = itemView.findViewById(R.id.imageView_contentLock)
    }

    /**
     * Position 0 is never locked. With unlocked false, every position from 1 on is locked; for
     * three items that gives open, locked, locked.
     */
    fun isLocked(position: Int) = !unlocked && position > 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content, parent, false))

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        when (item) {
            is TopicContentModel.LessonItem -> {
                holder.icon.setImageResource(
                    if (item.lesson.isRead) R.drawable.ic_bookmark_check_24 else R.drawable.ic_bookmark_24
                )
                // The lesson's order fills the format string, and the lesson title follows after
                // one space.
                holder.title.text = String.format(
                    context.getString(R.string.title_complement_lesson_item),
                    item.lesson.order
                ) + " ${item.lesson.title}"
                holder.subtitle.text = context.getString(
                    if (item.lesson.isRead) R.string.read_lesson_item else R.string.unread_lesson_item
                )
            }

            is TopicContentModel.QuizItem -> {
                holder.icon.setImageResource(R.drawable.ic_quiz_24)
                holder.title.text = item.quiz.title
                // A quiz with no userScore yet shows the start text. Otherwise userScore and
                // totalPoints fill the two slots of the score string, in that order.
                holder.subtitle.text = if (item.quiz.userScore == null)
                    context.getString(R.string.start_button_quiz_item)
                else
                    context.getString(R.string.user_score_complement_quiz_item, item.quiz.userScore, item.quiz.totalPoints)
            }
        }
        val locked = isLocked(position)
        holder.lock.visibility = if (locked) View.VISIBLE else View.GONE
        // The row's views are dimmed, not the row: the item animator fades an added row to full alpha.
        val alpha = if (locked) 0.5f else 1f
        listOf(holder.icon, holder.title, holder.subtitle).forEach { it.alpha = alpha }
        // Reads bindingAdapterPosition when the tap happens, not the position captured at bind
        // time, so a row that a later diff moved without rebinding is judged by where it sits now.
        holder.itemView.setOnClickListener {
            if (isLocked(holder.bindingAdapterPosition)) onLockedClick(item) else onItemClick(item)
        }
        // On a locked row the && stops before onItemLongClick, so the callback is not run and
        // false is returned, leaving the press unconsumed. On an open row the callback's own
        // result decides.
        holder.itemView.setOnLongClickListener {
            !isLocked(holder.bindingAdapterPosition) && onItemLongClick(item)
        }
    }

    /**
     * Rows match by lessonId or quizId only when both items are the same kind, so a lesson and a
     * quiz that share an id count as different rows. Content equality uses the models' equals, so
     * any difference it sees rebinds the row.
     */
    object ContentDiff : DiffUtil.ItemCallback<TopicContentModel>() {
        override fun areItemsTheSame(oldItem: TopicContentModel, newItem: TopicContentModel): Boolean =
            when {
                oldItem is TopicContentModel.LessonItem && newItem is TopicContentModel.LessonItem ->
                    oldItem.lesson.lessonId == newItem.lesson.lessonId
                oldItem is TopicContentModel.QuizItem && newItem is TopicContentModel.QuizItem ->
                    oldItem.quiz.quizId == newItem.quiz.quizId
                else -> false
            }

        override fun areContentsTheSame(oldItem: TopicContentModel, newItem: TopicContentModel) = oldItem == newItem
    }
}
