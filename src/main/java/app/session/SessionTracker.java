package app.session;

/**
 * Type of VodPlayerController.sessionTracker. Nothing in the code sets or reads that field, so the
 * class has no members.
 */
public final class SessionTracker {
}
