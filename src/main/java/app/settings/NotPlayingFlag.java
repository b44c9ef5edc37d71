/*
 * The result depends only on UiUtils.isPhone: it is true on devices not reported as phones and
 * false on phones. Neither the screen state nor the ActionFlags local feeds into it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class NotPlayingFlag extends Lambda implements Function1 {
  public static final NotPlayingFlag INSTANCE = new NotPlayingFlag();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
    return !UiUtils.INSTANCE.isPhone();
  }

  public NotPlayingFlag() {
    super(1);
  }
}
