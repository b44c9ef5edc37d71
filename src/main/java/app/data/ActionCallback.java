package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads one queued source into the browser's tree with a load state of its own, which counts
 * this single source, so the tree listeners hear of it once it is done.
 */
public final class ActionCallback extends Lambda implements Function0 {
    public final MediaTreeBrowser browser;
    public final androidx.leanback.widget.c_2 source;

    public ActionCallback(MediaTreeBrowser browser, androidx.leanback.widget.c_2 source) {
        super(0);
        this.browser = browser;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Mask 5 gives a fresh log and done 0, with total 1.
        MediaTreeBrowser.loadSource(browser, source, new MediaTreeBrowser.LoadState(null, 1, 0, 5));
        return Unit.INSTANCE;
    }
}
