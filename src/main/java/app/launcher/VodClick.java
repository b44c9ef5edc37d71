/*
 * Handles a click on a VOD slot tile. It finds the slot's selection by path with
 * TaskExecutor.ioTask.findByPath and opens it in a new ChannelFragment whose rootItem is that
 * entry, navigating with false and Flag128CheckAlt.INSTANCE. An empty slot, an unknown path or a
 * Show entry leads to no navigation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import app.data.TaskExecutor;

import app.media.ChannelItem;

import app.model.GroupKind;

import app.prefs.ShareTarget;

import strings.StringDecoder;

import app.ui.actions.ChannelFragment;

public final class VodClick extends Lambda implements Function2 {
    public final ShareTarget target;

    @Override
    public Object invoke(Object o1, Object o2) {
        Activity activity = (Activity) o1;
        HomeFragment homeFragment = (HomeFragment) o2;
        StringDecoder.decode(-176487095681191L);
        StringDecoder.decode(-176590174896295L);
        ChannelItem entry = TaskExecutor.ioTask.findByPath(this.target.getSelection());
        if (entry != null) {
            // shows are not opened from here
            if (entry.kind == GroupKind.Show) {
                entry = null;
            }
            if (entry != null) {
                String section = StringDecoder.decode(-176628829601959L);
                ChannelFragment fragment = new ChannelFragment();
                // rootItem is set before navigateToSection receives the fragment, so the fragment
                // arrives already bound to the entry.
                fragment.rootItem = entry;
                homeFragment.navigateToSection(section, fragment, false, Flag128CheckAlt.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    public VodClick(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
