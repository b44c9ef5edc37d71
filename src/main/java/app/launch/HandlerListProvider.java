/*
 * Builds the fixed list of seven handler entries that ExternalIntentLauncher.handlers caches. Each
 * entry is made from two decoded strings, its action and its package name, plus a new launcher
 * instance.
 */
package app.launch;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Serves as the initializer of the handlers Lazy, so in practice the list is built only once.
 */
public final class HandlerListProvider extends Lambda implements Function0 {
    public static final HandlerListProvider INSTANCE = new HandlerListProvider();

    public HandlerListProvider() {
        super(0);
    }

    /**
     * Arrays.asList gives a fixed-size list, so entries can be replaced but not added or removed.
     * The last two entries hold the chooser and the plain launcher, and the final one doubles as
     * the fallback.
     */
    @Override
    public final Object invoke() {
        // Order matters: open() falls back to the last entry, and matching takes the first entry
        // with an equal action. Each entry's launcher type decides which extras are sent.
        return Arrays.asList( new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-101965118128295L), StringDecoder.decode(-101999477866663L), new ExternalIntentLauncher.PackageExtrasLauncher()), new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-102111147016359L), StringDecoder.decode(-102128326885543L), new ExternalIntentLauncher.ComponentLauncher()), new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-102201341329575L), StringDecoder.decode(-102231406100647L), new ExternalIntentLauncher.PackageExtrasLauncher()), new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-102347370217639L), StringDecoder.decode(-102368845054119L), new ExternalIntentLauncher.DataExtraLauncher()), new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-102467629301927L), StringDecoder.decode(-102489104138407L), new ExternalIntentLauncher.BaseLauncher()), new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-102596478320807L), StringDecoder.decode(-102630838059175L), new ExternalIntentLauncher.ChooserLauncher()), new ExternalIntentLauncher.HandlerEntry(StringDecoder.decode(-102635133026471L), StringDecoder.decode(-102656607862951L), new ExternalIntentLauncher.ViewLauncher()));
    }
}
