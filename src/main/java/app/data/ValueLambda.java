/*
 * A zero-argument function that returns its fixed string on every call. SettingsRefresher installs
 * one as HttpClient's user agent provider.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ValueLambda extends Lambda implements Function0 {
    public final String value;

    public ValueLambda(String value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
