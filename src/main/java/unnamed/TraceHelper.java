/*
 * Groups static helpers around a small Provider2. get reads from Registry2.CURRENT, either the
 * current value or the numeric value as an int, depending on kind. The undelivered helpers run a
 * handler and turn its failure into an UndeliveredException. The trace helpers open and close
 * android.os.Trace sections for a TraceSection and its parents. Each begin must be paired with an
 * end on the same thread, since Trace sections nest per thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class TraceHelper implements Provider2 {
    
    public static final TraceHelper SIMPLE = new TraceHelper(2);
    public static final TraceHelper ALTERNATE = new TraceHelper(3);
    
    public final int kind;

    public TraceHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        switch (kind) {
            case 2: {
                List list = EmptyLists.EMPTY_LIST;
                return Registry2.CURRENT.get().currentValue();
            }
            // Any kind other than 2, including 3, takes this branch.
            default: {
                List list = EmptyLists.EMPTY_LIST;
                return (int) Registry2.CURRENT.get().numericValue();
            }
        }
    }

    public static final void deliverUndelivered(Function1 handler, Object element, Context2 context) {
        // It starts with no prior exception, so a handler failure yields a new
        // UndeliveredException, which is handed to the context's exception handling. A handler
        // that succeeds reports nothing.
        UndeliveredException ex = invokeUndeliveredHandler(handler, element, null);
        if (ex != null) Continuations.handleException(context, ex);
    }

    public static final UndeliveredException invokeUndeliveredHandler(Function1 handler, Object element, UndeliveredException ex) {
        try {
            handler.invoke(element);
        } catch (final Throwable t) {
            // A new exception is made when none was given, or when the given one already wraps
            // this same throwable. Otherwise the failure is attached as suppressed, so repeated
            // handler failures accumulate on one exception.
            if (ex == null || ex.getCause() == t) {
                ex = new UndeliveredException("Exception in undelivered element handler for " + element, t);
            } else {
                ReflectionUtils.addSuppressedException(ex, t);
            }
        }
        return ex;
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return DrawableManager.get().getDrawable(context, drawableResId);
    }

    /**
     * A root section, or one from another thread, opens two sections: the group name, then its own
     * name. A section nested on the same thread recurses to the root first. For example, root A
     * with child B opens A's group, then A, then B.
     */
    public static void beginTraceSection(TraceSection trace) {
        // A section nested on the same thread only adds its own name after its parents.
        if (!(trace.getThread() == Thread.currentThread() && trace.getParent() != null)) {
            Trace.beginSection(trace.getGroupName());
            beginSafeSection(trace);
        } else {
            beginTraceSection(trace.getParent());
            beginSafeSection(trace);
        }
    }

    /**
     * Mirrors beginTraceSection. A root closes its own name and its group with two endSection
     * calls. A nested section closes itself and then recurses, so the example closes B, then A,
     * then A's group.
     */
    public static void endTraceSection(TraceSection trace) {
        if (!(trace.getThread() == Thread.currentThread() && trace.getParent() != null)) {
            Trace.endSection();
            Trace.endSection();
        } else {
            Trace.endSection();
            endTraceSection(trace.getParent());
        }
    }

    public static void beginSafeSection(TraceSection section) {
        String name = section.getName();
        AtomicReference atomicReference = TraceNames.CURRENT;
        // Truncates the name to 127 characters.
        if (name.length() > 127) {
            // Trace.beginSection accepts at most 127 code units, so a longer name is cut here
            // rather than rejected there.
            name = name.substring(0, 127);
        }
        Trace.beginSection(name);
    }
    
}
