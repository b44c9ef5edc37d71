package app.settings;

/**
 * Start configuration; WaitForReadyAction reaches its Holder once the wait for the clock and the
 * network has ended.
 */
public final class StartupConfig {
    private StartupConfig() {
    }

    /** The one shared holder. */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
