package app.streams;

import android.app.Activity;
import app.core.BaseApplication;
import app.model.Program;
import app.store.CacheEntries;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import player.unott.R;

/**
 * The continue-watching list: every record of the watch history, newest first, each as a Program.
 */
public final class ContinueRowPresenter extends ChannelCategory {
    public final String title;

    public ContinueRowPresenter(Activity activity, Function0<Unit> onBack) {
        super(activity, onBack);
        this.title = BaseApplication.getInstance().getString(R.string.cat_vr_continue);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void fillItems(ArrayList<Object> list) {
        for (CacheEntries.CacheEntry entry : (List<CacheEntries.CacheEntry>) com.facebook.imageutils.c_2.l.i(null)) {
            list.add(new Program(entry.record));
        }
    }
}
