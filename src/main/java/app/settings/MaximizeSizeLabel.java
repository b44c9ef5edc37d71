/*
 * Returns the cfg_studio_maximize_size string for any ScreenState. StudioMenuItem uses it as the
 * title of the maximize-size entry, which offers BitrateOptions choices.
 */
package app.settings;

import app.core.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class MaximizeSizeLabel extends Lambda implements Function1 {
  public static final MaximizeSizeLabel INSTANCE = new MaximizeSizeLabel();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return BaseApplication.getInstance().getString(R.string.cfg_studio_maximize_size);
  }

  public MaximizeSizeLabel() {
    super(1);
  }
}
