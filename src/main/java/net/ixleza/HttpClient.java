package net.ixleza;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import app.settings.AppSettings;
import app.sync.TrustAllCertificates;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP helper over one shared OkHttp client: text by GET or POST, a body handed to a
 * callback, a reader over a body, and calls run in the background. Each request carries the user
 * agent that userAgentProvider gives.
 */
public final class HttpClient {

    public static final HttpClient INSTANCE = new HttpClient();

    /** The shared OkHttp client, made on first use. */
    public static final Lazy<OkHttpClient> client = LazyKt.lazy(ClientFactory.INSTANCE);

    /** Gives the text of the error made when a server answers with an error status; null gives the status line. */
    public static Function0<String> errorSupplier;

    /** Gives the User-Agent header of each request; null leaves OkHttp's own. */
    public static Function0<String> userAgentProvider;

    /** This device's short id, set at start. */
    public static String deviceHash;

    private HttpClient() {
    }

    /** A GET request for url with the user agent and the given headers. */
    public final Request buildRequest(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        Function0<String> agent = userAgentProvider;
        String userAgent = agent != null ? agent.invoke() : null;
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Kotlin default-argument form of get: bits 1 to 5 of mask stand for headers (null), noCache
     * (false), timeoutSeconds (null), charset (null) and returnStatus (false) not given.
     */
    public static final String get(HttpClient httpClient, String url, Map<String, String> headers, boolean noCache,
            Integer timeoutSeconds, Charset charset, boolean returnStatus, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            noCache = false;
        }
        if ((mask & 8) != 0) {
            timeoutSeconds = null;
        }
        if ((mask & 16) != 0) {
            charset = null;
        }
        if ((mask & 32) != 0) {
            returnStatus = false;
        }
        return httpClient.get(url, headers, noCache, timeoutSeconds, charset, returnStatus);
    }

    /**
     * The body of a GET of url as text, or null when the server answers with an error status,
     * cannot be reached or url is no HTTP address; with returnStatus, the status code as text
     * instead.
     */
    public final String get(String url, Map<String, String> headers, boolean noCache, Integer timeoutSeconds,
            Charset charset, boolean returnStatus) {
        try {
            return textOrNull(request(url, headers, noCache).build(), timeoutSeconds, charset, returnStatus);
        } catch (IllegalArgumentException e) {
            return null; // an address that OkHttp can't take, such as one without a scheme
        }
    }

    /**
     * Kotlin default-argument form of post: bits 1 to 6 of mask stand for contentType, content,
     * form, headers, timeoutSeconds (all null) and returnStatus (false) not given.
     */
    public static final String post(HttpClient httpClient, String url, String contentType, String content,
            Map<String, String> form, Map<String, String> headers, Integer timeoutSeconds, boolean returnStatus,
            int mask) {
        if ((mask & 2) != 0) {
            contentType = null;
        }
        if ((mask & 4) != 0) {
            content = null;
        }
        if ((mask & 8) != 0) {
            form = null;
        }
        if ((mask & 16) != 0) {
            headers = null;
        }
        if ((mask & 32) != 0) {
            timeoutSeconds = null;
        }
        if ((mask & 64) != 0) {
            returnStatus = false;
        }
        return httpClient.post(url, contentType, content, form, headers, timeoutSeconds, returnStatus);
    }

    /**
     * POSTs content of contentType, or else the form fields, to url. Returns the response body as
     * text, or null on an error status, a network failure or an address that is no HTTP address;
     * with returnStatus, the status code as text instead.
     */
    public final String post(String url, String contentType, String content, Map<String, String> form,
            Map<String, String> headers, Integer timeoutSeconds, boolean returnStatus) {
        RequestBody body;
        if (content != null) {
            MediaType type = MediaType.parse(contentType != null ? contentType : "text/plain; charset=utf-8");
            body = RequestBody.Companion.create(content, type);
        } else {
            FormBody.Builder fields = new FormBody.Builder();
            if (form != null) {
                for (Map.Entry<String, String> field : form.entrySet()) {
                    fields.add(field.getKey(), field.getValue());
                }
            }
            body = fields.build();
        }
        try {
            return textOrNull(request(url, headers, false).post(body).build(), timeoutSeconds, null, returnStatus);
        } catch (IllegalArgumentException e) {
            return null; // as in get
        }
    }

    /**
     * Kotlin default-argument form of fetch: bits 1 to 5 of mask stand for headers (null), noCache
     * (false), onError, timeoutSeconds and charset (null) not given.
     */
    public static final void fetch(HttpClient httpClient, String url, Map<String, String> headers, boolean noCache,
            Function2<? super Integer, ? super Exception, Unit> onError, Integer timeoutSeconds, Charset charset,
            Function1<? super Reader, Unit> onResponse, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            noCache = false;
        }
        if ((mask & 8) != 0) {
            onError = null;
        }
        if ((mask & 16) != 0) {
            timeoutSeconds = null;
        }
        if ((mask & 32) != 0) {
            charset = null;
        }
        httpClient.fetch(url, headers, noCache, onError, timeoutSeconds, charset, onResponse);
    }

    /**
     * GETs url and hands a reader over the body to onResponse, then closes it. On an error status,
     * onError gets the status code and the error; without onError the error is thrown, as is a
     * network failure.
     */
    public final void fetch(String url, Map<String, String> headers, boolean noCache,
            Function2<? super Integer, ? super Exception, Unit> onError, Integer timeoutSeconds, Charset charset,
            Function1<? super Reader, Unit> onResponse) {
        Response response = execute(request(url, headers, noCache).build(), timeoutSeconds);
        try {
            if (!response.isSuccessful()) {
                IOException error = statusError(response);
                if (onError == null) {
                    throw sneakyThrow(error);
                }
                onError.invoke(response.code(), error);
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                onResponse.invoke(new BufferedReader(new InputStreamReader(body.byteStream(), charset(body, charset))));
            }
        } finally {
            response.close();
        }
    }

    /**
     * Kotlin default-argument form of openReader: bits 1 to 3 of mask stand for headers (null),
     * noCache (false) and timeoutSeconds (null) not given.
     */
    public static final BufferedReader openReader(HttpClient httpClient, String url, Map<String, String> headers,
            boolean noCache, Integer timeoutSeconds, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            noCache = false;
        }
        if ((mask & 8) != 0) {
            timeoutSeconds = null;
        }
        return httpClient.openReader(url, headers, noCache, timeoutSeconds);
    }

    /**
     * A reader over the body of a GET of url, for the caller to close, or null when the server
     * answers with an error status or no body. A network failure is thrown.
     */
    public final BufferedReader openReader(String url, Map<String, String> headers, boolean noCache,
            Integer timeoutSeconds) {
        Response response = execute(request(url, headers, noCache).build(), timeoutSeconds);
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            return null;
        }
        return new BufferedReader(new InputStreamReader(body.byteStream(), charset(body, null)));
    }

    /** Kotlin default-argument form of enqueue: bits 1 and 2 of mask stand for headers (null) and noCache (false) not given. */
    public static final void enqueue(HttpClient httpClient, String url, Map<String, String> headers, boolean noCache,
            Function1<? super Response, Unit> onResponse, Function1<? super IOException, Unit> onFailure, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            noCache = false;
        }
        httpClient.enqueue(url, headers, noCache, onResponse, onFailure);
    }

    /** Runs a GET of url on OkHttp's threads; onResponse gets any answer, onFailure a network failure. */
    public final void enqueue(String url, Map<String, String> headers, boolean noCache,
            Function1<? super Response, Unit> onResponse, Function1<? super IOException, Unit> onFailure) {
        client.getValue().newCall(request(url, headers, noCache).build()).enqueue(new OkCallback(onFailure, onResponse));
    }

    private Request.Builder request(String url, Map<String, String> headers, boolean noCache) {
        Request.Builder builder = buildRequest(url, headers).newBuilder();
        if (noCache) {
            builder.header("Cache-Control", "no-cache");
        }
        return builder;
    }

    private static Response execute(Request request, Integer timeoutSeconds) {
        try {
            return call(request, timeoutSeconds).execute();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static Call call(Request request, Integer timeoutSeconds) {
        Call call = client.getValue().newCall(request);
        if (timeoutSeconds != null) {
            call.timeout().timeout(timeoutSeconds.longValue(), TimeUnit.SECONDS);
        }
        return call;
    }

    /** The text of the answer to request as get and post give it; null when it cannot be had. */
    private static String textOrNull(Request request, Integer timeoutSeconds, Charset charset, boolean returnStatus) {
        try {
            return text(call(request, timeoutSeconds).execute(), charset, returnStatus);
        } catch (IOException e) {
            return null;
        }
    }

    private static String text(Response response, Charset charset, boolean returnStatus) {
        try (Response answer = response) {
            if (returnStatus) {
                return String.valueOf(answer.code());
            }
            ResponseBody body = answer.body();
            if (!answer.isSuccessful() || body == null) {
                return null;
            }
            return new String(body.bytes(), charset(body, charset));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** The body's declared charset, else the given one, else UTF-8. */
    private static Charset charset(ResponseBody body, Charset fallback) {
        MediaType type = body.contentType();
        return type != null ? type.charset(fallback != null ? fallback : StandardCharsets.UTF_8)
                : fallback != null ? fallback : StandardCharsets.UTF_8;
    }

    private static IOException statusError(Response response) {
        Function0<String> supplier = errorSupplier;
        String text = supplier != null ? supplier.invoke() : null;
        return new IOException(text != null ? text : response.code() + ": " + response.message());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Makes the shared client. */
    public static final class ClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
        public static final ClientFactory INSTANCE = new ClientFactory();

        public ClientFactory() {
            super(0);
        }

        /** With "allow bad SSL", certificates and host names are checked as the start set them for HttpsURLConnection. */
        @Override
        public OkHttpClient invoke() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (AppSettings.getBoolean$default(AppSettings.ALLOW_BAD_SSL, false, 1, null)) {
                builder.sslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory(), new TrustAllCertificates())
                        .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            }
            return builder.build();
        }
    }
}
