/*
 * Fills a RecyclerView grid with the categories in items, loading each image with Glide from the
 * category's imagePath as it stands.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dramelio.superchofe.R

/**
 * Cells of the signal categories grid: image and name. A tap hands the category to onClick.
 */
class SignalsCategoryAdapter(
    private val onClick: (SignalCategory) -> Any?
) : RecyclerView.Adapter<SignalsCategoryAdapter.CategoryViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView; the caller must report the change, or
     * the grid keeps drawing the old rows and count.
     */
    var items: List<SignalCategory> = emptyList()

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imageView_category)
        val name: TextView = itemView.findViewById(R.id.textView_categoryName)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_signal_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.name.text = category.name
        Glide.with(holder.image).load(category.imagePath).into(holder.image)
        // The callback's return value is ignored; the listener is reset on every bind so a
        // recycled cell reports its current category.
        holder.itemView.setOnClickListener { onClick(category) }
    }
}
