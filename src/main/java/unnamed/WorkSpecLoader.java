/*
 * Loads full work rows for a list of ids from the SQL connection passed to invoke. The statement
 * text comes from the workSpecId field, and each entry of ids is bound to it in order. A first
 * pass over the result creates an empty list per distinct id in two maps, which migrator.b and
 * migrator.a then receive together with the connection. A second pass over the same rows builds
 * one WorkSpec.b per row from columns 0 to 22, plus the two lists for its id. Any throwable,
 * checked ones included, leaves unchanged.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class WorkSpecLoader implements Function1 {
    public final String workSpecId;
    public final List ids;
    public final androidx.work.impl.model.d migrator;

    public WorkSpecLoader(String workSpecId, List ids, androidx.work.impl.model.d migrator) {
        this.workSpecId = workSpecId;
        this.ids = ids;
        this.migrator = migrator;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SqlStatement compileStatement;
            List list;
            androidx.work.impl.model.d migrator = this.migrator;
            SqlDatabase connection = (SqlDatabase) obj;
            connection.getClass();
            // The field workSpecId is used here as the SQL text, not as a single id.
            compileStatement = connection.prepare(this.workSpecId);
            try {
                List list2 = this.ids;
                Iterator it = list2.iterator();
                // SQL parameters are numbered from 1; with an empty ids list nothing is bound.
                int i = 1;
                while (it.hasNext()) {
                    String workSpecId = (String) it.next();
                    compileStatement.bindText(i, workSpecId);
                    i++;
                }
                ArrayMapCompat dependenciesMap = new ArrayMapCompat();
                ArrayMapCompat tagsMap = new ArrayMapCompat();
                while (compileStatement.step()) {
                    String id = compileStatement.getText(0);
                    // containsKey keeps one list per id, so a repeated id reuses its first list
                    // instead of replacing it.
                    if (!dependenciesMap.containsKey(id)) {
                        dependenciesMap.put(id, new ArrayList());
                    }
                    String id2 = compileStatement.getText(0);
                    if (!tagsMap.containsKey(id2)) {
                        tagsMap.put(id2, new ArrayList());
                    }
                }
                // Rewinds the statement so the second loop reads the same rows again from the
                // first.
                compileStatement.reset();
                // Both maps are complete before these calls, and the second pass reads them
                // afterwards, so this order must stay.
                migrator.b(connection, dependenciesMap);
                migrator.a(connection, tagsMap);
                list = new ArrayList();
                while (compileStatement.step()) {
                    String id3 = compileStatement.getText(0);
                    // Columns 1, 5 and 17 are stored as integers and converted to a state, a
                    // network type and a backoff policy by WorkTypeConverters. Columns 2, 6 and 13
                    // are blobs, decoded into data, a network request and a trigger set.
                    WorkState state = WorkTypeConverters.intToState((int) compileStatement.getLong(1));
                    byte[] blob = compileStatement.getBlob(2);
                    Data inputMergerClassName = Data.Companion.fromByteArray(blob);
                    int runAttemptCount = (int) compileStatement.getLong(3);
                    int backoffDelay = (int) compileStatement.getLong(4);
                    NetworkTypeValue networkType = WorkTypeConverters.intToNetworkType((int) compileStatement.getLong(5));
                    byte[] blob2 = compileStatement.getBlob(6);
                    NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(blob2);
                    // Columns 7 to 10 count as true for any nonzero value.
                    boolean requiresCharging = ((int) compileStatement.getLong(7)) != 0;
                    boolean requiresDeviceIdle = ((int) compileStatement.getLong(8)) != 0;
                    boolean requiresBatteryNotLow = ((int) compileStatement.getLong(9)) != 0;
                    boolean requiresStorageNotLow = ((int) compileStatement.getLong(10)) != 0;
                    long contentTriggerUpdateDelayMillis = compileStatement.getLong(11);
                    long contentTriggerMaxDelayMillis = compileStatement.getLong(12);
                    byte[] blob3 = compileStatement.getBlob(13);
                    Set byteArrayToSetOfTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(blob3);
                    WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, byteArrayToSetOfTriggers);
                    long initialDelay = compileStatement.getLong(14);
                    long intervalDuration = compileStatement.getLong(15);
                    long flexDuration = compileStatement.getLong(16);
                    BackoffPolicyType backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) compileStatement.getLong(17));
                    long backoffDelayDuration = compileStatement.getLong(18);
                    long lastEnqueueTime = compileStatement.getLong(19);
                    int periodCount = (int) compileStatement.getLong(20);
                    long generation = compileStatement.getLong(21);
                    int nextScheduleTimeOverride = (int) compileStatement.getLong(22);
                    String columnName = compileStatement.getText(0);
                    // Every id read here was put in both maps by the first pass, so the lookup
                    // finds a list as long as the rows match those of the first pass.
                    Object obj2 = ReflectionUtils.getValueOrThrow(columnName, dependenciesMap);
                    obj2.getClass();
                    List dependencyIds = (List) obj2;
                    String columnName2 = compileStatement.getText(0);
                    Object obj3 = ReflectionUtils.getValueOrThrow(columnName2, tagsMap);
                    obj3.getClass();
                    List tags = (List) obj3;
                    WorkSpec.b workInfoPojo = new WorkSpec.b(id3, state, inputMergerClassName, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, backoffDelay, generation, nextScheduleTimeOverride, dependencyIds, tags);
                    list.add(workInfoPojo);
                }
            } finally {
                // Closing in finally releases the statement even when a row fails to convert.
                compileStatement.close();
            }
            return list;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the catch block end in a throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
