package app.settings;

import net.ixleza.HttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Reads HTTP_TEXT fresh on each call and overwrites HttpClient.errorSupplier, so no supplier from
 * an earlier value survives.
 */
public final class ClearPinSetting extends Lambda implements Function1 {
   public static final ClearPinSetting INSTANCE = new ClearPinSetting();

   public ClearPinSetting() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23354331709607L);
      String value = AppSettings.getString$default(AppSettings.HTTP_TEXT, false, 1, null);
      if (value == null) {
         HttpClient.errorSupplier = new ConstantStringSupplier(value);
      } else {
         HttpClient.errorSupplier = null;
      }
      return Unit.INSTANCE;
   }
}
