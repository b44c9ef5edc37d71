/*
 * Click action that constructs a SearchDialog on the menu's activity with fixed arguments and
 * returns Unit; no reference to the dialog is kept.
 */
package app.core;

import app.dialogs.SearchDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchClick extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public SearchClick(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        new SearchDialog(menu.activity, null, false, true, false, null, null, 118);
        return Unit.INSTANCE;
    }
}
