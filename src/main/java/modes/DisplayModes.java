package modes;

/**
 * The values the build stamps into the application, read through BaseApplication.getDisplayModes
 * (its second value is the label checksum CheckLabelHashAction compares with, its third the
 * factor SquareRootCheckLambda uses). No stamped values are known for this build, so the array
 * is empty and the checks treat the values as missing.
 */
public final class DisplayModes {
    public static final int[] VALUES = new int[0];

    private DisplayModes() {
    }
}
