package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

/**
 * TV guide entry title, read from a string resource on every call.
 */
public final class TvGuideMenuTitle2 extends Lambda implements Function1 {
  public static final TvGuideMenuTitle2 INSTANCE = new TvGuideMenuTitle2();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.menu_tv_guide);
  }

  public TvGuideMenuTitle2() {
    super(1);
  }
}
