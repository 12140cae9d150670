/*
 * Pairs two objects whose meaning depends on the constructor: a result registry and a key for
 * cleanUp, or an insert writer and an update writer for insertAll. insertAll inserts each
 * collection element in order and records its row id. If an insert fails with an SQL error whose
 * message contains "unique" in any case, or one of two numeric strings, the element goes to the
 * second writer and its id is recorded as -1. Any other SQL error, or one with no message, is
 * rethrown, and inserts already done stay done.
 */
package unnamed;

import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class RequestHolder {
    public final Object first;
    public final Object second;

    /**
     * Unregisters key. Restored keys keep their request code mapping. The launched mark is
     * cleared, any pending result, in the map or in the bundle, is logged and then dropped, and the
     * key's callback entry is cleared and removed.
     */
    public void cleanUp() {
        ResultRegistry resultRegistry = (ResultRegistry) this.first;
        String key = (String) this.second;
        Bundle bundle = resultRegistry.pendingData;
        LinkedHashMap linkedHashMap = resultRegistry.pendingResults;
        if (!resultRegistry.restoredKeys.contains(key)) {
            Integer requestCode = (Integer) resultRegistry.keyToRequestCode.remove(key);
            if (requestCode != null) {
                resultRegistry.requestCodeToKey.remove(requestCode);
            }
        }
        resultRegistry.launchedKeys.remove(key);
        if (linkedHashMap.containsKey(key)) {
            StringBuilder message = StringBuilders.of("Dropping pending result for request ", key, ": ");
            message.append(linkedHashMap.get(key));
            Log.w("ActivityResultRegistry", message.toString());
            linkedHashMap.remove(key);
        }
        if (bundle.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + (ActivityResult) BundleUtils.getParcelable(bundle, key, ActivityResult.class));
            bundle.remove(key);
        }
        ResultRegistry.RegistryKey contract = (ResultRegistry.RegistryKey) resultRegistry.callbacks.get(key);
        if (contract != null) {
            contract.clearObservers();
            resultRegistry.callbacks.remove(key);
        }
    }

    public long[] insertAll(SqlDatabase sqlDatabase, Collection collection) {
        // A null collection yields an empty array without touching the database.
        if (collection == null) {
            return new long[0];
        }
        long[] ids = new long[collection.size()];
        for (int i = 0; i < ids.length; i++) {
            try {
                ids[i] = ((RowWriter) this.first).insertAndGetId(sqlDatabase, ListHelper.getItem(i, collection));
            } catch (SQLException e) {
                String message = e.getMessage();
                if (message == null) {
                    throw e;
                }
                // The word check ignores case, while the numeric checks match exactly.
                if (!StringUtils.contains(message, "unique", true) && !StringUtils.contains(message, "2067", false) && !StringUtils.contains(message, "1555", false)) {
                    throw e;
                }
                // -1 marks elements written by the fallback writer, so a collision on the second
                // of three elements gives [id, -1, id].
                ids[i] = -1;
                ((RowWriter) this.second).insertOrUpdate(sqlDatabase, ListHelper.getItem(i, collection));
            }
        }
        return ids;
    }

    /**
     * The writer argument is not stored; only the registry and key are kept.
     */
    public RequestHolder(ResultRegistry resultRegistry, String key, RowWriter writer) {
        this.first = resultRegistry;
        this.second = key;
    }

    public RequestHolder(RowWriter insertWriter, RowWriter updateWriter) {
        this.first = insertWriter;
        this.second = updateWriter;
    }
}
