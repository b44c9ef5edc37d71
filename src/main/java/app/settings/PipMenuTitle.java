/*
 * Title supplier that looks up the player_menu_pip_title string through the application instance
 * on every call. The state passed in is only cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class PipMenuTitle extends Lambda implements Function1 {
  public static final PipMenuTitle INSTANCE = new PipMenuTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.player_menu_pip_title);
  }

  public PipMenuTitle() {
    super(1);
  }
}
