package dramelio.superchofe

import dramelio.superchofe.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The first launch of the launcher activity ends on the onboarding screen. */
    @Test
    fun firstLaunchOpensOnboarding() {
        val screen = StartApp.reach(StartApp.launcherIntent(), waitMillis = 3000)
        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
    }
}
