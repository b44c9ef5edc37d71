package app.util;

/**
 * The inner cipher layer of the saved playlist list: applied first on save, removed last on load.
 */
public final class InnerLayer extends Codec.Layer {
    public static final InnerLayer INSTANCE = new InnerLayer();

    private InnerLayer() {
        super("playlists.inner");
    }
}
