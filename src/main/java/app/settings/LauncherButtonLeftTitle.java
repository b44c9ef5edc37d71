/*
 * Builds the title of the left launcher button from launcher_button and pos_on_left, joined by
 * StringBuilders.buildResourceString with a closing ')'.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

public final class LauncherButtonLeftTitle extends Lambda implements Function1 {
  public static final LauncherButtonLeftTitle INSTANCE = new LauncherButtonLeftTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    StringBuilder builder = new StringBuilder();
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    int buttonRes = R.string.launcher_button;
    int positionRes = R.string.pos_on_left;
    char arrow = '\u2190';
    // The separator is put together as a space, '(', the left-arrow character and a space. Only
    // the arrow and the position resource differ from the bottom-button title.
    return StringBuilders.buildResourceString(buttonRes, builder, " (" + arrow + " ", positionRes, ')');
  }

  public LauncherButtonLeftTitle() {
    super(1);
  }
}
