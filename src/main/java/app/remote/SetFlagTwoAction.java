package app.remote;




import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.Flags;

import app.data.TaskExecutor;

public final class SetFlagTwoAction extends Lambda<Unit> implements Function0<Unit> {

     public static final SetFlagTwoAction INSTANCE = new SetFlagTwoAction();
     @Override
     public Unit invoke() {
         // Run by ResultHandler for code 4 after Durations.seconds(5). The OR keeps other Flags bits.
         Flags.bits |= 1 << 19;
         TaskExecutor.delayed = true;
         return Unit.INSTANCE;
     }

     public SetFlagTwoAction() {
         super(0);
     }
}
