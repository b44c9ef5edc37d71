package app.data;

import java.util.List;

import app.model.Channel2;
import app.model.Program;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the archive records of one channel, from its archive start to now (or a week ahead with
 * includeUpcoming), to onRecord in start order. onRecord answers 1 to go on and 2 to stop; the
 * last answer is returned.
 */
public final class CollectCallback extends Lambda implements Function1 {
    public final boolean includeUpcoming;
    public final Function1 onRecord;

    public CollectCallback(boolean includeUpcoming, Function1 onRecord) {
        super(1);
        this.includeUpcoming = includeUpcoming;
        this.onRecord = onRecord;
    }

    @Override
    public Object invoke(Object obj) {
        List<Program> programs = ArchiveIndexCache.collectEntries$defaults(ArchiveIndexCache.INSTANCE, (Channel2) obj, null, this.includeUpcoming, 0);
        Object answer = 1;
        for (Program program : programs) {
            answer = this.onRecord.invoke(program.getRecord());
            if (Integer.valueOf(2).equals(answer)) {
                break;
            }
        }
        return answer;
    }
}
