package app.ui.actions;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Turns an active playlist entry off: the entry is stored as inactive, then ScheduleRefreshAction
 * reloads the providers screen on the main thread.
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
        new ScheduleRefreshAction(this.entry, this.screen).invoke();
        return Unit.INSTANCE;
    }
}
