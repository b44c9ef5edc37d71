/*
 * Title supplier for the root settings entry, built from player_select_screen_main.
 * ScreenMainDialogAction looks up the same resource for its dialog title.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class PlayerSelectScreenTitle extends Lambda implements Function1 {
  public static final PlayerSelectScreenTitle INSTANCE = new PlayerSelectScreenTitle();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    int resId = R.string.player_select_screen_main;
    return context.getString(resId);
  }

  public PlayerSelectScreenTitle() {
    super(1);
  }
}
