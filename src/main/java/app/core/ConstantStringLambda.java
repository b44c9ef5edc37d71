/*
 * One-argument function that ignores the ScreenState it receives and returns the string given to
 * its constructor, so every screen state gets the same text.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ScreenState;
import strings.StringDecoder;

public final class ConstantStringLambda extends Lambda implements Function1 {
    public final String text;

    public ConstantStringLambda(String str) {
        super(1);
        this.text = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast still throws ClassCastException when the caller passes something other than a
        // ScreenState.
        ScreenState screenState = (ScreenState) obj;
        StringDecoder.decode(-258920402993319L);
        return this.text;
    }
}
