/*
 * Turns a URL string typed by the user into a new Show-kind ChannelItem under the IO task's root.
 * The item is titled with the URL's host and the current time, appended to the root's children,
 * and the owner's fragment is reloaded with it. If AppUtils.trimOrNull returns null, nothing is
 * added and only Unit is returned.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import app.coroutines.AppUtils;
import app.data.TaskExecutor;
import app.model.GroupKind;
import app.scheduler.AppScheduler;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AddUrlHandler extends Lambda implements Function1 {
    public final SettingsMenu owner;

    @Override
    public final Object invoke(Object obj) {
        String trimOrNull = AppUtils.trimOrNull((String) obj);
        if (trimOrNull != null) {
            ChannelItem root = TaskExecutor.ioTask.root;
            ChannelItem channelItem = new ChannelItem(root, GroupKind.Show);
            // host part of the URL: text after "://" up to the first '/'
            String afterScheme = StringsKt.substringAfter(trimOrNull, "://", trimOrNull);
            String host = StringsKt.substringBefore(afterScheme, '/', afterScheme);
            // The time part uses the pattern "MMM dd, HH:mm" in the default locale, on the current
            // time shifted by AppScheduler.timeOffset.
            channelItem.setTitle(host + ' ' + new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis() + AppScheduler.timeOffset)));
            channelItem.url = trimOrNull;
            // An item of no playlist entry plays its link.
            channelItem.link = trimOrNull;
            root.children.add(channelItem);
            ChannelFragment.reload$default(this.owner.fragment, null, channelItem, false, 5);
        }
        return Unit.INSTANCE;
    }

    public AddUrlHandler(SettingsMenu settingsMenu) {
        super(1);
        this.owner = settingsMenu;
    }
}
