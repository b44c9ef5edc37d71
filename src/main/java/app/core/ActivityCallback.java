package app.core;

import android.app.Activity;

import app.settings.ScreenState;
import strings.StringDecoder;

// Activity callback wrapper
public final class ActivityCallback extends ib.i_2 implements hb.l_2 {
  public final hb.l_2<Activity, xa.h_2> block;

  public ActivityCallback(hb.l_2<? super Activity, xa.h_2> block) {
      super(1);
      this.block = (hb.l_2<Activity, xa.h_2>) block;
   }

   /**
    * Unwraps the ScreenState and hands its activity to the block. Whatever the block returns is
    * ignored.
    */
   @Override
   public Object invoke(Object p1) {
      ScreenState state = (ScreenState)p1;
      StringDecoder.decode(-258946172797095L);
      this.block.invoke(state.activity);
      return xa.h_2.a;
   }
}
