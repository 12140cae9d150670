/*
 * Drops every trigger whose name starts with room_fts_content_sync_. It first reads all trigger
 * names from sqlite_master into a list and closes that statement. Then it issues one DROP TRIGGER
 * IF EXISTS for each matching name.
 */
package unnamed;

import java.util.ListIterator;

public final class FtsTriggerCleaner {
    
    public static final void dropFtsSyncTriggers(SqlDatabase db) {
        db.getClass();
        NameList triggerNames = CollectionsKt.createListBuilder();
        SqlStatement _stmt = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        Throwable throwable = null;
        try {
            SqlStatement it = _stmt;
            while (it.step()) {
                triggerNames.add(it.getText(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            throwable = t;
            // The failure is recorded so closeFinally can see it when closing the statement, and
            // is then rethrown unchanged.
            throw t;
        } finally {
            CloseHelper.closeFinally(_stmt, throwable);
        }

        // The drops start only after the reading statement has been closed, so the schema is never
        // changed while that SELECT is still being stepped.
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (StringReplacer.startsWith(name, "room_fts_content_sync_", false)) {
                // IF EXISTS keeps a drop from failing when the trigger is already gone.
                AsyncHelper.runStatement(db, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }
    
}
