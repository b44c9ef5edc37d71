package app.dialogs;

import app.codecs.CodecInfo;
import app.coroutines.AppUtils;
import app.functions.Function1;
import app.lambdas.Lambda;

public final class CodecNameMapper extends Lambda implements Function1 {
    public static final CodecNameMapper INSTANCE = new CodecNameMapper();

    public CodecNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object codecInfo) {
        // Whenever trimOrNull yields null the label falls back to "unknown", so callers never
        // receive null.
        String trimOrNull = AppUtils.trimOrNull(((CodecInfo) codecInfo).name);
        if (trimOrNull == null) {
            return "unknown";
        }
        return trimOrNull;
    }
}
