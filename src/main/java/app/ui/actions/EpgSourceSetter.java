/*
 * Stores epgId under the "epg" extra of the Meta it receives; epgId is kept as Object and cast to
 * String only when invoked.
 */
package app.ui.actions;

import app.data.Meta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgSourceSetter extends Lambda implements Function1 {
    public final Object epgId;

    public EpgSourceSetter(Object obj) {
        super(1);
        this.epgId = obj;
    }

    @Override
    public Object invoke(Object obj) {
        ((Meta) obj).putExtra("epg", (String) this.epgId);
        return Unit.INSTANCE;
    }
}
