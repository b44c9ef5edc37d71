/*
 * Zero-argument supplier whose invoke returns what StringDecoder.decode yields for one fixed key.
 * The string is decoded again on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class ConfigFlagProvider extends Lambda<String> implements Function0<String> {
    public static final ConfigFlagProvider INSTANCE = new ConfigFlagProvider();

    public ConfigFlagProvider() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-173725431709863L);
    }
}
