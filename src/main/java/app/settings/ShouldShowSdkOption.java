package app.settings;

import app.settings.PlayerActionMenus.ActionFlags;
import android.os.Build;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;
import app.sync.UiUtils;

public final class ShouldShowSdkOption extends Lambda implements Function1 {
   public static final ShouldShowSdkOption INSTANCE = new ShouldShowSdkOption();

   public ShouldShowSdkOption() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-25355786469543L);
      if (UiUtils.INSTANCE.isTv() && Build.VERSION.SDK_INT >= 26) {
         ActionFlags flags = ActionFlags.INSTANCE;
      }
      // The result is FALSE on every path, including on a TV running API 26 or later.
      return Boolean.FALSE;
   }
}
