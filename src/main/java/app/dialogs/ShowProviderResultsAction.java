package app.dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import app.model.Channel2;

/**
 * Picker row that shows only one provider's results, in their original order.
 */
public final class ShowProviderResultsAction extends Lambda implements Function0 {
    public final Function1<? super List<Object>, Unit> showResults;
    public final CopyOnWriteArrayList<Object> items;
    public final PlaylistRepository.Entry entry;

    public ShowProviderResultsAction(Function1<? super List<Object>, Unit> showResults, CopyOnWriteArrayList<Object> items, PlaylistRepository.Entry entry) {
        super(0);
        this.showResults = showResults;
        this.items = items;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        Function1<? super List<Object>, Unit> callback = this.showResults;
        Iterable<Object> source = this.items;
        PlaylistRepository.Entry provider = this.entry;
        ArrayList<Object> matches = new ArrayList<>();
        for (Object item : source) {
            boolean isChannel = item instanceof Channel2;
            boolean keep = true;
            // Keeps a Channel2 whose sourceIndex equals entry.id, or a ChannelItem whose groupId does.
            // Everything else is dropped. With id 5: a Channel2 in group 5 is kept, a ChannelItem
            // with groupId 3 is dropped, and a Program is always dropped.
            if (isChannel ? ((Channel2) item).sourceIndex != provider.id : !(item instanceof ChannelItem) || ((ChannelItem) item).groupId != provider.id) {
                keep = false;
            }
            if (keep) {
                matches.add(item);
            }
        }
        callback.invoke(new ArrayList<>(matches));
        return Unit.INSTANCE;
    }
}
