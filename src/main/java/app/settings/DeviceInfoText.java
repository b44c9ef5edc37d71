package app.settings;

import android.os.Build;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.Flags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class DeviceInfoText extends Lambda implements Function1 {
   public static final DeviceInfoText INSTANCE = new DeviceInfoText();

   public DeviceInfoText() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      // Build fields are joined with '/' in a fixed order: device, model, manufacturer, SDK level.
      StringBuilder builder = androidx.fragment.app.b1_2.d(-18397939450023L).append(Build.DEVICE).append('/')
            .append(Build.MODEL).append('/').append(Build.MANUFACTURER).append('/').append(Build.VERSION.SDK_INT)
            .append('/');
      StringBuilder withVersion = builder.append(BaseApplication.getInstance().getUpdateUrl()).append(Flags.instance).append('\n');
      // A restricted build gets a fixed string in place of the full settings dump on the second
      // line.
      return withVersion.append(AppGlobals.flagEnabled ? StringDecoder.decode(-18410824351911L) : BaseApplication.getSettings().asString())
            .toString();
   }
}
