/*
 * One click listener class serves several owners: the integer kind, fixed at construction, decides
 * how target is cast and what a click does. Kind 0 starts playback of a show's channel unless the
 * session's muted flag is set, 1 lowers a manual seek dialog's offsetMinutes by ten, 2 opens the
 * "dirs" search group, and 3 moves a category row's selection. Any other value treats target as a
 * channel browser presenter that opens a sort-order sheet for premium users.
 */
package playerui;

import android.view.View;

import app.core.BaseApplication;
import app.display.PlayerSession;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.CategoryRowPresenter;
import app.dialogs.ChannelPlayer;
import app.dialogs.ManualSeekDialog;
import app.dialogs.SearchDialog;
import app.streams.ChannelBrowserPresenter;
import app.sync.UiUtils;

import java.util.Objects;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.FollowingShowView;

/**
 * Shared click listener; {@code kind} selects which type of owner the click is handled for.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * kind and target must agree; a mismatched pair fails with ClassCastException at the cast in
     * onClick.
     */
    public final int kind;
    public final Object target;

    public PlayerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                FollowingShowView showView = (FollowingShowView) target;
                PlayerSession controller = showView.session;
                if (controller.muted) {
                    // A muted session only gets the locked-screen toast, with no playback.
                    PlayerActivityToast.show(controller);
                } else {
                    ChannelPlayer player = new ChannelPlayer(controller, 5, null, null, controller.channel, 12);
                    player.play(showView.session.activity);
                    // Runs after play has been started from the same activity.
                    showView.session.activity.markInteraction(false);
                }
                return;
            }
            case 1: {
                ManualSeekDialog dialog = (ManualSeekDialog) target;
                dialog.offsetMinutes -= 10;
                // updateStatus is called after the decrement, so an offset of 30 has already
                // become 20 when it runs.
                dialog.updateStatus();
                return;
            }
            case 2:
                ((SearchDialog) target).showGroup("dirs", true);
                return;
            case 3:
                ((CategoryRowPresenter) target).moveSelection(false);
                return;
            // Every kind other than 0 to 3 lands here, so an unknown kind is treated as a
            // presenter.
            default: {
                ChannelBrowserPresenter presenter = (ChannelBrowserPresenter) target;
                if (!BaseApplication.getInstance().isPremium()) {
                    UiUtils.INSTANCE.showToast(presenter.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                } else {
                    BottomSheetBuilder builder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.select_sort_order), null, false, 6);
                    // Throws NullPointerException when the presenter has no callbacks, before the
                    // sheet is shown.
                    Objects.requireNonNull(presenter.callbacks);
                    builder.show(presenter.activity);
                }
                return;
            }
        }
    }

    /**
     * Shows the locked-screen toast on the session's activity; only kind 0 uses it.
     */
    private static final class PlayerActivityToast {
        static void show(PlayerSession controller) {
            UiUtils.INSTANCE.showToast(controller.activity, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
        }
    }
}
