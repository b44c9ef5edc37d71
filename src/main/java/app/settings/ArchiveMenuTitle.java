/*
 * Title supplier for the archive toggle. A string stored under the key "archive" in
 * BaseApplication.sharedMap takes priority, and the menu_archive resource is the fallback.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class ArchiveMenuTitle extends Lambda implements Function1 {
  public static final ArchiveMenuTitle INSTANCE = new ArchiveMenuTitle();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    String title = BaseApplication.sharedMap.get("archive");
    // Only a missing key, which reads as null, falls back to the resource. An empty string stored
    // in the map is returned as it is.
    if (title == null) {
      Context context = BaseApplication.getInstance();
      int resId = R.string.menu_archive;
      title = context.getString(resId);
    }

    return title;
  }

  public ArchiveMenuTitle() {
    super(1);
  }
}
