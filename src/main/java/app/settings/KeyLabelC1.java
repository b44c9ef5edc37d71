/*
 * Singleton text function for the right-archive row. It starts a StringBuilder with "→ Right ("
 * and hands that builder, the menu_archive string resource id and ')' to c_2.c, then returns the
 * result of that call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.c_2;
import app.core.BaseApplication;
import player.unott.R;

public final class KeyLabelC1 extends Lambda implements Function1 {
  public static final KeyLabelC1 INSTANCE = new KeyLabelC1();
  
  public KeyLabelC1() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    StringBuilder builder = new StringBuilder("\u2192 Right (");
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    return c_2.c(R.string.menu_archive, builder, ')');
  }
}
