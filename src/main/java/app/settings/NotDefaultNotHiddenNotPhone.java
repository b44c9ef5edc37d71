package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;
import app.sync.UiUtils;

public final class NotDefaultNotHiddenNotPhone extends Lambda implements Function1 {
   public static final NotDefaultNotHiddenNotPhone INSTANCE = new NotDefaultNotHiddenNotPhone();

   public NotDefaultNotHiddenNotPhone() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-19785213886631L);
      // Requires both state flags clear and a device that UiUtils does not report as a phone.
      return !state.isDefault && !state.isHidden && !UiUtils.INSTANCE.isPhone();
   }
}
