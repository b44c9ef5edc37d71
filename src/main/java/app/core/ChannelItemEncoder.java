package app.core;

import java.util.LinkedList;

import app.launcher.Bread;

/**
 * Adds one crumb to a breadcrumb trail: type 1 a group, type 2 a channel, type 3 a program.
 */
public final class ChannelItemEncoder {

    private ChannelItemEncoder() {
    }

    /** Appends a crumb of the given type holding item to the end of crumbs. */
    public static void add(int type, Object item, LinkedList<Bread.Crumb> crumbs) {
        crumbs.add(new Bread.Crumb(type, item));
    }
}
