package app.tracking;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics trackers of the application, their shared on/off state and the user identity
 * they report under. No tracker service is part of this build, so the list starts empty.
 */
public final class Trackers {
    public static final CopyOnWriteArrayList<Tracker> trackers = new CopyOnWriteArrayList<>();

    public static boolean initialized;

    public static boolean enabled;

    public static String identity;

    private Trackers() {
    }

    public static void setIdentity(String value) {
        identity = value;
    }
}
