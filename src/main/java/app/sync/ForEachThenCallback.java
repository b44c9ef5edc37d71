/*
 * Applies action to every channel in the set, then runs onComplete once if it is not null.
 */
package app.sync;

import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;

public final class ForEachThenCallback extends Lambda implements Function0 {
    public final HashSet<Channel2> items;
    public final Function1<Channel2, Unit> action;
    public final Function0<Unit> onComplete;

    @Override public Object invoke() {
        // HashSet order is unspecified, so action must not depend on order. If action throws,
        // onComplete is never reached.
        for (Channel2 channel : items) {
            action.invoke(channel);
        }
        // An empty set still triggers onComplete.
        if (onComplete != null) {
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }

    public ForEachThenCallback(HashSet<Channel2> hashSet, Function1<? super Channel2, Unit> function1, Function0<Unit> function0) {
        super(0);
        this.items = hashSet;
        this.action = (Function1<Channel2, Unit>) function1;
        this.onComplete = function0;
    }
}
