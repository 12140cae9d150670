/*
 * Holds either per-type consent sources or a context, chosen by mode at construction. In mode 0
 * the EnumMap is filled through setStatus or setStatusFromCode, and toString renders it as a
 * leading "1" followed by one code per consent type. In mode 1, get looks up the Google Play
 * services package through the held context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.EnumMap;
import java.util.Objects;

public final class ConsentState implements ObjectSupplier {

    // 0 holds consent statuses, 1 holds a ContextHolder
    public final int mode;

    /**
     * This is an EnumMap of ConsentType to ConsentSource when mode is 0, and a ContextHolder when
     * mode is 1. Every method except toString casts it without checking mode, so calling a method
     * of the other mode throws ClassCastException.
     */
    public final Object statuses;

    /**
     * The entries are copied into a new map, so later changes to the argument are not seen here.
     */
    public ConsentState(EnumMap enumMap)
    {
        this.mode = 0;
        this.statuses = new EnumMap(ConsentType.class);
        ((EnumMap) this.statuses).putAll(enumMap);
    }

    /**
     * Maps a numeric result to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and anything else gives UNSET. For example, 5 stores UNSET.
     */
    public final void setStatusFromCode(ConsentType consentType, int grantResult) {
        ConsentSource newStatus;
        if (grantResult != -30) {
            if (grantResult != -20) {
                if (grantResult == -10) {
                    newStatus = ConsentSource.MANIFEST;
                } else if (grantResult != 0) {
                    newStatus = (grantResult != 30) ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                } else {
                    newStatus = ConsentSource.API;
                }
            } else {
                newStatus = ConsentSource.API;
            }
        } else {
            newStatus = ConsentSource.TCF;
        }
        ((EnumMap) this.statuses).put(consentType, newStatus);
    }

    public final void setStatus(ConsentType consentType, ConsentSource newStatus) {
        ((EnumMap) this.statuses).put(consentType, newStatus);
    }

    /**
     * Valid only in mode 1. It returns a present optional holding the gms ApplicationInfo, or the
     * absent singleton when that package is not installed.
     */
    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.statuses).context;
        Object cacheMarker = GmsInfoCache.marker;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new PresentOptional<>(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            return AbsentOptional.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Types missing from the map are written with UNSET's code, so in mode 0 the string has
        // one code per ConsentType, in declaration order, after the leading "1".
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource status = (ConsentSource) ((EnumMap) this.statuses).get(consentType);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ConsentState() {
        this.mode = 0;
        this.statuses = new EnumMap(ConsentType.class);
    }

    public ConsentState(ContextHolder context) {
        this.mode = 1;
        this.statuses = context;
    }
}
