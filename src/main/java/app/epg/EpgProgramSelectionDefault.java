package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A guide row's programme click before the guide sets its own: does nothing. */
public final class EpgProgramSelectionDefault extends Lambda implements Function1 {
    public static final EpgProgramSelectionDefault INSTANCE = new EpgProgramSelectionDefault();

    public EpgProgramSelectionDefault() {
        super(1);
    }

    @Override
    public Object invoke(Object program) {
        return Unit.INSTANCE;
    }
}
