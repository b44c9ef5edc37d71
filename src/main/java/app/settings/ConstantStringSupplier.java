package app.settings;

/**
 * Returns the same string on every call.
 */
public final class ConstantStringSupplier extends ib.Lambda implements hb.Function0<String> {

    public final String value;





    public ConstantStringSupplier(String value) {





		super(0);
		this.value = value;
	}

    @Override public final String invoke() {


		return value;
	}
}
