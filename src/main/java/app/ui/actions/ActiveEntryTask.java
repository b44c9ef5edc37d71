package app.ui.actions;

import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Turns an active playlist entry off: the entry is stored as inactive, its channels leave the
 * store (ChannelSaveAction) and the providers screen reloads on the main thread. It runs in the
 * background (AppScheduler.schedule).
 */
public final class ActiveEntryTask extends Lambda implements Function0 {
    public final PlaylistRepository.Entry entry;
    public final ProvidersScreen screen;

    public ActiveEntryTask(PlaylistRepository.Entry entry, ProvidersScreen providersScreen) {
        super(0);
        this.entry = entry;
        this.screen = providersScreen;
    }

    @Override
    public Object invoke() {
        this.entry.active = false;
        PlaylistRepository.instance.addOrUpdate(this.entry, AppSettings.Companion.getPreferences());
        new ChannelSaveAction(this.entry).invoke();
        AppScheduler.mainHandler.getValue().post(new SafeRunnable(null, null, null, this.screen));
        return Unit.INSTANCE;
    }
}
