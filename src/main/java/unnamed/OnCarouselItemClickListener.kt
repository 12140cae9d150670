package unnamed

import android.view.View

/**
 * Told the game mode id of the carousel page the user tapped.
 */
interface OnCarouselItemClickListener {
    fun onItemClick(i: Int, view: View)
}
