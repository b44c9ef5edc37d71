package playback;

/**
 * The player's status as a state index: BasePlayer.getStatus counts 1 idle, 2 buffering, 3 ready
 * and 4 ended, and the overlay's state text numbers them from 0 (buffering 1, ready 2, ended 3).
 */
public final class PlaybackState {
    private PlaybackState() {
    }

    public static int ordinalOf(int status) {
        return status - 1;
    }
}
