/*
 * Chooses the Glide request manager for a context. On the main thread, getRequestManagerForContext
 * unwraps ContextWrappers until it reaches a SessionEvent, which goes to
 * getRequestManagerForActivity and gets a manager from the factory. Background threads,
 * Application contexts, wrappers whose base has no application context and any other context all
 * fall through to one application-wide manager, created lazily under a lock. Null contexts and
 * destroyed activities are reported through Errors and yield null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.Glide;

public final class RequestManagerRetriever implements Handler.Callback {

    public static final LifecycleListener EMPTY_LISTENER =
            new LifecycleListener() {};
    /**
     * Application-wide manager; volatile so the double-checked creation in
     * getRequestManagerForContext publishes it to all threads.
     */
    public volatile GlideRequestManager requestManager;
    public final GlideRequestManagerFactory factory;
    public final EventHandler lifecycleHelper;

    public RequestManagerRetriever() {
        new SimpleMap<>();

        factory = new GlideRequestManagerFactory(EMPTY_LISTENER);

        // The event handler variant is fixed once, at construction, from the two PlatformFeatures
        // flags.
        if (PlatformFeatures.featureSupported && PlatformFeatures.featureEnabled) {
            lifecycleHelper = new TrackingEventHandler();
        } else {
            lifecycleHelper = new SimpleEventHandler(0);
        }
    }

    /**
     * Follows the base-context chain until an Activity is found; returns null when the chain ends
     * in a context that is neither an Activity nor a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final GlideRequestManager getRequestManagerForActivity(SessionEvent activity) {
        // Off the main thread, getRequestManagerForContext skips straight to the application-wide
        // manager.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return getRequestManagerForContext(activity.getApplicationContext());
        } else if (!activity.isDestroyed()) {
            lifecycleHelper.handle(activity);

            Activity parentActivity = getActivity(activity);
            // Treated as visible when no Activity is found in the chain or the one found is not
            // finishing.
            boolean isActivityVisible = parentActivity == null || !parentActivity.isFinishing();

            Glide glide = Glide.get(activity.getApplicationContext());
            FragmentHost fm = activity.fragmentHost;
            ActivityLifecycle lifecycle = activity.getActivityLifecycle();

            return factory.create(
                    activity, glide, fm, lifecycle, isActivityVisible);
        }
        // Reached only on the main thread for an activity that is already destroyed.
        Errors.report("You cannot start a load for a destroyed activity");
        return null;
    }

    public final GlideRequestManager getRequestManagerForContext(Context context) {
        if (context == null) {
            Errors.report("You cannot start a load on a null Context");
            return null;
        } else if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof SessionEvent) {
                return getRequestManagerForActivity((SessionEvent) context);
            } else if (context instanceof ContextWrapper
                    // Only unwrap a ContextWrapper if the base context has a non-null application context.
                    && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return getRequestManagerForContext(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked under this object's monitor, so concurrent first calls create a single
        // manager.
        if (requestManager == null) {
            synchronized (this) {
                if (requestManager == null) {
                    // Application-wide manager, created once.
                    Glide glide = Glide.get(context.getApplicationContext());
                    requestManager =
                            new GlideRequestManager(
                                    glide,
                                    new AppLifecycle(),
                                    new EmptyNode(0),
                                    context.getApplicationContext());
                }
            }
        }

        return requestManager;
    }

    @Deprecated
    @Override
    public final boolean handleMessage(Message message) {
        // Returning false tells Handler this callback did not handle the message.
        return false;
    }

    public interface LifecycleListener {}
}
