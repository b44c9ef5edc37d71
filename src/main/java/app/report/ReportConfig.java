package app.report;

import kotlin.jvm.functions.Function1;

/**
 * Build facts and the reply callback that error and status reports carry, set once at start.
 */
public final class ReportConfig {
    public static String buildType;

    public static String channel;

    public static Function1 callback;

    private ReportConfig() {
    }
}
