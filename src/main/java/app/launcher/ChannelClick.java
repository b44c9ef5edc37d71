/*
 * Handles a click on a user-assigned channel-group tile. The ShareTarget slot given at
 * construction holds the selected group id. A click resolves that id with ChannelQuery.findGroup
 * and opens a new LiveFragment whose pendingSupplier wraps the found group, navigating with
 * Flag2Check.INSTANCE.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;
import app.core.LiveFragment;

import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.model.ChannelGroup;

import app.prefs.ShareTarget;

import strings.StringDecoder;

public final class ChannelClick extends Lambda implements Function2 {
    /**
     * The slot this tile reads, read anew on each click; ChannelItem passes the same instance to
     * ChannelEdit and ChannelShouldShow.
     */
    public final ShareTarget target;

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-172754769100967L);
        StringDecoder.decode(-172857848316071L);
        // The slot's selection holds a group id. An empty slot or an unknown id finds no
        // group, and the click does nothing.
        ChannelGroup channel = ChannelQuery.findGroup(TaskExecutor.delayer, this.target.getSelection(), null, 2);
        if (channel != null) {
            String section = StringDecoder.decode(-172896503021735L);
            LiveFragment fragment = new LiveFragment();
            // The group reaches the fragment through a supplier, set before navigateToSection
            // takes the fragment.
            fragment.pendingSupplier = new ItemPairProvider(channel);
            homeFragment.navigateToSection(section, fragment, true, Flag2Check.INSTANCE);
        }

        return Unit.INSTANCE;
    }

    public ChannelClick(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
