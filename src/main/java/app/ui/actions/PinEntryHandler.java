/*
 * Builds an active PlaylistRepository.Entry for a profile and schedules DelayedRunnable with that
 * entry and the entered PIN through AppScheduler.
 */
package app.ui.actions;

import android.app.Activity;
import app.coroutines.AppUtils;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinEntryHandler extends Lambda implements Function1 {
    public final NamedItem profile;
    public final Activity activity;
    public final ProvidersScreen pinHost;

    @Override
    public final Object invoke(Object obj) {
        String pin = (String) obj;
        NamedItem item = this.profile;
        PlaylistRepository.Entry invite = new PlaylistRepository.Entry(item.key, item.getLabel(), null, null, null, null, null, this.profile, 124);
        // The name is set before the factory runs, so the factory sees the entry with its name.
        invite.name = AppUtils.INSTANCE.nextVersionName(invite, null);
        // The factory is given the entry before playback exists, so the playback's config is
        // assigned to the entry only afterwards.
        invite.playback = this.profile.factory.invoke(invite);
        invite.getPlayback().config = invite;
        invite.active = true;
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new DelayedRunnable(invite, pin, this.activity, this.profile, this.pinHost), 1);
        return Unit.INSTANCE;
    }

    public PinEntryHandler(NamedItem profile, Activity activity, ProvidersScreen pinHost2) {
        super(1);
        this.profile = profile;
        this.activity = activity;
        this.pinHost = pinHost2;
    }
}
