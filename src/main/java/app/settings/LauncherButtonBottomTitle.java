/*
 * Builds the title of the bottom launcher button from launcher_button and pos_center_bottom. The
 * two strings are joined by StringBuilders.buildResourceString with a separator and a closing ')'.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

public final class LauncherButtonBottomTitle extends Lambda implements Function1 {
  public static final LauncherButtonBottomTitle INSTANCE = new LauncherButtonBottomTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    StringBuilder builder = new StringBuilder();
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    int buttonRes = R.string.launcher_button;
    int positionRes = R.string.pos_center_bottom;
    char arrow = '\u2193';
    // The separator is put together at call time as a space, '(', the down-arrow character and a
    // space, so the position text ends up in parentheses after the arrow.
    return StringBuilders.buildResourceString(buttonRes, builder, " (" + arrow + " ", positionRes, ')');
  }

  public LauncherButtonBottomTitle() {
    super(1);
  }
}
