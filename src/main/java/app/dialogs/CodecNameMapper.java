/*
 * Maps a CodecInfo to a display name: its name as returned by AppUtils.trimOrNull, or the literal
 * "unknown" when that call gives null.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.codecs.CodecInfo;
import app.coroutines.AppUtils;

public final class CodecNameMapper extends Lambda implements Function1 {
    public static final CodecNameMapper INSTANCE = new CodecNameMapper();

    public CodecNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object codecInfo) {
        String trimOrNull = AppUtils.trimOrNull(((CodecInfo) codecInfo).name);
        if (trimOrNull == null) {
            return "unknown";
        }
        return trimOrNull;
    }
}
