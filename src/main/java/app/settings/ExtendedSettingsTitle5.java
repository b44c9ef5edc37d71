package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

/**
 * Title of the extended-settings switch, taken from a string resource on every call.
 */
public final class ExtendedSettingsTitle5 extends Lambda implements Function1 {
  public static final ExtendedSettingsTitle5 INSTANCE = new ExtendedSettingsTitle5();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.settings_extended);
  }

  public ExtendedSettingsTitle5() {
    super(1);
  }
}
