/*
 * Sets the playback speed on the controller's player when invoked. It builds a b5.k1_2 from the
 * speed as a float and 1.0, and passes it to setPlaybackParameters.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetPlaybackSpeedAction extends Lambda implements Function0 {
 public final VodPlayerController player;
public final double speed;
 

   @Override
   public Object invoke() {
    b5.u1_2 var10000 = this.player.player;
      // With no player present the call is a no-op and still returns Unit.
      if (var10000 != null) {
         // The double speed is narrowed to float before use.
         float var3 = (float)this.speed;
         float var4 = 1.0F;
         b5.k1_2 var2 = new b5.k1_2(var3, var4);
         var10000.h0();
         var10000.d.setPlaybackParameters(var2);
      }
      return Unit.INSTANCE;
      
   }

    public SetPlaybackSpeedAction(VodPlayerController player, double speed) {
      super(0);
      this.player = player;
      this.speed = speed;
   }
}
