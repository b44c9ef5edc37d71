package app.streams;

import android.app.Activity;
import app.core.BaseApplication;
import app.data.TaskExecutor;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import player.unott.R;

/**
 * The movies list: the items of the media tree's movies category.
 */
public final class MoviesRowPresenter extends ChannelCategory {
    public final String title;

    public MoviesRowPresenter(Activity activity, Function0<Unit> onBack) {
        super(activity, onBack);
        this.title = BaseApplication.getInstance().getString(R.string.category_movies);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void fillItems(ArrayList<Object> list) {
        list.addAll(TaskExecutor.ioTask.expandItem(TaskExecutor.ioTask.createMoviesCategory(), null));
    }
}
