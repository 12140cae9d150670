/*
 * Runs a worker and waits for its result: it logs the worker class name, calls worker.b(), and
 * returns whatever awaitResult gives for that future and worker.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun runWorkerResult(
    workerWrapper: WorkRunner,
    worker: androidx.work.c,
    workSpecRunner: ForegroundHandler
): Any? {
    /*
         androidx.work.impl.WorkerWrapper$runWorker$result$1
     */
    val workSpec: WorkSpec = workerWrapper.workSpec
    val context: Context = workerWrapper.context
    val scheduler = workerWrapper.taskExecutor

    if (workSpec.expedited) {
        // For expedited work below API level 31, runForegroundWork runs on the main-thread
        // executor and completes before the work itself starts.
        if (Build.VERSION.SDK_INT < 31) {
            val executor = scheduler.mainThreadExecutor
            withContext(executor.asCoroutineDispatcher()) {
                runForegroundWork(worker, workSpec, workSpecRunner, context)
            }
        }
    }

    val tag = WorkerRunSupport.TAG
    WorkLogger.get().log(tag, "Starting work for ${workSpec.workerClassName}")
    val future = worker.b()
    return WorkerRunSupport.awaitResult(future, worker)
}
