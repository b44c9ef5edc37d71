package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Visibility of the app-on-home entry. It is the shared ActionFlags.showInterfaceOptions; the state is
 * unused.
 */
public final class AdvancedFlagGetter extends Lambda implements Function1 {
  public static final AdvancedFlagGetter INSTANCE = new AdvancedFlagGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
    return PlayerActionMenus.ActionFlags.showInterfaceOptions;
  }

  public AdvancedFlagGetter() {
    super(1);
  }
}
