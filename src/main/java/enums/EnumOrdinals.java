package enums;

/**
 * Helper for enums that the code keeps as plain ints: the value 1 stands for the first constant,
 * 2 for the second and so on, so the ordinal is the value less one.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The ordinal of the constant stored as value, e.g. 0 for 1. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
