/*
 * Each invoke fetches the id array again from networkTask.getSavedPlaylistIds; nothing is cached
 * here, and INSTANCE is shared.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class GetIntArrayAction extends Lambda<int[]> implements Function0<int[]> {

    public static final GetIntArrayAction INSTANCE = new GetIntArrayAction();

    public GetIntArrayAction() {
        super(0);
    }

    @Override
    public int[] invoke() {
        return TaskExecutor.networkTask.getSavedPlaylistIds();
    }
}
