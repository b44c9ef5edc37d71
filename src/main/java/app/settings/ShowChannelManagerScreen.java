package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;
import app.ui.actions.ChannelManagerScreen;

public final class ShowChannelManagerScreen extends Lambda implements Function1 {
   public static final ShowChannelManagerScreen INSTANCE = new ShowChannelManagerScreen();

   public ShowChannelManagerScreen() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-16555398480039L);
      // Passes state.onClose through to ChannelManagerScreen, then builds its menu on the current
      // activity.
      new ChannelManagerScreen(state.onClose, null, null, 6).buildMenu(state.activity);
      return Unit.INSTANCE;
   }
}
