/*
 * Function0 whose invoke does nothing and returns Unit.INSTANCE, whatever program and player it is
 * constructed with.
 */
package studio.daldefen.ottnavigator;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Program;

import app.launch.BasePlayer;


public final class UnitAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction(Program program, BasePlayer player) {
        super(0);
    }
}
