package net.ixleza;

import app.util.AppScheduler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkCallback implements Callback {
    public final hb.l_2<IOException, xa.h_2> onFailureCallback;
    public final hb.l_2<Response, xa.h_2> onResponseCallback;

    public OkCallback(hb.l_2<? super IOException, xa.h_2> failureCallback, hb.l_2<? super Response, xa.h_2> responseCallback) {
        this.onFailureCallback = (hb.l_2<IOException, xa.h_2>) failureCallback;
        this.onResponseCallback = (hb.l_2<Response, xa.h_2>) responseCallback;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // Exceptions from either callback are logged and not rethrown into OkHttp's callback
        // thread.
        try {
            hb.l_2<IOException, xa.h_2> failureCallback = this.onFailureCallback;
            if (failureCallback != null) {
                failureCallback.invoke(exception);
            }
        } catch (Exception ex) {
            AppScheduler.errorLogger.logError(ex, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Unlike onFailure, there is no null check here; a null response callback throws, and that
        // exception is logged.
        try {
            this.onResponseCallback.invoke(response);
        } catch (Exception ex) {
            AppScheduler.errorLogger.logError(ex, null);
        }
    }
}
