/*
 * Declares the calls offered through an Android binder interface, since it extends IInterface.
 * Most of them take an AppRecord argument; four do not: fetchPayload, recordTimedEvent and the two
 * query methods. Results come back as byte arrays, Strings, AppInfo or untyped Lists, and
 * registerListener and uploadAttribution also take a callback object.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IRemoteDataService extends IInterface {
    void beginSession(AppRecord app);

    void clearCache(AppRecord app);

    void disconnect(AppRecord app);

    void endSession(AppRecord app);

    byte[] fetchPayload(EventParcel event, String key);

    void flushQueue(AppRecord app);

    String getAppInstanceId(AppRecord app);

    AppInfo getAppInfo(AppRecord app);

    /**
     * The returned List is untyped, so callers cast its elements themselves.
     */
    List getFilteredUserProperties(String first, String second, boolean flag, AppRecord app);

    void logEvent(UserAttribute attribute, AppRecord app);

    void logEventBatch(ConditionalEntry entry, AppRecord app);

    void registerListener(AppRecord app, Bundle bundle, BundleCallback callback);

    void resetData(AppRecord app);

    void setDefaultEventParams(Bundle bundle, AppRecord app);

    void setEventHandler(AppRecord app, TriggerOptions options);

    void uploadAttribution(AppRecord app, UploadRequest request, UploadCallback callback);

    void recordTimedEvent(long time, String first, String second, String third);

    List getUserProperties(String first, String second, AppRecord app);

    List queryConditionalProperties(String first, String second, String third);

    List queryUserProperties(String first, String second, String third, boolean flag);

    void storeConsent(EventParcel event, AppRecord app);

    void startCollection(AppRecord app);
}
