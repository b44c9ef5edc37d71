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
 * Only shows the feature_requires_restart message as a toast on the screen's activity. Nothing is
 * restarted here. ShowRestartMessage2 is identical.
 */
public final class ShowRestartMessage extends Lambda implements Function1 {
   public static final ShowRestartMessage INSTANCE = new ShowRestartMessage();

   public ShowRestartMessage() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-24939174641831L);
      UiUtils uiUtils = UiUtils.INSTANCE;
      Activity activity = state.activity;
      String message = BaseApplication.getInstance().getString(R.string.feature_requires_restart);
      StringDecoder.decode(-24956354511015L);
      uiUtils.showToast(activity, message, null);
      return Unit.INSTANCE;
   }
}
