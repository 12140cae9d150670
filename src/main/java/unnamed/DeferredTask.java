/*
 * Runnable whose kind picks one of two jobs. Kind 0 zeroes elapsed_time on every row of raw_events
 * in an EventsDatabase. Any other kind registers an ExecutableFuture with FlagUpdateRegistry.
 * Failures in either job are logged, so run returns normally.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 needs target to be an EventsDatabase; any other object throws
                // ClassCastException here.
                EventsDatabase store = (EventsDatabase) target;
                try {
                    SQLiteDatabase db = store.getDatabase();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", (Long) 0L);
                    // The null where clause and null arguments make the update apply to all rows.
                    db.update("raw_events", contentValues, null, null);
                    break;
                } catch (SQLiteException e) {
                    EventLogger logger = ((AnalyticsContext) store.owner).logger;
                    // Called before the logger is used.
                    AnalyticsContext.checkComponent(logger);
                    logger.errorLog.log(e, "Failed to remove elapsed times from raw events table");
                    break;
                }
            default:
                // Every kind other than 0 lands here, so target must be an ExecutableFuture.
                ExecutableFuture executableFuture = (ExecutableFuture) this.target;
                try {
                    FlagUpdateRegistry.register(executableFuture);
                } catch (Exception e2) {
                    // Any Exception from register is reduced to a warning.
                    Log.w("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", e2);
                }
                return;
        }
    }
}
