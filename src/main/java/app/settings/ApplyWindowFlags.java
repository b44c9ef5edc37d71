package app.settings;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launcher.BaseActivity;
import strings.StringDecoder;

public final class ApplyWindowFlags extends Lambda implements Function1 {
   public static final ApplyWindowFlags INSTANCE = new ApplyWindowFlags();

   public ApplyWindowFlags() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-23156763213991L);
      Activity activity = state.activity;
      // Only a BaseActivity provides applySystemUi. Any other activity type is skipped without
      // error.
      if (activity instanceof BaseActivity) {
         ((BaseActivity) activity).applySystemUi(((BaseActivity) activity).getWindow());
      }
      return Unit.INSTANCE;
   }
}
