/*
 * Title supplier for the vertical-view toggle, read from use_vertical_view_on_phone on each call.
 * SettingsItems2 pairs it with PlayerFlagGetter and RestartRequiredAction2.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class VerticalViewOnPhoneTitle extends Lambda implements Function1 {
  public static final VerticalViewOnPhoneTitle INSTANCE = new VerticalViewOnPhoneTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.use_vertical_view_on_phone);
  }

  public VerticalViewOnPhoneTitle() {
    super(1);
  }
}
