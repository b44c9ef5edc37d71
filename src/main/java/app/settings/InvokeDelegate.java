/*
 * Wraps another zero-argument action: each invoke runs it exactly once and returns Unit, dropping
 * whatever the wrapped action returned.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeDelegate extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> action;


    public InvokeDelegate(final Function0<Unit> action) {


		super(0);
		this.action = action;
	}

    @Override public final Unit invoke() {


		this.action.invoke();
		return Unit.INSTANCE;
	}
}
