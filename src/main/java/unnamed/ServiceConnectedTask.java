/*
 * Finishes connecting to a remote service while holding the guard's lock, then shuts down the
 * manager's executor. The service is installed only if the manager is not already bound; otherwise
 * it is ignored.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectedTask implements Runnable {

    public final ConnectionGuard guard;

    public final IRemoteDataService service;

    public ServiceConnectedTask(ConnectionGuard guard, IRemoteDataService service) {
        this.service = service;
        this.guard = guard;
    }

    @Override
    public final void run() {
        // Clearing pending and the bound check share one lock with other code that synchronizes on
        // the same guard.
        synchronized (guard) {
            guard.pending = false;
            ServiceManager serviceManager = guard.manager;
            if (!serviceManager.isBound()) {
                MeasurementLogger logger = ((MeasurementHost) serviceManager.host).logger;
                MeasurementHost.ensureInitialized(logger);
                logger.info.log("Connected to remote service");
                IRemoteDataService service = this.service;
                // The state is reset before the new service is stored, so the reset cannot wipe
                // the new reference. Tasks start only once the service is in place.
                serviceManager.resetState();
                serviceManager.remoteService = service;
                serviceManager.startTasks();
                serviceManager.notifyListeners();
            }
        }
        ServiceManager serviceManager2 = guard.manager;
        ExecutorService executorService = serviceManager2.executor;
        // This runs outside the lock and whether or not the service was installed. The executor
        // field is nulled so a later run skips the shutdown.
        if (executorService != null) {
            executorService.shutdownNow();
            serviceManager2.executor = null;
        }
    }
}
