/*
 * Checked exception that carries a Status and takes its message from the status code and status
 * text.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Exception wrapping a {@link Status}.
 */
public class StatusException extends Exception {
    @Deprecated
    public final Status status;

    public StatusException(Status status) {
        // Status must be non-null: buildMessage reads it before the field is set, so null fails
        // with NullPointerException.
        super(buildMessage(status));
        this.status = status;
    }

    /**
     * Builds the message from the status code and status message.
     */
    private static String buildMessage(Status status) {
        final int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();

        final StringBuilder sb = new StringBuilder();
        // For example, code 8 with a null status message gives "8: ", and code 7 with text "x"
        // gives "7: x".
        sb.append(statusCode).append(": ");
        if (statusMessage == null) {
            statusMessage = "";
        }
        sb.append(statusMessage);
        return sb.toString();
    }

}
