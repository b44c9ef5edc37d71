/*
 * Returns the about_app string from the application instance and ignores the ScreenState.
 * AboutMenuItem uses it as its title, so the string is looked up on each call.
 */
package app.settings;

import app.core.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class AboutTitle extends Lambda implements Function1 {
  public static final AboutTitle INSTANCE = new AboutTitle();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return BaseApplication.getInstance().getString(R.string.about_app);
  }

  public AboutTitle() {
    super(1);
  }
}
