/*
 * Zero-argument action that asks PlayerActionMenus to redisplay the captured channels-options
 * entry within its UI group, for the captured screen state.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshCategoriesAction extends Lambda<Object> implements Function0<Object> {
    public final ScreenState $this_buildPlayerActions;
    public final MenuEntry $uiGroup;
    public final MenuEntry $channelsOptions;

    public RefreshCategoriesAction(ScreenState screenState, MenuEntry menuEntry, MenuEntry menuEntry2) {
        super(0);
        this.$this_buildPlayerActions = screenState;
        this.$uiGroup = menuEntry;
        this.$channelsOptions = menuEntry2;
    }

    @Override
    public Object invoke() {
        // This makes the same call as ApplyCategoriesAction with the same three captured values;
        // the result is discarded and Unit is returned.
        PlayerActionMenus.INSTANCE.showItem(this.$this_buildPlayerActions, this.$uiGroup, this.$channelsOptions);
        return Unit.INSTANCE;
    }
}
