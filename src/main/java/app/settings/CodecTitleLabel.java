/*
 * Returns the settings_codec string for any ScreenState. StudioMenuItem uses it as the title of
 * the codec entry, whose choices come from StudioResolutions.
 */
package app.settings;

import app.core.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class CodecTitleLabel extends Lambda implements Function1 {
  public static final CodecTitleLabel INSTANCE = new CodecTitleLabel();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return BaseApplication.getInstance().getString(R.string.settings_codec);
  }

  public CodecTitleLabel() {
    super(1);
  }
}
