/*
 * Visibility rule for a program slot tile, run on each refreshVisibility pass. The tile shows only
 * with bit 2 of Flags.bits, a throttled app and a selection that findChannel still resolves. While
 * it shows, the rule keeps the tile's title and channel icon in step with the selected program.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.Flags;

import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.model.Channel2;

import app.prefs.ShareTarget;

import strings.StringDecoder;

public final class ProgramShouldShow extends Lambda implements Function1 {
    public final ShareTarget target;

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView launcherItemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-173321704784039L);
        boolean visible = true;
        if ((Flags.bits & 2) == 2) {
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            if (BaseApplication.getInstance().isThrottled()) {
                Channel2 program = ChannelQuery.findChannel(TaskExecutor.delayer, this.target.getSelection(), null, 2);
                if (program != null) {
                    // The tag caches program.key, and the views are rewritten only when the key
                    // differs. A new view starts with a null tag, so the first pass always writes,
                    // unless the key itself is null.
                    if (!Intrinsics.areEqual(launcherItemView.getTag(), program.key)) {
                        launcherItemView.setTag(program.key);
                        launcherItemView.getTitle().setText(program.getTitle());
                        launcherItemView.getIcon().setChannel(program);
                    }
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        return visible;
    }

    public ProgramShouldShow(ShareTarget target) {
        super(1);
        this.target = target;
    }
}
