/*
 * Flips the entry's id in the shared selection set: it is removed if present and added if absent.
 * The matching SetCheckedCallback reads the same set to draw the check icon.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;

import app.launch.PlaylistRepository;

public final class ToggleSelectionAction extends Lambda<Object> implements Function0<Object> {

    public final HashSet<Integer> selected;
    public final PlaylistRepository.Entry entry;

    @Override
    public Object invoke() {
        // Running twice restores the original state, so repeated taps toggle on and off.
        if (this.selected.contains(this.entry.id)) {
            this.selected.remove(this.entry.id);
        } else {
            this.selected.add(this.entry.id);
        }
        return Unit.INSTANCE;
    }

    public ToggleSelectionAction(HashSet<Integer> hashSet, PlaylistRepository.Entry entry2) {
        super(0);
        this.selected = hashSet;
        this.entry = entry2;
    }
}
