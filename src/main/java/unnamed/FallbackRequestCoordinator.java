/*
 * Runs a primary load request together with a fallback request and reports them to an optional
 * parent coordinator as a single request. Every state read and change happens while holding the
 * shared lock object. The coordinator's own status (running, cleared, complete) is read from the
 * primary's state alone. The fallback may set its image only until the primary succeeds, and an
 * unfinished fallback is cleared once the primary succeeds. Both requests must be assigned before
 * begin, clear, pause or isAnyResourceSet is called, because those methods use them without null
 * checks.
 */
package unnamed;

// Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class FallbackRequestCoordinator implements RequestParent, LoadRequest {

    public final Object lock;
    public final RequestParent parentCoordinator;
    public volatile LoadRequest fallbackRequest;
    public volatile SingleLoadRequest primaryRequest;
    public int fallbackState;
    public int primaryState;
    public boolean isWaitingBegin;

    public FallbackRequestCoordinator(Object lock, RequestParent parentCoordinator) {
        // Both requests start in the cleared state (3) until begin runs.
        this.primaryState = 3;
        this.fallbackState = 3;
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean anySet;
        synchronized (lock) {
            // True as soon as either request has set a resource; the fallback is asked first.
            anySet = fallbackRequest.isAnyResourceSet() || primaryRequest.isAnyResourceSet();
        }
        return anySet;
    }

    @Override
    public final boolean isEquivalentTo(LoadRequest other) {
        // Equivalent only to another coordinator whose primary and fallback requests are pairwise
        // equivalent, where a null request matches only a null request.
        if (other instanceof FallbackRequestCoordinator) {
            FallbackRequestCoordinator coordinator = (FallbackRequestCoordinator) other;
            if ((primaryRequest == null
                    ? coordinator.primaryRequest == null
                    : primaryRequest.isEquivalentTo(coordinator.primaryRequest))
                    && (fallbackRequest == null
                    ? coordinator.fallbackRequest == null
                    : fallbackRequest.isEquivalentTo(coordinator.fallbackRequest))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRequestFailed(LoadRequest request) {
        synchronized (lock) {
            // A primary failure sets state 5 and is passed up as a failure of this whole
            // coordinator. Any other request is taken to be the fallback, and its failure is only
            // recorded.
            if (request.equals(this.primaryRequest)) {
                this.primaryState = 5;
                RequestParent parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            this.fallbackState = 5;
        }
    }

    @Override
    public final void clear() {
        // Drops any pending begin and resets both states to cleared before clearing the two
        // requests.
        synchronized (lock) {
            this.isWaitingBegin = false;
            this.primaryState = 3;
            this.fallbackState = 3;
            this.fallbackRequest.clear();
            this.primaryRequest.clear();
        }
    }

    @Override
    public final void onRequestSuccess(LoadRequest request) {
        synchronized (lock) {
            // Any request other than the fallback counts as the primary. Its success completes
            // this coordinator, is reported to the parent, and clears the fallback unless
            // RequestStates.isComplete says the fallback has already finished.
            if (!request.equals(this.fallbackRequest)) {
                this.primaryState = 4;
                RequestParent parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
                if (!RequestStates.isComplete(this.fallbackState)) {
                    this.fallbackRequest.clear();
                }
                return;
            }
            this.fallbackState = 4;
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            // Only requests that are not yet complete are paused, so a finished request keeps its
            // success or failure state.
            if (!RequestStates.isComplete(this.fallbackState)) {
                this.fallbackState = 2;
                this.fallbackRequest.pause();
            }
            if (!RequestStates.isComplete(this.primaryState)) {
                this.primaryState = 2;
                this.primaryRequest.pause();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(LoadRequest request) {
        boolean allowed;
        synchronized (lock) {
            RequestParent parent = this.parentCoordinator;
            // Only the primary may report being cleared, never while it is paused (state 2), and
            // only if the parent also allows it.
            allowed = (parent == null || parent.canNotifyCleared(this))
                    && request.equals(this.primaryRequest)
                    && this.primaryState != 2;
        }
        return allowed;
    }

    @Override
    public final boolean canNotifyStatusChanged(LoadRequest request) {
        boolean allowed;
        synchronized (lock) {
            RequestParent parent = this.parentCoordinator;
            // Status changes are passed on only from the primary, and only while neither request
            // has set a resource. isAnyResourceSet takes the same lock again, which works because
            // Java monitors are reentrant.
            allowed = (parent == null || parent.canNotifyStatusChanged(this))
                    && request.equals(this.primaryRequest)
                    && !isAnyResourceSet();
        }
        return allowed;
    }

    @Override
    public final RequestParent getRoot() {
        // Walks up through the parents; without a parent this coordinator is the root.
        RequestParent root = this;
        synchronized (lock) {
            RequestParent parent = this.parentCoordinator;
            if (parent != null) {
                root = parent.getRoot();
            }
        }
        return root;
    }

    @Override
    public final boolean canSetImage(LoadRequest request) {
        boolean allowed;
        synchronized (lock) {
            RequestParent parent = this.parentCoordinator;
            // The primary may set its image whenever the parent allows it; the fallback may do so
            // only until the primary has succeeded (state 4).
            allowed = (parent == null || parent.canSetImage(this))
                    && (request.equals(this.primaryRequest) || this.primaryState != 4);
        }
        return allowed;
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            // Status queries look at the primary's state only; the fallback's state does not
            // count.
            return this.primaryState == 3;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            return this.primaryState == 1;
        }
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            // isWaitingBegin stays true only while begin runs and is reset in finally. If clear is
            // called on the same thread during fallbackRequest.begin, it resets the flag, and the
            // primary is then not started.
            this.isWaitingBegin = true;
            try {
                // The fallback starts first, unless the primary has already succeeded or the
                // fallback is already running; the primary starts next unless it is already
                // running.
                if (this.primaryState != 4 && this.fallbackState != 1) {
                    this.fallbackState = 1;
                    this.fallbackRequest.begin();
                }
                if (this.isWaitingBegin && this.primaryState != 1) {
                    this.primaryState = 1;
                    this.primaryRequest.begin();
                }
            } finally {
                this.isWaitingBegin = false;
            }
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return this.primaryState == 4;
        }
    }
}
