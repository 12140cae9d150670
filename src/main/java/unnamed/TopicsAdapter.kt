package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import dramelio.superchofe.R

/**
 * Rows of the topics list: order, name and progress, as a bar or as a number. A tap hands the
 * topic to onClick. The list
 * is replaced through items, with the updates dispatched from a TopicsDiffCallback.
 */
class TopicsAdapter(
    private val onClick: (Topic) -> Unit
) : RecyclerView.Adapter<TopicsAdapter.TopicViewHolder>() {

    var items: List<Topic> = emptyList()

    /** The bar, or the number alone; a change redraws every row. */
    var progressType = ProgressType.BAR
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class TopicViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val order: TextView = itemView.findViewById(R.id.textView_topicOrder)
        val name: TextView = itemView.findViewById(R.id.textView_topicName)
        val progressText: TextView = itemView.findViewById(R.id.textView_topicProgress)
        val progress: LinearProgressIndicator = itemView.findViewById(R.id.progress_topic)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_topic, parent, false))

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = items[position]
        // progress is a fraction from 0 to 1; the row shows it as a whole percentage.
        val percent = (topic.progress * 100).toInt()
        holder.order.text = topic.order.toString()
        holder.name.text = topic.name
        holder.progressText.text = "$percent%"
        holder.progress.progress = percent
        holder.progress.isVisible = progressType == ProgressType.BAR
        holder.progressText.isVisible = progressType == ProgressType.COUNTER
        holder.itemView.setOnClickListener { onClick(topic) }
    }
}
