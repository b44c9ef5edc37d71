/*
 * One-argument callback that opens a ShowSheetBuilder options sheet for the given Program in the
 * captured activity; ChannelGuideDialog hands it to the guide view.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import kotlin.Unit;
import app.model.Program;

public final class ProgramSheetAction extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public Object invoke(Object obj) {
        Program program = (Program) obj;
        new ShowSheetBuilder(program, this.activity, null, 4).showOptions();
        return Unit.INSTANCE;
    }

    public ProgramSheetAction(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
