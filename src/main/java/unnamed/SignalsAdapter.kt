/*
 * Shows signals in a RecyclerView list with each row's title, group label and first image, and
 * reports taps through the given callback. SignalDiff decides which rows changed when a new list
 * is submitted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dramelio.superchofe.R

/**
 * Rows of the signals list: first image, title and group. A tap hands the signal to onClick.
 */
class SignalsAdapter(
    private val onClick: (SignalWithGroup) -> Unit
) : ListAdapter<SignalWithGroup, SignalsAdapter.SignalViewHolder>(SignalDiff) {

    class SignalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imageView_signal)
        val title: TextView = itemView.findViewById(R.id.textView_signalTitle)
        val group: TextView = itemView.findViewById(R.id.textView_signalGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignalViewHolder =
        SignalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_signal, parent, false))

    override fun onBindViewHolder(holder: SignalViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.signal.title
        // The label joins code and name, so code A1 and name Warnings give "A1 - Warnings".
        holder.group.text = "${item.group.code} - ${item.group.name}"
        // Only the first image is used, loaded from the images/signals asset folder. With no image
        // the pending load is cleared and the drawable emptied, so a recycled row keeps no earlier
        // picture.
        item.signal.images.firstOrNull()?.let {
            Glide.with(holder.image).load("file:///android_asset/images/signals/$it").into(holder.image)
        } ?: run {
            Glide.with(holder.image).clear(holder.image)
            holder.image.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener { onClick(item) }
    }

    object SignalDiff : DiffUtil.ItemCallback<SignalWithGroup>() {
        /**
         * Rows are matched by signal id; content is compared with SignalWithGroup's data class
         * equals, which compares its signal and group.
         */
        override fun areItemsTheSame(oldItem: SignalWithGroup, newItem: SignalWithGroup) =
            oldItem.signal.id == newItem.signal.id
        override fun areContentsTheSame(oldItem: SignalWithGroup, newItem: SignalWithGroup) = oldItem == newItem
    }
}
