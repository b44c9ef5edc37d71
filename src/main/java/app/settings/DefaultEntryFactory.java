/*
 * Zero-argument function that supplies Palette.defaultEntry: a pair of a decoded label and the
 * BlueGrayTransparent palette style id.
 */
package app.settings;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class DefaultEntryFactory extends Lambda implements Function0
{
    public static final DefaultEntryFactory INSTANCE = new DefaultEntryFactory();

    public DefaultEntryFactory()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return new Pair<>(StringDecoder.decode(-28400918282407L),
                            player.unott.R.style.Palette_BlueGrayTransparent);
    }
}
