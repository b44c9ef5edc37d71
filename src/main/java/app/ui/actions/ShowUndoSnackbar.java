/*
 * Adds one entry to the bottom sheet it receives. The entry's title is built by
 * StringBuilders.buildTitle from the undo and show string resources and decoded pieces, closed
 * with ')', and the group's name goes in as the third argument. Choosing the entry runs UndoAction
 * for the same group and the same onDone.
 */
package app.ui.actions;

import app.core.StringBuilders;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ShowUndoSnackbar extends Lambda implements Function1 {
    public final ChannelGroup $item;
    public final Function0<Unit> $onDone;

    public ShowUndoSnackbar(ChannelGroup channel, Function0<Unit> function0) {
        super(1);
        this.$item = channel;
        this.$onDone = function0;
    }

    @Override
    public Object invoke(Object obj) {
        BottomSheetBuilder bottomSheetBuilder = (BottomSheetBuilder) obj;
        StringBuilder builder = androidx.fragment.app.b1_2.d(-182955316428967L);
        BottomSheetBuilder.addItem(bottomSheetBuilder, StringBuilders.buildTitle(R.string.undo, -182972496298151L, builder, -183127115120807L, R.string.ch_manage_show, -183144294989991L, ')'), 0, this.$item.name, 0, null, false, false, 67, null, null, null, null, false, null, null, null, null, null, new UndoAction(this.$item, this.$onDone), 262010);
        return Unit.INSTANCE;
    }
}
