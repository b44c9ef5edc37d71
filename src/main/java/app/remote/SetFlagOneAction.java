package app.remote;




import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.Flags;

import app.data.TaskExecutor;

public final class SetFlagOneAction extends Lambda<Unit> implements Function0<Unit> {

     public static final SetFlagOneAction INSTANCE = new SetFlagOneAction();

     @Override
     public Unit invoke() {
         // Run by ResultHandler for code 1 after Durations.seconds(5). The OR keeps other Flags bits.
         Flags.bits |= 1 << 18;
         TaskExecutor.delayed = true;

         return Unit.INSTANCE;
     }

     public SetFlagOneAction() {
         super(0);
     }
}
