package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

/**
 * Channel manager row of a category's menu (ShowActivityDialog runs it once the restriction
 * allows): opens the channel manager's menu on the activity.
 */
public final class SortSettingSection extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;

    public SortSettingSection(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        new ChannelManagerScreen(null, null, null, 6).buildMenu(this.activity);
        return Unit.INSTANCE;
    }
}
