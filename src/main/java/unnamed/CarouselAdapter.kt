/*
 * Binds a fixed list of CarouselInfo pages to item_carousel rows. Each bound row shows the page's
 * picture, title and description. A tap hands the page's gameModeId and the tapped view to the
 * listener given at construction. The adapter reads the list but never changes or replaces it, so
 * the page count stays what it was at construction.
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
 * The pages of the game-mode carousel. A tap reports the page's game mode id.
 */
class CarouselAdapter(
    private val items: List<CarouselInfo>,
    private val listener: OnCarouselItemClickListener
) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    /**
     * Looks up its three views once per inflated row, so rebinding a recycled row does no view
     * search. A missing id fails here, because a null is assigned to a non-null property.
     */
    class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imageView_gameMode)
        val title: TextView = itemView.findViewById(R.id.textView_gameModeTitle)
        val description: TextView = itemView.findViewById(R.id.textView_gameModeDescription)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder =
        CarouselViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_carousel, parent, false))

    /**
     * Sets a fresh click listener on every bind, replacing the one left from the row's previous
     * item, so a recycled row reports the id of the page it now shows.
     */
    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.imageActor)
        holder.title.text = item.title
        holder.description.text = item.description
        holder.itemView.setOnClickListener { listener.onItemClick(item.gameModeId, it) }
    }
}
