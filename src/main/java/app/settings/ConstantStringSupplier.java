/*
 * Zero-argument function that returns the string given at construction on every call, unchanged,
 * and null if null was passed.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantStringSupplier extends Lambda<String> implements Function0<String> {

    public final String value;





    public ConstantStringSupplier(String value) {





		super(0);
		this.value = value;
	}

    @Override public final String invoke() {


		return value;
	}
}
