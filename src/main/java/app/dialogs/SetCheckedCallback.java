package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;

import app.launch.PlaylistRepository;

/**
 * Marks a bottom-sheet item as checked when the entry's id is in the shared selection set. It
 * pairs with ToggleSelectionAction, which edits that same set, so calling this after a toggle
 * refreshes the icon.
 */
public final class SetCheckedCallback extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * The same set instance is shared with the matching ToggleSelectionAction.
     */
    public final HashSet<Integer> selected;
    public final PlaylistRepository.Entry entry;

    @Override
    public Object invoke(Object item) {
        ((BottomSheetBuilder.Item) item).setCheckIcon(this.selected.contains(this.entry.id));
        return Unit.INSTANCE;
    }

    public SetCheckedCallback(HashSet<Integer> hashSet, PlaylistRepository.Entry entry) {
        super(1);
        this.selected = hashSet;
        this.entry = entry;
    }
}
