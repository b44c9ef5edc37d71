/*
 * Runs with an Activity. If the repository holds any playlist entry, the first one is offered
 * through an ApplyProviderWidget whose follow-up action shows the media library for that activity.
 * Separately, when the activity is a MainActivity with an active HomeFragment, AppInitializer
 * opens the main fragment with that fragment's handler. The result is always Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.dialogs.ApplyProviderWidget;
import app.home.HomeHandler;
import app.launch.PlaylistRepository;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Offers the playlist entry to the user and opens the main fragment of a MainActivity.
 */
public final class MainActivityInitAction extends Lambda implements Function1 {
    public MainActivityInitAction(AppInitializer helper) {
        super(1);
        this.helper = helper;
    }

    public final AppInitializer helper;

    @Override
    public Object invoke(Object o) {
        Activity activity = (Activity) o;
        StringDecoder.decode(-253654773088423L);

        // firstOrNull gives null for an empty list, so no widget is shown then.
        PlaylistRepository.Entry entry = CollectionsKt.firstOrNull(PlaylistRepository.instance.getEntries(true));
        if (entry != null) {
            final ApplyProviderWidget widget = new ApplyProviderWidget(entry, true, null, new ShowMediaLibraryAction(activity), 4);
            widget.show(activity);
        }

        // The break limits the body to one pass, so the loop acts as an if on the activity's type.
        while (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            HomeFragment fragment = mainActivity.getActiveFragment();
            // Without an active fragment nothing is opened.
            if (fragment != null) {
                HomeHandler handler = fragment.getHandler();
                helper.openMainFragment(handler, fragment);
            }
            break;
        }

        return Unit.INSTANCE;
    }
}
