/*
 * Feeds a ViewPager2 with one full-size ImageView per file name, which Glide loads from the app's
 * assets.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * One page per signal image; the names are files under images/signals/ of the assets.
 */
class MagazinePagerAdapter(private val images: List<String>) :
    RecyclerView.Adapter<MagazinePagerAdapter.ImageViewHolder>() {

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(parent.context).apply {
            // ViewPager2 pages must fill the pager.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_CENTER scales the whole image into the page, keeping its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(holder.imageView)
            .load("file:///android_asset/images/signals/" + images[position])
            .into(holder.imageView)
    }

    /**
     * One page per name; an empty list gives no pages.
     */
    override fun getItemCount(): Int = images.size
}
