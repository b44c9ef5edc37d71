/*
 * Zero-argument action that redraws the player entry inside its UI group: invoking it passes the
 * captured screen state, group and player entry to PlayerActionMenus.showItem and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshChannelsAction extends Lambda<Object> implements Function0<Object> {
    public final ScreenState $this_buildPlayerActions;
    public final MenuEntry $uiGroup;
    /**
     * This is the item that showItem displays, in the slot that the category actions fill with the
     * channels-options entry.
     */
    public final MenuEntry $uiPlayer;

    public RefreshChannelsAction(ScreenState screenState, MenuEntry menuEntry, MenuEntry menuEntry2) {
        super(0);
        this.$this_buildPlayerActions = screenState;
        this.$uiGroup = menuEntry;
        this.$uiPlayer = menuEntry2;
    }

    @Override
    public Object invoke() {
        PlayerActionMenus.INSTANCE.showItem(this.$this_buildPlayerActions, this.$uiGroup, this.$uiPlayer);
        return Unit.INSTANCE;
    }
}
