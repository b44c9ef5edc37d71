package app.settings;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class NotNullCheck extends Lambda implements Function1 {
   public static final NotNullCheck INSTANCE = new NotNullCheck();

   public NotNullCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17465931546791L);
      ChannelQuery delayer = TaskExecutor.delayer;
      // True only when ChannelQuery.find returns null for the current libraryPref value.
      return ChannelQuery.findChannel(delayer, SettingsItems.libraryPref.value(), null, 2) == null;
   }
}
