package app.settings;

import android.os.Build;
import app.core.BaseApplication;
import app.core.CountFormat;
import app.core.Flags;
import app.dialogs.QrCodeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;
import app.sync.AppState;
import app.sync.RandomText;

/**
 * Shows a QR dialog with the device id, device name, update URL and build suffix.
 */
public final class ShowInstallationNumber extends Lambda implements Function1 {
   public static final ShowInstallationNumber INSTANCE = new ShowInstallationNumber();

   public ShowInstallationNumber() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-22289179820199L);
      String title = CountFormat.getString(R.string.show_installation_number, -22310654656679L);
      RandomText randomText = RandomText.INSTANCE;
      String deviceId = AppState.getDeviceId();
      StringDecoder.decode(-22465273479335L);
      // The wrapped device id comes first, then a fixed separator. A single space separates
      // Build.DEVICE from the update URL.
      String text = randomText.wrap(deviceId) + StringDecoder.decode(-22512518119591L) + Build.DEVICE + " "
            + BaseApplication.getInstance().getUpdateUrl() + Flags.instance;
      new QrCodeDialog(title, text).show(state.activity);
      return Unit.INSTANCE;
   }
}
