package app.model;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.launch.ChannelType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.unott.R;

/**
 * The groups the app makes itself: the favourite channels and all channels. A channel opened from
 * its favourites or with the all-channels list preferred is shown in one of these.
 */
public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    /** The channels marked favourite. */
    public static final Lazy<ChannelGroup> favoriteGroup = LazyKt.lazy(() -> new VirtualChannel(ChannelType.Favorite, "fav",
            BaseApplication.getInstance().getString(R.string.category_fav_channels)));
    /** Every channel. */
    public static final Lazy<ChannelGroup> allGroup = LazyKt.lazy(() -> new VirtualChannel(ChannelType.All, "all",
            BaseApplication.getInstance().getString(R.string.category_all_channels)));

    private ChannelDefaults() {
    }

    /**
     * An adult group opens only once parental control is unlocked: then open gets the group and
     * refresh reloads the list, and true is returned. Any other group is left to the caller (false).
     */
    public static boolean tryOpenGroup(Activity activity, ChannelGroup group, Function1<? super ChannelGroup, Unit> open, Function0<Unit> refresh) {
        if (group.type != ChannelType.Adult || !RestrictionManager.INSTANCE.isLocked()) {
            return false;
        }
        RestrictionManager.INSTANCE.runIfUnlocked(activity, () -> {
            open.invoke(group);
            refresh.invoke();
            return Unit.INSTANCE;
        });
        return true;
    }
}
