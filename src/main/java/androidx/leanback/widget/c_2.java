package androidx.leanback.widget;

import java.util.ArrayList;

import app.data.MediaTreeBrowser;

/**
 * A source of the media tree, placed in a library package by the obfuscator. MediaTreeBrowser
 * loads each source (a playlist entry, the device) and hangs the nodes it gives under the root.
 */
public abstract class c_2 {

    /** The source's name for the load log. */
    public abstract String f();

    /** Loads the source's top nodes (app.media.ChannelItem), an empty list when it has none. */
    @SuppressWarnings("rawtypes")
    public abstract ArrayList h(MediaTreeBrowser.LoadState state);

    /** The first of the two numbers each loaded node takes: its sourceId, which SourceNodeFilter matches. */
    public abstract int g();

    /** The second of the two numbers each loaded node takes: its groupId. */
    public abstract int e();
}
