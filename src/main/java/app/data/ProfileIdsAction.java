package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.backup.SetHolder;
import app.backup.SaveSetTask;


import java.util.Set;

public final class ProfileIdsAction extends Lambda implements Function0 {
   public final Set<String> $profileIds;

   @Override
   public Object invoke() {
      // Hands the profile id set to a SaveSetTask, posted with a delay of 10.
      TaskExecutor.INSTANCE.postDelayedTask(10, new SaveSetTask(new SetHolder(this.$profileIds)));
      return Unit.INSTANCE;
   }

   public ProfileIdsAction(Set<String> profileIds) {
      super(0);
      this.$profileIds = profileIds;
   }
}
