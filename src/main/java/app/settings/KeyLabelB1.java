/*
 * Singleton action for the clear-modifications row that writes TextUtils2.emptyValue() into
 * AppSettings.syncState through AppSettings.Companion.set. It then returns Unit, so callers get no
 * result value.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.TextUtils2;

public final class KeyLabelB1 extends Lambda implements Function1 {
  public static final KeyLabelB1 INSTANCE = new KeyLabelB1();
  
  public KeyLabelB1() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    AppSettings.Companion.set(AppSettings.syncState, TextUtils2.emptyValue());
    return Unit.INSTANCE;
  }
}
