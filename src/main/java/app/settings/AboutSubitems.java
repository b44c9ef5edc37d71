/*
 * Yields Kotlin's EmptyList for every ScreenState. AboutMenuItem gives it to the single child
 * entry it nests, so that callback never produces items.
 */
package app.settings;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutSubitems extends Lambda implements Function1 {
  public static final AboutSubitems INSTANCE = new AboutSubitems();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return EmptyList.INSTANCE;
  }

  public AboutSubitems() {
    super(1);
  }
}
