package app.data;

import app.state.PlayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delivers the PlayerState captured at construction, not one read when the task runs.
 */
public final class StateChangedAction extends Lambda implements Function0 {
   public final ArchiveEventDispatcher.ArchiveListener listener;
   public final PlayerState state;

   @Override
   public Object invoke() {
      listener.onStateChanged(state);
      return Unit.INSTANCE;
   }

   public StateChangedAction(ArchiveEventDispatcher.ArchiveListener listener, PlayerState state) {
      super(0);
      this.listener = listener;
      this.state = state;
   }
}
