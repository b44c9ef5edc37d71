/*
 * Input callback for an editable entry. It trims the text and writes it to the entry's option,
 * runs the entry's onClick if one is set, and then redisplays the entry under its parent through
 * PlayerActionMenus.showItem.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

public final class UrlInputHandler extends Lambda implements Function1 {
    public final MenuEntry item;
    public final ScreenState state;
    public final MenuEntry parent;

    public UrlInputHandler(MenuEntry playerActionMenus, ScreenState screenState, MenuEntry playerActionMenus2) {
        super(1);
        this.item = playerActionMenus;
        this.state = screenState;
        this.parent = playerActionMenus2;
    }

    @Override
    public final Object invoke(Object obj) {
        String trimmed = AppUtils.trimOrNull((String) obj);
        // The value is stored before onClick runs, so the click handler and the redisplay both see
        // the new value.
        this.item.option.set(trimmed);
        Function1<ScreenState, Unit> onClick = this.item.onClick;
        if (onClick != null) {
            onClick.invoke(this.state);
        }
        PlayerActionMenus.INSTANCE.showItem(this.state, this.parent, this.item);
        return Unit.INSTANCE;
    }
}
