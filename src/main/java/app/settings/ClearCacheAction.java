package app.settings;

import app.data.LogoAssigner;
import app.data.TaskExecutor;

import java.io.File;

public final class ClearCacheAction extends ib.i_2 implements hb.a_2 {
   public final File file;

   public ClearCacheAction(File file) {
      super(0);
      this.file = file;
   }

   @Override
   public Object invoke() {
      // Stores the chosen folder path first, then schedules LogoAssigner to run after a delay of
      // 500.
      PrefKeys.Companion.set(PrefKeys.FOLDER_PATH, this.file.getPath());
      Integer delay = 500;
      TaskExecutor.INSTANCE.postDelayedTask(delay, LogoAssigner.INSTANCE);
      return xa.h_2.a;
   }
}
