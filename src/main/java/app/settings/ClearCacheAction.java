/*
 * Zero-argument action that saves the given file's path as the CHANNEL_ICONS_DIR setting. It then
 * posts LogoAssigner to TaskExecutor with a delay of 500.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.LogoAssigner;
import app.data.TaskExecutor;

import java.io.File;

public final class ClearCacheAction extends Lambda implements Function0 {
   public final File file;

   public ClearCacheAction(File file) {
      super(0);
      this.file = file;
   }

   @Override
   public Object invoke() {
      // Because the path is stored first, the setting already holds the new directory when the
      // delayed task is posted.
      AppSettings.Companion.set(AppSettings.CHANNEL_ICONS_DIR, this.file.getPath());
      Integer delay = 500;
      TaskExecutor.INSTANCE.postDelayedTask(delay, LogoAssigner.INSTANCE);
      return Unit.INSTANCE;
   }
}
