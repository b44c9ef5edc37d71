package b5;

import app.playback.MediaPlayerController;

/**
 * The playback preparer that the app's media player controller gives its media session
 * connector, placed in the player library's package by the obfuscator (case 2 of a merged group,
 * the only case the app builds). It holds the controller that plays what a media controller asks
 * for.
 */
public final class x_2 implements i5.a_2.PlaybackPreparer {
    public final MediaPlayerController controller;

    public x_2(MediaPlayerController controller, int kind) {
        this.controller = controller;
    }
}
