/*
 * One click listener class for several buttons: kind picks the behavior, and target is cast to the
 * type that branch expects, so a mismatched pair fails with ClassCastException only when clicked.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;
import app.dialogs.ApplyProviderWidget;
import app.dialogs.SearchDialog;
import app.display.PlayerKeyHandler;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * 0 calls target as a one-argument function with the clicked view, 1 opens ApplyProviderWidget
     * for the first playlist entry, 2 runs the HUD's configured key action, and any other value
     * opens a SearchDialog's VOD library.
     */
    public final int kind;

    public final Object target;

    public ClickDispatcher3(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                ((Function1)this.target).invoke(view);
                return;
            }
            case 1: {
                final Activity activity = (Activity)this.target;
                // CollectionsKt.first throws NoSuchElementException when getEntries(true) returns
                // an empty list.
                new ApplyProviderWidget(CollectionsKt.first(PlaylistRepository.instance.getEntries(true)), true, null, null, 12).show(activity);
                return;
            }
            case 2: {
                final PlayerHud hud = (PlayerHud)this.target;
                final PlayerActivity player = hud.activity;
                // The action comes from AppSettings.hudSettingKey and runs through the player's
                // key handler.
                PlayerKeyHandler.runActionDefault((player == null ? null : player).getKeyHandler(), AppSettings.hudSettingKey.getAction(), null, 2);
                final PlayerActivity player2 = hud.activity;
                (player2 != null ? player2 : null).markInteraction(false);
                return;
            }
            default: {
                ((SearchDialog)this.target).openVodLibrary();
                return;
            }
        }
    }
}
