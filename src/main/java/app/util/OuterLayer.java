package app.util;

/**
 * The outer cipher layer of the saved playlist list: applied last on save, removed first on load.
 */
public final class OuterLayer extends Codec.Layer {
    public static final OuterLayer INSTANCE = new OuterLayer();

    private OuterLayer() {
        super("playlists.outer");
    }
}
