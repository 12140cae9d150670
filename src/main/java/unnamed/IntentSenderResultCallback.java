/*
 * Delivers an IntentSender result to the fragment that started it. It removes the first launch
 * record from the state holder, looks the fragment up by who, and passes the request code, result
 * code and data to onActivityResult.
 */
package unnamed;

import android.util.Log;

public final class IntentSenderResultCallback implements ResultListener {
    public final StateHolder2 stateHolder;

    public IntentSenderResultCallback(StateHolder2Impl stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        StateHolder2 holder = this.stateHolder;
        StateHolder2.LaunchedFragmentInfo info = holder.launchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = info.who;
        int requestCode = info.requestCode;
        Fragment2 fragment = holder.fragmentStore.findFragmentByWho(who);
        // A missing fragment still consumes the record, since pollFirst has already removed it.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }
}
