package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the topics the adapter still holds with the new list: the same topic by id, the same
 * content by equality.
 */
class TopicsDiffCallback(
    private val adapter: TopicsAdapter,
    private val newItems: List<Topic>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
