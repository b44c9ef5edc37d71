/*
 * Parallel speed tables in which SPEED_LABELS[i] names SPEED_VALUES[i]; for example, index 5 is
 * 1.75 and "1.75×". Both hold ten entries, so edit them together.
 */
package app.settings;

public interface SpeedConstants {
    double[] SPEED_VALUES = {
        1.0,
        1.1,
        1.2,
        1.3,
        1.5,
        1.75,
        2.0,

        0.9,
        0.75,
        0.5
    };

    String[] SPEED_LABELS = {
        "1\u00d7",
        "1.1\u00d7",
        "1.2\u00d7",
        "1.3\u00d7",
        "1.5\u00d7",
        "1.75\u00d7",
        "2\u00d7",

        "0.9\u00d7",
        "0.75\u00d7",
        "0.5\u00d7"
    };
}
