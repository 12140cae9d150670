package dramelio.superchofe.games

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseApplication
import unnamed.SingletonComponent
import java.time.Duration

/** A phone-sized screen, tall enough for a question with its image and options. */
const val PHONE = "w411dp-h891dp"

/** Runs the main looper (with the clock) until [done] holds or [millis] pass. */
fun waitUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** The app's singleton component, for checks of what the screens stored. */
fun appComponent(): SingletonComponent =
    (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as SingletonComponent

/** The item view at [position] of a list, scrolled into view. */
fun androidx.recyclerview.widget.RecyclerView.itemAt(position: Int): android.view.View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Signs the seeded user in through the app's client and caches the id, as the sign-in screen does. */
fun signInSeededUser() {
    dramelio.superchofe.remote.Remote.signIn()
    kotlinx.coroutines.runBlocking {
        appComponent().generalDataStoreProvider.get().setCurrentUserId(dramelio.superchofe.remote.Remote.USER_ID)
    }
}
