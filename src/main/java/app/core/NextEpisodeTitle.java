/*
 * Supplies a fixed menu title from the auto_start_next_episode string resource, fetched through
 * BaseApplication on each call; one shared INSTANCE serves every menu because it holds no state.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class NextEpisodeTitle extends Lambda<String> implements Function0<String> {
    public static final NextEpisodeTitle INSTANCE = new NextEpisodeTitle();

    public NextEpisodeTitle() {
        super(0);
    }

    @Override
    public String invoke() {
        Application app = BaseApplication.getInstance();
        return app.getString(R.string.auto_start_next_episode);
    }
}
