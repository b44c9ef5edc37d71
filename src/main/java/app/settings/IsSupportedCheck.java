package app.settings;

import app.settings.PlayerActionMenus.ActionFlags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;
import app.sync.UiUtils;

public final class IsSupportedCheck extends Lambda implements Function1 {
   public static final IsSupportedCheck INSTANCE = new IsSupportedCheck();

   public IsSupportedCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23143878312103L);
      // Needs ActionFlags.showInterfaceOptions, which is read first, and a device that UiUtils reports as a
      // phone.
      return ActionFlags.showInterfaceOptions && UiUtils.INSTANCE.isPhone();
   }
}
