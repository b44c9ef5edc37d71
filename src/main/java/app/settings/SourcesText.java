package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class SourcesText extends Lambda implements Function1 {

    public static final SourcesText INSTANCE = new SourcesText();

    public SourcesText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // When USER_EPG_SOURCES is unset the item gets null. Only a stored value is passed on, together
        // with the ';' and '\n' characters.
        String sources = AppSettings.getString$default(AppSettings.USER_EPG_SOURCES, false, 1, null);
        return sources != null ? StringsKt.replace(sources, ';', '\n', false) : null;
    }
}
