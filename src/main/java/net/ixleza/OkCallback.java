/*
 * Adapts OkHttp's Callback to two Kotlin functions. The failure function may be null and is then
 * skipped, while the response function is always invoked. Exceptions thrown by either function are
 * caught and passed to AppScheduler.logError, so they do not propagate into OkHttp's calling
 * thread.
 */
package net.ixleza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.scheduler.AppScheduler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkCallback implements Callback {
    public final Function1<IOException, Unit> onFailureCallback;
    public final Function1<Response, Unit> onResponseCallback;

    public OkCallback(Function1<? super IOException, Unit> failureCallback, Function1<? super Response, Unit> responseCallback) {
        // The casts only narrow the accepted types; invoke is only ever called here with an
        // IOException or a Response.
        this.onFailureCallback = (Function1<IOException, Unit>) failureCallback;
        this.onResponseCallback = (Function1<Response, Unit>) responseCallback;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        try {
            Function1<IOException, Unit> failureCallback = this.onFailureCallback;
            if (failureCallback != null) {
                failureCallback.invoke(exception);
            }
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The response is passed on unclosed, so closing its body is up to onResponseCallback.
            this.onResponseCallback.invoke(response);
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
