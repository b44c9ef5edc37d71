package app.settings;

/**
 * Wraps another no-argument action so it can be passed where a Lambda of arity 0 is expected.
 */
public final class InvokeDelegate extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final hb.Function0<xa.Unit> action;


    public InvokeDelegate(final hb.Function0<xa.Unit> action) {


		super(0);
		this.action = action;
	}

    @Override public final xa.Unit invoke() {


		// The wrapped action's result is discarded; Unit is always returned.
		this.action.invoke();
		return xa.Unit.INSTANCE;
	}
}
