/*
 * Visibility predicate that mirrors the shared static PlayerActionMenus.ActionFlags.castFlag. The
 * flag is read at call time, so changing it changes the result without rebuilding the entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChromecastVisibility extends Lambda implements Function1 {
  public static final ChromecastVisibility INSTANCE = new ChromecastVisibility();

  @Override
  public Object invoke(Object value) {
    ScreenState state = (ScreenState)value;
    PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
    return PlayerActionMenus.ActionFlags.castFlag;
  }

  public ChromecastVisibility() {
    super(1);
  }
}
