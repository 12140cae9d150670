/*
 * Routes an activity result back to the fragment that launched it. It takes the last launch record
 * from the shared state holder, finds the fragment by its who key in fragmentStore, and calls that
 * fragment's onActivityResult with the stored request code.
 */
package unnamed;

import android.util.Log;

public final class ActivityLaunchResultCallback implements ResultListener {
    public final StateHolder2 stateHolder;

    public ActivityLaunchResultCallback(StateHolder2Impl stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        StateHolder2 holder = this.stateHolder;
        // Each result consumes one record; null means no launch is pending, so the result is only
        // logged.
        StateHolder2.LaunchedFragmentInfo info = holder.launchedFragments.pollLast();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = info.who;
        int requestCode = info.requestCode;
        Fragment2 fragment = holder.fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }
}
