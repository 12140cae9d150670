/*
 * A Runnable whose action code picks the job. Code 0 calls h() on a jw4 target, and any other
 * value runs an eligibility check on a uj5 target before it starts trigger work.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int action;
    public final Object target;

    public TaskRunner(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object target = this.target;
        switch (i) {
            case 0:
                ((jw4) target).h();
                return;
            default:
                uj5 instance = (uj5) target;
                lw5 eligibility = instance.A;
                hp5 triggers = instance.E;
                uj5.j(eligibility);
                eligibility.k();
                // Only a result of exactly 1 from H() counts as eligible; any other value takes
                // the logging branch and starts nothing.
                if (eligibility.H() == 1L) {
                    uj5.k(triggers);
                    triggers.k();
                    s95 callback = triggers.D;
                    if (callback != null) {
                        callback.c();
                    }
                    uj5.k(triggers);
                    // triggers.H() runs on a new thread, so run() returns without waiting for it.
                    Runnable runnable = () -> triggers.H();
                    new Thread(runnable).start();
                } else {
                    yg5 log = instance.x;
                    uj5.l(log);
                    log.A.a("registerTrigger called but app not eligible");
                }
                return;
        }
    }
}
