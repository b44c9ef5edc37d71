/*
 * Supplies the fixed label "↓ Down" as a one-argument function of ScreenState, never reading the
 * argument, so every call returns the same text.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownArrowLabel extends Lambda<String> implements Function1<ScreenState, String> {

    public static final DownArrowLabel INSTANCE = new DownArrowLabel();

    public DownArrowLabel() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        return "↓ Down";
    }
}
