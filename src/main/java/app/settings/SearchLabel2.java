package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchLabel2 extends Lambda<String> implements Function1<ScreenState, String> {

    public static final SearchLabel2 INSTANCE = new SearchLabel2();

    public SearchLabel2() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        // Hard-coded literal, so this label bypasses string resources and locale.
        return "🔎 Search";
    }
}
