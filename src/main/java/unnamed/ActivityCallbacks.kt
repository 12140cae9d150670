/*
 * Tracks how many activities in the process are started and resumed, and drives the process
 * lifecycle registry from those counts. Pauses are posted with a delay through the owner's
 * handler, and ON_STOP waits for pauseSent. On API 29 and up, a PostActivityCallbacks is
 * registered on each activity; it counts starts and reports resumes.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle

class ActivityCallbacks(
    private val owner: ProcessLifecycleOwner
) : EmptyActivityLifecycleCallbacks() {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Pre-created callbacks only arrive on API 29 and up, so the post-start and post-resume
        // hooks are attached per activity here.
        ProcessLifecycleOwner.Api29Impl.registerActivityLifecycleCallbacks(activity, PostActivityCallbacks(owner))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Older platforms have no per-activity post callbacks, so the tagged report fragment is
        // pointed at the owner's initialization listener instead.
        if (Build.VERSION.SDK_INT < 29) {
            val fragment = activity.fragmentManager
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            (fragment as ReportFragment).processListener = owner.initializationListener
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (--owner.resumedCounter == 0) {
            owner.handler!!.postDelayed(owner.delayedPauseRunnable, 700L)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // ON_STOP goes out only when the last started activity stops after a pause was sent;
        // stopSent then lets the next first start send ON_START.
        if (--owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.stopSent = true
        }
    }

    class PostActivityCallbacks(
        private val owner: ProcessLifecycleOwner
    ) : EmptyActivityLifecycleCallbacks() {

        override fun onActivityPostStarted(activity: Activity) {
            if (++owner.startedCounter == 1 && owner.stopSent) {
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                owner.stopSent = false
            }
        }

        override fun onActivityPostResumed(activity: Activity) {
            owner.activityResumed()
        }

    }

}
