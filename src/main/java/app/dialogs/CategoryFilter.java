package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model.Program;

/**
 * Searches the archive for other airings of the sheet's program; picking one opens that show's
 * menu.
 */
public final class CategoryFilter extends Lambda implements Function0 {
    public final ShowSheetBuilder sheet;

    public CategoryFilter(ShowSheetBuilder sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        // With nothing found, the sheet's cancel action runs, if it has one.
        Function0 onEmpty = sheet.onCancel != null ? sheet.onCancel : () -> Unit.INSTANCE;
        ShowSheetBuilder.openSearch(sheet.activity, sheet.program.getRecord(), onEmpty, new OpenFound());
        return Unit.INSTANCE;
    }

    /** Opens the menu of the picked program. */
    public final class OpenFound extends Lambda implements Function2 {
        public OpenFound() {
            super(2);
        }

        @Override
        public Object invoke(Object program, Object channel) {
            PlayerMenu.Companion.showEpgMenu(sheet.activity, ((Program) program).getRecord());
            return Unit.INSTANCE;
        }
    }
}
