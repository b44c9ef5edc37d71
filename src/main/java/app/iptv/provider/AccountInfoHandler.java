package app.iptv.provider;

import android.util.JsonReader;

import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.Reader;

/**
 * Reads the player API's login answer into the AccountInfo held in result: the "user_info" object
 * through AccountFieldReader and the "server_info" object through ServerFieldReader. The record is
 * made when either object starts, so an answer with neither leaves result empty.
 */
public final class AccountInfoHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<XtreamApi.AccountInfo> result;

    public AccountInfoHandler(Ref.ObjectRef<XtreamApi.AccountInfo> result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object input) {
        JsonReader reader = JsonStreams.createReader((Reader) input);
        reader.setLenient(true);
        JsonStreams.forEachField(reader, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String name) {
                boolean user = "user_info".equals(name);
                if (user || "server_info".equals(name)) {
                    if (result.element == null) {
                        result.element = new XtreamApi.AccountInfo();
                    }
                    JsonStreams.forEachField(reader, user ? new AccountFieldReader(result, reader, name)
                            : new ServerFieldReader(result, reader, name));
                } else {
                    LiveStreamReader.skip(reader);
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
