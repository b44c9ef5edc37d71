package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

/**
 * Shows the guide's loading entry while TaskExecutor.cacheTask has a load session, read fresh on
 * every call.
 */
public final class OdsFormatGetter extends Lambda implements Function1 {
  public static final OdsFormatGetter INSTANCE = new OdsFormatGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return TaskExecutor.cacheTask.isSessionActive();
  }

  public OdsFormatGetter() {
    super(1);
  }
}
