package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

/**
 * Stateless singleton supplier that calls TaskExecutor.networkTask.getSavedPlaylistIds each time
 * it is invoked and returns that int array, with no caching of its own.
 */
public final class LoadCachedIds extends Lambda<int[]> implements Function0<int[]> {

    public static final LoadCachedIds INSTANCE = new LoadCachedIds();

    public LoadCachedIds() {
        super(0);
    }

    @Override
    public int[] invoke() {
        return TaskExecutor.networkTask.getSavedPlaylistIds();
    }
}
