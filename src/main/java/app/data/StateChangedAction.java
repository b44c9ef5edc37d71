package app.data;

import app.launcher.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delivers the activity captured at construction, not one read when the task runs.
 */
public final class StateChangedAction extends Lambda implements Function0 {
   public final ArchiveEventDispatcher.ArchiveListener listener;
   public final BaseActivity state;

   @Override
   public Object invoke() {
      listener.onActivityChanged(state);
      return Unit.INSTANCE;
   }

   public StateChangedAction(ArchiveEventDispatcher.ArchiveListener listener, BaseActivity state) {
      super(0);
      this.listener = listener;
      this.state = state;
   }
}
