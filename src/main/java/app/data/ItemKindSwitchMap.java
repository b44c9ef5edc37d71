package app.data;

import app.model.GroupKind;

/**
 * Maps the ordinals of a ChannelItem's GroupKind, 6, 1, 2, 8 and 4, to switch cases 1 to 5. Every other ordinal maps to 0.
 */
public final class ItemKindSwitchMap {
    public static final int[] $SwitchMap$app$kind$ItemKind;

    static {
        int[] mapping = new int[GroupKind.values().length];
        try {
            mapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$kind$ItemKind = mapping;
    }
}
