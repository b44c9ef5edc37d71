/*
 * Title supplier for the media library toggle. A string stored under "vod" in
 * BaseApplication.sharedMap wins, and settings_media_library is the fallback.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class VodMediaLibraryTitle extends Lambda implements Function1 {
  public static final VodMediaLibraryTitle INSTANCE = new VodMediaLibraryTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    String title = BaseApplication.sharedMap.get("vod");
    // Only a null lookup result falls back to the resource. A stored empty string is returned
    // unchanged.
    if (title == null) {
      Context context = BaseApplication.getInstance();
      title = context.getString(R.string.settings_media_library);
    }

    return title;
  }

  public VodMediaLibraryTitle() {
    super(1);
  }
}
