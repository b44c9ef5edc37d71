package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

import app.event.CacheRecord;
import app.backup.SavedItem;
import app.media.ChannelItem;

/**
 * Returns true when the saved item differs from the model's record in title, season, episode or
 * episode name. It returns false only when all four match.
 */
public final class ChangedCheck extends Lambda implements Function1 {

    public final ChannelItem model;

    public ChangedCheck(ChannelItem model) {
        super(1);
        this.model = model;
    }

    @Override
    public Object invoke(Object o) {
        SavedItem u = (SavedItem) o;
        CacheRecord record = this.model.info;
        // A null snapshot throws before any comparison.
        Objects.requireNonNull(u);
        boolean z = true;
        if (Intrinsics.areEqual(record.title, u.title) && record.season == u.season && record.episode == u.episode && Intrinsics.areEqual(record.episodeName, u.episodeName)) {
            z = false;
        }
        return z;
    }
}
