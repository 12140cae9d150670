/*
 * Keeps its rows in the MutableList passed to the constructor and rewrites that list in place on
 * each submitList call, which is how PermissionsLoader hands over every list from the view model.
 * Rows show string resources, so each PermissionItem carries string ids rather than text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dramelio.superchofe.R

/**
 * Rows of the permissions screen: title, description and a grant button, disabled once granted.
 */
class PermissionsAdapter(
    private val items: MutableList<PermissionItem>,
    private val onClick: (PermissionItem) -> Unit
) : RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder>() {

    class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textView_title)
        val description: TextView = view.findViewById(R.id.textView_description)
        val button: MaterialButton = view.findViewById(R.id.button_grant)
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so anyone else holding it
     * sees the change too. With no diff computed, notifyDataSetChanged rebinds every row.
     */
    fun submitList(newItems: List<PermissionItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
        PermissionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        )

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val item = items[position]
        holder.title.setText(item.title)
        holder.description.setText(item.description)
        holder.button.isEnabled = !item.granted
        holder.button.setText(if (item.granted) R.string.permission_granted else R.string.action_grant_permission)
        // A disabled button delivers no taps, so for a granted item onClick is not reached from
        // this button.
        holder.button.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
