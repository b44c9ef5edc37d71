package app.core;

/**
 * Applies a playback speed to the player if one exists.
 */
public final class SetPlaybackSpeedAction extends ib.i_2 implements hb.a_2 {
 public final VodPlayerController player;
public final double speed;
 

   @Override
   public Object invoke() {
    b5.u1_2 var10000 = this.player.player;
      // With no player the call does nothing and the speed is dropped.
      if (var10000 != null) {
         // Speed is narrowed to float; the second value is always 1.0.
         float var3 = (float)this.speed;
         float var4 = 1.0F;
         b5.k1_2 var2 = new b5.k1_2(var3, var4);
         var10000.h0();
         var10000.d.setPlaybackParameters(var2);
      }
      return xa.h_2.a;
      
   }

    public SetPlaybackSpeedAction(VodPlayerController player, double speed) {
      super(0);
      this.player = player;
      this.speed = speed;
   }
}
