package app.sync;

/**
 * State of the app's runtime permission requests: the request code of a request still waiting for
 * its result, or null when none waits. Nothing in the app sets it yet, so it stays null.
 */
public final class PermissionHelper {
    public static Integer pendingRequestCode;

    private PermissionHelper() {
    }
}
