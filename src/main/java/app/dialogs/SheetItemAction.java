/*
 * Binds a two-argument callback to one program and one channel so it can run later as a
 * no-argument action. ShowSearchRunnable creates one for each bottom-sheet row.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;
import app.model.Program;

public final class SheetItemAction extends Lambda implements Function0 {
    public final Function2<Program
            , Channel2, Unit> action;
    public final Program show;
    public final Channel2 episode;

    @Override
    public Object invoke() {
        action.invoke(show, episode);
        return Unit.INSTANCE;
    }

    public SheetItemAction(Function2<? super Program
            , ? super Channel2, Unit> action, Program show,
                           Channel2 episode) {
        super(0);
        // This is an unchecked cast from the wildcard type. It holds because invoke only ever
        // passes the stored Program and Channel2, which the wildcards accept.
        this.action = (Function2<Program
                , Channel2, Unit>) action;
        this.show = show;
        this.episode = episode;
    }
}
