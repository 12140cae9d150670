/*
 * Turns a permission-result map into the parallel arrays that a fragment's
 * onRequestPermissionsResult expects. It then delivers them to the fragment named by the first
 * launch record in the state holder.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class FragmentPermissionCallback implements ResultListener {
    public final StateHolder2 stateHolder;

    public FragmentPermissionCallback(StateHolder2Impl stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onResult(Object obj) {
        Map map = (Map) obj;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            // Granted becomes 0 and denied becomes -1, the platform's grant codes; a map {A=true,
            // B=false} yields permissions [A, B] and grantResults [0, -1].
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }
        StateHolder2 holder = this.stateHolder;
        // The record is removed even when its fragment is not found afterwards, so a stale entry
        // cannot sit in front of the next result.
        StateHolder2.LaunchedFragmentInfo info = holder.launchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = info.who;
        Fragment2 fragment = holder.fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.onRequestPermissionsResult(info.requestCode, permissions, grantResults);
        }
    }
}
