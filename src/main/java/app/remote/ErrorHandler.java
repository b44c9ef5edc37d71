/*
 * Ignores the exception and runs its Function0; checkStatus passes the same onComplete here and to
 * ResultHandler, so transport errors and failed replies end in one callback.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;




public final class ErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {

    public final Function0<Unit> onError;

    @Override
    public Unit invoke(Exception e) {

        StringDecoder.decode(-161922861580455L);
        onError.invoke();

        return Unit.INSTANCE;
    }

    public ErrorHandler(Function0<Unit> callback) {
        super(1);
        this.onError = callback;
    }
}
