package app.sync;

import java.util.ArrayList;

import app.display.PlayerSession;
import app.event.CacheRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the session's playlist with the other showings of the programme that was playing when it
 * was scheduled (the player menu's "similar" item lists them). Nothing happens when the session has
 * moved on to another programme meanwhile.
 */
public final class EpgRefreshTask extends Lambda implements Function0 {
    public final PlayerSession session;
    public final CacheRecord entry;

    public EpgRefreshTask(PlayerSession session, CacheRecord entry) {
        super(0);
        this.session = session;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        if (!this.session.activity.isFinishing() && Intrinsics.areEqual(this.session.resolveStream(false), this.entry)) {
            this.session.playlist = new ArrayList<>(ArchiveSearch.instance.searchArchive(this.entry.title, false));
        }
        return Unit.INSTANCE;
    }
}
