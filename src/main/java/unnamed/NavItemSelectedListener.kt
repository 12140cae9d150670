package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

/**
 * Opens the tab of the selected bottom navigation item. Each tab keeps its own state: the back
 * stack is popped to the start tab with its state saved, and a revisited tab gets its state back.
 */
class NavItemSelectedListener(private val controller: NavController) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(controller.graph.startDestinationId, false, true)
            .build()
        return try {
            controller.navigate(item.itemId, null, options)
            controller.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            // No destination with the item's id
            false
        }
    }
}
