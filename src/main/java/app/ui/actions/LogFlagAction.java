/*
 * Writes one of two entries through LogWriter, chosen by the enabled flag. When the flag is false
 * it writes the group id under one decoded key. When it is true it writes an empty string under
 * another decoded key.
 */
package app.ui.actions;

import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.storage.LogWriter;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogFlagAction extends Lambda implements Function0 {
   public final boolean enabled;
   public final ChannelGroup source;

   public LogFlagAction(boolean var1, ChannelGroup var2) {
      super(0);
      this.enabled = var1;
      this.source = var2;
   }

   @Override
   public Object invoke() {
      if (!this.enabled) {
         TaskExecutor executor = TaskExecutor.INSTANCE;
         SettingsRefresher refresher = TaskExecutor.networkTask;
         String key = StringDecoder.decode(-180013263831207L);
         String value = this.source.id;
         LogWriter.INSTANCE.write(key, value);
      } else {
         TaskExecutor executor = TaskExecutor.INSTANCE;
         SettingsRefresher refresher = TaskExecutor.networkTask;
         String key = StringDecoder.decode(-180030443700391L);
         // An empty value is written instead of the group id, so source is not read in this
         // branch.
         LogWriter.INSTANCE.write(key, "");
      }

      return Unit.INSTANCE;
   }
}
