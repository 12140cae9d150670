package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Checks the bottom navigation item of the current destination. Holds the view weakly and removes
 * itself from the controller once the view is gone.
 */
class NavDestinationListener(
    private val reference: WeakReference<out NavigationBarView>,
    private val controller: NavController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = reference.get()
        if (view == null) {
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // A destination nested in the item's graph also checks the item.
            var current: NavDestination? = destination
            while (current != null) {
                if (current.id == item.itemId) {
                    item.isChecked = true
                    break
                }
                current = current.parent
            }
        }
    }
}
