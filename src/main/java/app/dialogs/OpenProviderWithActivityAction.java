package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.ChannelCacheUpdater;
import app.event.CacheRecord;

/**
 * The "add to continue watching" entry of the show menu: puts the show's record at the head of
 * the continue-watching list, keeping a position already saved for it.
 */
public final class OpenProviderWithActivityAction extends Lambda implements Function0 {
    public final Activity activity;
    public final CacheRecord record;

    public OpenProviderWithActivityAction(Activity activity, CacheRecord record) {
        super(0);
        this.activity = activity;
        this.record = record;
    }

    @Override
    public Object invoke() {
        new ChannelCacheUpdater(null, this.record, null, null).invoke();
        return Unit.INSTANCE;
    }
}
