/*
 * Forwards the given ScreenState unchanged to PlayerActionMenus.INSTANCE.buildPlayerActions and
 * returns its string-to-string map as is, calling it afresh on every invocation with no caching
 * here.
 */
package app.settings;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyNameLookupM extends Lambda<Map<String, String>> implements Function1<ScreenState, Map<String, String>> {

    public static final KeyNameLookupM INSTANCE = new KeyNameLookupM();

    public KeyNameLookupM() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ScreenState it) {
        return PlayerActionMenus.INSTANCE.buildPlayerActions(it);
    }
}
