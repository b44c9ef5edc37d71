/*
 * Title supplier that looks up the launcher_mode string through the application instance on every
 * call. The screen state passed in is only cast and never read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class LauncherModeTitle extends Lambda implements Function1 {
  public static final LauncherModeTitle INSTANCE = new LauncherModeTitle();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.launcher_mode);
  }

  public LauncherModeTitle() {
    super(1);
  }
}
