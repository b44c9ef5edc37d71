/*
 * Reports whether a shared holder has been filled; DateResolver pairs it with ScheduleLookup,
 * which writes that same holder, while paging a schedule.
 */
package app.iptv.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


public final class ResultReady extends Lambda implements Function0 {

    public ResultReady(Ref.ObjectRef<String> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.element != null;
    }

    public final Ref.ObjectRef<String> holder;
}
