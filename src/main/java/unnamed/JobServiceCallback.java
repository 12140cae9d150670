/*
 * Declares callbacks that take the parameters of a started job, a job id to check for being
 * stopped, and an Intent to handle.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void onJobStarted(JobParameters jobParameters);

    boolean isJobStopped(int jobId);

    void handleIntent(Intent intent);
}
