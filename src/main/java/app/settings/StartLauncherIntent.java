package app.settings;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class StartLauncherIntent extends Lambda implements Function1 {
   public static final StartLauncherIntent INSTANCE = new StartLauncherIntent();

   public StartLauncherIntent() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-15876793647271L);
      // The action string comes from StringDecoder. startActivity throws ActivityNotFoundException
      // when no installed app handles it.
      state.activity.startActivity(new Intent(StringDecoder.decode(-15889678549159L)));
      return Unit.INSTANCE;
   }
}
