/*
 * Turns a list of onboarding pages into pager views: each position inflates the page layout and
 * fills its picture, title and description from the entry at that position. The page count is read
 * from the list each time it is asked for.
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
 * Pages of the onboarding pager; the activity fills [items].
 */
class OnBoardingPagerAdapter : RecyclerView.Adapter<OnBoardingPagerAdapter.PageViewHolder>() {

    /**
     * The list is public and mutable, and nothing here notifies the pager when it changes, so
     * entries added after the pager has laid out stay hidden until the adapter is told of the
     * change.
     */
    val items: MutableList<OnBoardingPage> = mutableListOf()

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageView_page)
        val title: TextView = view.findViewById(R.id.textView_title)
        val description: TextView = view.findViewById(R.id.textView_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false)
        )

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = items[position]
        holder.image.setImageResource(page.imageResId)
        holder.title.text = page.title
        holder.description.text = page.description
    }

    override fun getItemCount(): Int = items.size
}
