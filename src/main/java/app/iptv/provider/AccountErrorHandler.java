package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Takes an error status of the player API's login request: the server answered and refused, so
 * result gets an account record without auth, and no error is thrown. Network failures never
 * reach it, and leave result empty.
 */
public final class AccountErrorHandler extends Lambda implements Function2 {
    public final Ref.ObjectRef<XtreamApi.AccountInfo> result;

    public AccountErrorHandler(Ref.ObjectRef<XtreamApi.AccountInfo> result) {
        super(2);
        this.result = result;
    }

    @Override
    public Object invoke(Object code, Object error) {
        result.element = new XtreamApi.AccountInfo();
        return Unit.INSTANCE;
    }
}
