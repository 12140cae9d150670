/*
 * Shows the licence plans as checkable cards. submitList replaces the list and rebinds everything;
 * selectedPosition decides which card is checked. A tap only reports the plan and its position;
 * the check moves once selectedPosition is assigned.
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
 * The licence plans of the licences screen. A tap marks the plan selected and hands it, with its
 * position, to onPlanClick; -1 selects none.
 */
class LicensesAdapter(
    private val onPlanClick: (License, Int) -> Unit
) : RecyclerView.Adapter<LicensesAdapter.LicenseViewHolder>() {

    var items: List<License> = emptyList()

    var selectedPosition: Int = -1
        set(value) {
            // Rebinds only the old and new rows: going from 1 to 3 refreshes rows 1 and 3, and -1
            // or any index outside items is skipped.
            val previous = field
            field = value
            if (previous in items.indices) notifyItemChanged(previous)
            if (value in items.indices) notifyItemChanged(value)
        }

    /**
     * selectedPosition is not reset here, so an index from the old list stays checked in the new
     * one if it is still in range.
     */
    fun submitList(list: List<License>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder =
        LicenseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_license, parent, false))

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        val license = items[position]
        holder.name.text = license.name
        holder.price.text = license.price
        holder.duration.text = holder.itemView.context.getString(R.string.license_duration_days, license.duration)
        holder.features.text = license.features
        holder.card.isChecked = position == selectedPosition
        holder.card.setOnClickListener {
            // Read at tap time, since the row may have moved after it was bound; NO_POSITION,
            // while the row is being removed or relaid, ignores the tap.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onPlanClick(items[current], current)
        }
    }

    class LicenseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: MaterialCardView = view.findViewById(R.id.cardView_license)
        val name: TextView = view.findViewById(R.id.textView_licenseName)
        val price: TextView = view.findViewById(R.id.textView_licensePrice)
        val duration: TextView = view.findViewById(R.id.textView_licenseDuration)
        val features: TextView = view.findViewById(R.id.textView_licenseFeatures)
    }
}
