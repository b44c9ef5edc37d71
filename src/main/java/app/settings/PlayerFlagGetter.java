package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * True only when ActionFlags.showInterfaceOptions is set and the screen state has hasCode. Both must
 * hold.
 */
public final class PlayerFlagGetter extends Lambda implements Function1 {
  public static final PlayerFlagGetter INSTANCE = new PlayerFlagGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
    return PlayerActionMenus.ActionFlags.showInterfaceOptions && screenState.hasCode;
  }

  public PlayerFlagGetter() {
    super(1);
  }
}
