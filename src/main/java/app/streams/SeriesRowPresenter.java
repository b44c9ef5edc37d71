package app.streams;

import android.app.Activity;
import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.model.GroupKind;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import player.unott.R;

/**
 * The series list: the shows at the top of the media tree.
 */
public final class SeriesRowPresenter extends ChannelCategory {
    public final String title;

    public SeriesRowPresenter(Activity activity, Function0<Unit> onBack) {
        super(activity, onBack);
        this.title = BaseApplication.getInstance().getString(R.string.category_tv_series);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void fillItems(ArrayList<Object> list) {
        for (ChannelItem item : TaskExecutor.ioTask.root.children) {
            if (item.kind == GroupKind.Show) {
                list.add(item);
            }
        }
    }
}
