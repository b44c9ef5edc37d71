package app.settings;

import android.app.Activity;
import app.core.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;
import app.sync.UiUtils;

/**
 * Only shows the feature_requires_restart message as a toast on the screen's activity. This is the
 * same behaviour as ShowRestartMessage.
 */
public final class ShowRestartMessage2 extends Lambda implements Function1 {
   public static final ShowRestartMessage2 INSTANCE = new ShowRestartMessage2();

   public ShowRestartMessage2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-22048661651623L);
      UiUtils uiUtils = UiUtils.INSTANCE;
      Activity activity = state.activity;
      String message = BaseApplication.getInstance().getString(R.string.feature_requires_restart);
      StringDecoder.decode(-22065841520807L);
      uiUtils.showToast(activity, message, null);
      return Unit.INSTANCE;
   }
}
