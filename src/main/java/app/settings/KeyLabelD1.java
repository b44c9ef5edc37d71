/*
 * Singleton text function for the last menu row. Each call reads the select_preset string resource
 * through BaseApplication.getInstance(); that row passes SelectPresetDialog as its fifteenth
 * argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class KeyLabelD1 extends Lambda implements Function1 {
  public static final KeyLabelD1 INSTANCE = new KeyLabelD1();
  
  public KeyLabelD1() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    return BaseApplication.getInstance().getString(R.string.select_preset);
  }
}
