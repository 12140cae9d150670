package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the adapter's current items with the new list; schools are the same item when their ids
 * match.
 */
class SchoolsDiffCallback(
    private val adapter: SchoolsAdapter,
    private val newItems: List<School>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
