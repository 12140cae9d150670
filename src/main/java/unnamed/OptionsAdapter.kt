package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R

/**
 * An option list of the more tab: icon and label per row. A tap on an enabled option hands its
 * position to onOptionClick; a disabled option is dimmed and takes no taps.
 */
class OptionsAdapter(
    private val onOptionClick: (Int) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    var items: List<OptionItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_option_more, parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        holder.icon.setImageResource(option.icon)
        holder.label.text = option.label
        holder.itemView.isEnabled = option.enabled
        holder.itemView.alpha = if (option.enabled) 1f else 0.5f
        holder.itemView.setOnClickListener { if (option.enabled) onOptionClick(holder.bindingAdapterPosition) }
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageView_optionIcon)
        val label: TextView = view.findViewById(R.id.textView_optionLabel)
    }
}
