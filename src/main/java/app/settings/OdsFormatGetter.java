package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

/**
 * Returns the current summary of TaskExecutor.cacheTask, read fresh on every call.
 */
public final class OdsFormatGetter extends Lambda implements Function1 {
  public static final OdsFormatGetter INSTANCE = new OdsFormatGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
    return TaskExecutor.cacheTask.getSummary();
  }

  public OdsFormatGetter() {
    super(1);
  }
}
