/*
 * A no-argument function bound to one ScreenState. Each invocation reruns
 * VodSourcesSettings.populateVodSources for that state and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
  public final ScreenState context;

  @Override
  public Object invoke() {
    VodSourcesSettings.populateVodSources(this.context);
    return Unit.INSTANCE;

  }

  public ReloadAction(ScreenState screenState) {
    super(0);
    this.context = screenState;
  }

}
