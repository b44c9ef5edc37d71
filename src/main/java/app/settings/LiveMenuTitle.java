/*
 * Title supplier for the live toggle. A string stored under "live" in BaseApplication.sharedMap
 * wins, and menu_live is the fallback.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class LiveMenuTitle extends Lambda implements Function1 {
  public static final LiveMenuTitle INSTANCE = new LiveMenuTitle();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    String title = BaseApplication.sharedMap.get("live");
    // Only a missing key, which reads as null, falls back to the resource. An empty string stored
    // in the map is returned unchanged.
    if (title == null) {
      Context context = BaseApplication.getInstance();
      int resId = R.string.menu_live;
      title = context.getString(resId);
    }

    return title;
  }

  public LiveMenuTitle() {
    super(1);
  }
}
