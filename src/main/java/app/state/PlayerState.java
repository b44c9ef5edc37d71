package app.state;

/**
 * A player state change as {@link app.data.ArchiveEventDispatcher} hands it to its listeners'
 * onStateChanged.
 */
public final class PlayerState {
}
