/*
 * Turns an OkHttp Response from postAsync into an ApiResult. The body text, or a decoded default
 * when there is none, is parsed as a JSON object, and its success flag and message go to
 * onSuccess.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.remote.ApiClient.ApiResult;
import strings.StringDecoder;



import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;


public final class PostCallback extends Lambda<Unit> implements Function1<Response, Unit> {

    /**
     * Called without a null check, so postAsync must receive a non-null onSuccess.
     */
    public final Function1<ApiResult, Unit> onSuccess;

    @Override
    public Unit invoke(Response response) {
        try {
            StringDecoder.decode(-160947904004263L);
            String bodyString;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() reads the whole body, and the body can be consumed only once.
                if ((bodyString = responseBody.string()) == null) {
                    bodyString = StringDecoder.decode(-160960788906151L);
                }
            } else {
                bodyString = StringDecoder.decode(-160960788906151L);

            }
            // A body that is not a JSON object throws JSONException, which rethrow passes on
            // unchanged.
            JSONObject jsonObject = new JSONObject(bodyString);
            boolean success = jsonObject.optBoolean(StringDecoder.decode(-160973673808039L));
            String message = jsonObject.optString(StringDecoder.decode(-161003738579111L));
            StringDecoder.decode(-161025213415591L);
            onSuccess.invoke(new ApiResult(success, message));

            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public PostCallback(Function1<? super ApiResult, Unit> onSuccess) {
        super(1);
        this.onSuccess = (Function1<ApiResult, Unit>) onSuccess;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
