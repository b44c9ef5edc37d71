package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.Flags;

import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.model.ChannelGroup;

import app.prefs.ShareTarget;

import app.settings.AppSettings;

import strings.StringDecoder;

public final class ChannelShouldShow extends Lambda implements Function1 {
    public final ShareTarget target;

    /**
     * Visible only with flag bit 2, a throttled app, launcherHideChannels off and a stored group
     * that still exists. An empty slot hides the tile.
     */
    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView launcherItemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-173038236942503L);
        boolean visible = true;
        if ((Flags.bits & 2) == 2) {
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            if (BaseApplication.getInstance().isThrottled() && !AppSettings.getBoolean$default(AppSettings.launcherHideChannels, false, 1, null)) {
                ChannelGroup channel = ChannelQuery.findGroup(TaskExecutor.delayer, this.target.getSelection(), null, 2);
                if (channel != null) {
                    // Title and icon are rewritten only when the tag differs from channel.id.
                    // Repeated refreshes therefore leave the views alone until the slot points at
                    // another group.
                    if (!Intrinsics.areEqual(launcherItemView.getTag(), channel.id)) {
                        launcherItemView.setTag(channel.id);
                        launcherItemView.getTitle().setText(channel.name);
                        launcherItemView.getIcon().setIcon(channel.type.icon);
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

    public ChannelShouldShow(ShareTarget target) {
        super(1);
        this.target = target;
    }
}
