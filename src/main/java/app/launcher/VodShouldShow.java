/*
 * Visibility rule for a VOD slot tile, run on each refreshVisibility pass. The tile shows only
 * with bit 0x80 of Flags.bits, a throttled app and a path that findByPath still resolves. While it
 * shows, the rule keeps the tile's title and icon in step with the entry.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.Flags;
import app.core.HomeFragment;

import app.data.TaskExecutor;

import app.media.ChannelItem;

import app.prefs.ShareTarget;

import strings.StringDecoder;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class VodShouldShow extends Lambda implements Function1 {
    public final ShareTarget target;

    @Override
    public Object invoke(Object o1) {
        LauncherMenu.LauncherItemView launcherItemView = (LauncherMenu.LauncherItemView) o1;
        StringDecoder.decode(-176766268555431L);
        boolean visible = true;
        if ((Flags.bits & 0x80) == 128) {
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            if (BaseApplication.getInstance().isThrottled()) {
                ChannelItem entry = TaskExecutor.ioTask.findByPath(this.target.getSelection());
                if (entry != null) {
                    // The tag holds the entry key, and the views are rewritten only when it
                    // changes. A new view's null tag forces the first write unless the key is
                    // null.
                    if (!Intrinsics.areEqual(launcherItemView.getTag(), entry.getKey())) {
                        launcherItemView.setTag(entry.getKey());
                        launcherItemView.getTitle().setText(entry.info.title);
                        ChannelIconView iconView = launcherItemView.getIcon();
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = entry.icon;
                        // An entry without its own icon falls back to the VOD section's icon, so
                        // the tile shows the section icon instead of the one set during rebuild.
                        iconView.setIcon(icon == null
                                ? (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.VOD.iconProvider.invoke()
                                : icon);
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

    public VodShouldShow(ShareTarget target) {
        super(1);
        this.target = target;
    }
}
