package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R

/**
 * Rows of the schools list: name, municipality and province, phone, and whether the school is
 * active. The owner sets items and dispatches a SchoolsDiffCallback result; a tap hands the school
 * to onClick.
 */
class SchoolsAdapter(
    private val onClick: (School) -> Unit
) : RecyclerView.Adapter<SchoolsAdapter.SchoolViewHolder>() {

    var items: List<School> = emptyList()

    class SchoolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.textView_schoolName)
        val place: TextView = itemView.findViewById(R.id.textView_schoolPlace)
        val phone: TextView = itemView.findViewById(R.id.textView_schoolPhone)
        val status: TextView = itemView.findViewById(R.id.textView_schoolStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder =
        SchoolViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_school, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val school = items[position]
        holder.name.text = school.name
        holder.place.text = "${school.cityName}, ${school.provinceName}"
        holder.phone.text = school.phone
        holder.status.setText(if (school.isActive) R.string.school_active_schools else R.string.school_inactive_schools)
        holder.itemView.setOnClickListener { onClick(school) }
    }
}
