/*
 * A shared, stateless callback that asks PlaylistRepository for its entries with the flag true,
 * iterates over them and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;

public final class ArchiveCleanup extends Lambda implements Function0 {
    /**
     * The class holds no state, so callers pass this one instance rather than building new ones.
     */
    public static final ArchiveCleanup instance = new ArchiveCleanup();

    public ArchiveCleanup() {
        super(0);
    }

    @Override
    public Object invoke() {
        for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
            NamedItem.Companion companion = NamedItem.Companion;
        }
        return Unit.INSTANCE;
    }
}
