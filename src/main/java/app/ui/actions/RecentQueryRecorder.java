/*
 * Callback that receives the chosen channel and records the captured search query against it. The
 * query is trimmed first, so "  news " is stored as "news".
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.model.Channel2;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RecentQueryRecorder extends Lambda implements Function1 {
    public final String query;

    @Override
    public Object invoke(Object obj) {
        Channel2 proof = (Channel2) obj;
        StringDecoder.decode(-181288869118119L);
        TaskExecutor.delayer.recordQuery(proof, StringsKt.trim(this.query).toString());
        return Unit.INSTANCE;
    }

    public RecentQueryRecorder(String str) {
        super(1);
        this.query = str;
    }
}
