/*
 * ListAdapter diffs each submitted term list with TermDiff on a background thread and rebinds only
 * the rows that changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R

/**
 * Rows of the glossary: each term's name and the start of its description. A tap hands the term
 * to onClick.
 */
class GlossaryAdapter(
    private val onClick: (GlossaryTerm) -> Unit
) : ListAdapter<GlossaryTerm, GlossaryAdapter.TermViewHolder>(TermDiff) {

    class TermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.textView_termName)
        val description: TextView = itemView.findViewById(R.id.textView_termDescription)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder =
        TermViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_glossary_term, parent, false))

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        val term = getItem(position)
        holder.name.text = term.name
        holder.description.text = term.description
        // Set on every bind, so a recycled row hands over the term it now shows, not the one it
        // showed before.
        holder.itemView.setOnClickListener { onClick(term) }
    }

    object TermDiff : DiffUtil.ItemCallback<GlossaryTerm>() {
        /**
         * Same id means the same row, so an edited term is updated in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: GlossaryTerm, newItem: GlossaryTerm) = oldItem.id == newItem.id
        /**
         * Data-class equality compares all five fields, so a changed updatedAt alone also rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: GlossaryTerm, newItem: GlossaryTerm) = oldItem == newItem
    }
}
