/*
 * Serves as a lock, a window-insets listener or a SQL driver, depending on which constructor
 * filled delegate. applyWindowInsets sizes the action mode view's margins from the system bar
 * insets minus what the sub-decor would consume, may clear the top system window inset, and then
 * lets the view apply the result. open checks the requested name against the open helper's
 * database name and wraps the helper's database in a connection. lock and unlock use the
 * ReentrantLock.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.reflect.Method;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class DatabaseDriverWrapper implements InsetsApplier, SimpleLock, SqlDriver{
    /**
     * Holds a ReentrantLock, an OpenHelper or a CompatDelegate, depending on the constructor. Each
     * interface method casts it to its own type, so only the methods matching the constructor used
     * may be called.
     */
    public final Object delegate;

    /**
     * The int argument is ignored; this form backs lock and unlock.
     */
    public DatabaseDriverWrapper(int property) {
        super();
        this.delegate = new ReentrantLock();
    }

    @Override
    public InsetsCompat applyWindowInsets(View view, InsetsCompat window) {
        // originalTop is kept so the insets are rebuilt only if newTop changes below.
        int originalTop = window.getInsetTop();
        CompatDelegate target = (CompatDelegate) this.delegate;
        int newTop = window.getInsetTop();
        View modeView = target.actionModeView;
        if (modeView != null && (modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.actionModeView.getLayoutParams();
            boolean shown = target.actionModeView.isShown();
            int changed;
            if (shown) {
                // The two scratch rects are created on first use and reused on later calls.
                if (target.tempRect1 == null) {
                    target.tempRect1 = new Rect();
                    target.tempRect2 = new Rect();
                }
                Rect insetsRect = target.tempRect1;
                Rect localRect = target.tempRect2;
                insetsRect.set(window.getInsetLeft(), window.getInsetTop(), window.getInsetRight(), window.getInsetBottom());
                // Type 2 selects the system bar insets, which the margin calculation subtracts
                // from.
                InsetsValues systemBars = window.impl.getInsets(2);
                ViewGroup subDecor = target.subDecor;
                changed = 1;
                // From API 29 the helper's Api29 path computes the fit. Earlier versions reach
                // View.computeFitSystemWindows by reflection and log and skip the step if the
                // method is missing or the call fails.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookupDone = FitSystemWindowsHelper.lookupDone;
                    FitSystemWindowsHelper.Api29.computeFitSystemWindows(insetsRect, localRect, subDecor);
                }
                else {
                    // Looks up the hidden View method once and caches it
                    if (!FitSystemWindowsHelper.lookupDone) {
                        FitSystemWindowsHelper.lookupDone = true;
                        try {
                            if (!(FitSystemWindowsHelper.computeMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                FitSystemWindowsHelper.computeMethod.setAccessible(true);
                            }
                        }
                        catch(NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method computeMethod = FitSystemWindowsHelper.computeMethod;
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(subDecor, insetsRect, localRect);
                        }
                        catch(Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int left = localRect.left;
                int top = localRect.top;
                int right = localRect.right;
                int bottom = localRect.bottom;
                // Each margin is the system bar inset the sub-decor did not consume, never below
                // zero. For example, a left bar of 40 with 10 consumed gives a margin of 30, while
                // 10 consumed of a 5 bar gives 0.
                InsetsValues adjusted = InsetsValues.of(Math.max(0, systemBars.left - left), Math.max(0, systemBars.top - top), Math.max(0, systemBars.right - right), Math.max(0, systemBars.bottom - bottom));
                // changed drops to 0 when the left and right margins already match, so the layout
                // params are reset only on a real change.
                if(params.leftMargin != adjusted.left || params.rightMargin != adjusted.right) {
                    params.leftMargin = adjusted.left;
                    params.rightMargin = adjusted.right;
                }
                else {
                    changed = 0;
                }
                ActionBarContextView contextView = target.actionModeView;
                contextView.M = insetsRect.left - adjusted.left;
                contextView.N = insetsRect.top;
                contextView.O = insetsRect.right - adjusted.right;
                contextView.i();
                // Without overlay mode, a positive top inset is consumed here by setting newTop to
                // 0.
                if(!target.overlayMode && insetsRect.top > 0 ) {
                    newTop = 0;
                }
            }
            else {
                changed = 0;
            }
            if(changed != 0) {
                target.actionModeView.setLayoutParams(params);
            }
        }
        if(originalTop != newTop) {
            int leftInset = window.getInsetLeft();
            int rightInset = window.getInsetRight();
            int bottomInset = window.getInsetBottom();
            // Picks the builder for the running API level and copies the insets with only the top
            // system window inset replaced.
            InsetsCompat.BuilderImpl builder = Build.VERSION.SDK_INT >= 36 ? new InsetsCompat.BuilderApi36(window) : Build.VERSION.SDK_INT >= 35 ? new InsetsCompat.BuilderApi35(window) : Build.VERSION.SDK_INT >= 34 ? new InsetsCompat.BuilderApi34(window) : Build.VERSION.SDK_INT >= 31 ? new InsetsCompat.BuilderApi31(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsCompat.BuilderApi30(window) : Build.VERSION.SDK_INT >= 29 ? new InsetsCompat.BuilderApi29(window) : new InsetsCompat.BuilderLegacy(window);
            builder.setSystemWindowInsets(InsetsValues.of(leftInset, newTop, rightInset, bottomInset));
            window = builder.build();
        }
        WeakHashMap animators = ViewCompatHelper.animatorMap;
        WindowInsets platformInsets = window.toWindowInsets();
        if(platformInsets != null) {
            WindowInsets appliedInsets = view.onApplyWindowInsets(platformInsets);
            // If the view's own handling changes the insets, its result is wrapped and returned
            // instead.
            if(!appliedInsets.equals(platformInsets)) {
                return InsetsCompat.fromWindowInsets(appliedInsets, view);
            }
        }
        return window;
    }

    /**
     * A null configured name means an in-memory database, which accepts only ":memory:". Otherwise
     * the names must be equal or share the text after their last '/'. A mismatch is reported as an
     * illegal argument and, if that report returns, open gives null.
     */
    @Override
    public SqlDatabase open(String fileName) {
        OpenHelper helper = (OpenHelper)this.delegate;
        String data = helper.getDatabaseName();
        if(data == null) {
            if(!fileName.equals(":memory:")) {
                Failures.reportIllegalArgument(TextConcat.concat3("This driver is configured to open an in-memory database but a file-based named \'", fileName, "\' was requested."));
                return null;
            }
        }
        else if(!data.equals(fileName) && !StringFunctions.substringAfterLast('/', data, data).equals(StringFunctions.substringAfterLast('/', fileName, fileName))) {
            Failures.reportIllegalArgument(TextJoin.concat5("This driver is configured to open a database named \'", helper.getDatabaseName(), "\' but \'", fileName, "\' was requested."));
            return null;
        }
        // Each accepted call wraps the database the helper opens in a new HelperConnection.
        return new HelperConnection(helper.openDatabase());
    }

    @Override
    public boolean isThreadSafe() {
        return true;
    }

    @Override
    public void lock() {
        ((ReentrantLock)this.delegate).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock)this.delegate).unlock();
    }

    /**
     * getClass rejects a null helper with NullPointerException.
     */
    public DatabaseDriverWrapper(OpenHelper property) {
        super();
        property.getClass();
        this.delegate = property;
    }

    public DatabaseDriverWrapper(CompatDelegate property) {
        super();
        this.delegate = property;
    }
}
