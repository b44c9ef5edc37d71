/*
 * No-argument trigger that rebuilds and shows a ShowSheetBuilder's options sheet through
 * showOptions each time it is invoked.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSheetAction extends Lambda implements Function0 {
    public final ShowSheetBuilder sheet;

    @Override
    public Object invoke() {
        sheet.showOptions();
        return Unit.INSTANCE;
    }

    public ShowSheetAction(ShowSheetBuilder sheet) {
        super(0);
        this.sheet = sheet;
    }
}
