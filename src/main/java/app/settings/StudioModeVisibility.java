/*
 * Visibility predicate that mirrors the static PlayerActionMenus.ActionFlags.visibleFlag. The flag
 * is read each time the entry is evaluated.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StudioModeVisibility extends Lambda implements Function1 {
  public static final StudioModeVisibility INSTANCE = new StudioModeVisibility();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
    return PlayerActionMenus.ActionFlags.visibleFlag;
  }

  public StudioModeVisibility() {
    super(1);
  }
}
