/*
 * Binds each OptionItem to a row showing its icon and label. The list comes in through the
 * constructor and has no setter, so this adapter never swaps in a new list itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R

/**
 * The fixed row of options of the more-tab bottom sheets: an icon over its label. A tap hands the
 * option to onOptionClick.
 */
class OurAppsAdapter(
    private val items: List<OptionItem>,
    private val onOptionClick: (OptionItem) -> Unit
) : RecyclerView.Adapter<OurAppsAdapter.OptionViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_option_bs, parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        holder.icon.setImageResource(option.icon)
        holder.label.text = option.label
        // The click lambda captures the bound OptionItem, not its position, so a tap reports that
        // entry. The enabled flag is not read here, so a disabled option is still tappable, unlike
        // in OptionsAdapter.
        holder.itemView.setOnClickListener { onOptionClick(option) }
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageView_option)
        val label: TextView = view.findViewById(R.id.textView_option)
    }
}
