package app.ui.actions;

import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes a playlist entry once the user confirms, then reloads the providers screen; its channels
 * leave the store in the background (ChannelSaveAction).
 */
public final class DeleteEntryAction extends Lambda implements Function0 {
    public final PlaylistRepository.Entry entry;
    public final ProvidersScreen screen;

    public DeleteEntryAction(PlaylistRepository.Entry entry, ProvidersScreen providersScreen) {
        super(0);
        this.entry = entry;
        this.screen = providersScreen;
    }

    @Override
    public Object invoke() {
        PlaylistRepository.instance.remove(this.entry, AppSettings.Companion.getPreferences());
        this.screen.reloadAdapter();
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelSaveAction(this.entry), 1);
        return Unit.INSTANCE;
    }
}
