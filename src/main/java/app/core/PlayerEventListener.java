/*
 * Player listener that updates a VodPlayerController. Of the interface's callbacks, only c and f
 * act. c forwards cues to the controller's subtitle view. f stores the reported video dimensions,
 * derives a small whole-number fraction from size.d, and asks the controller to recompute its
 * video size. Every other callback has an empty body, so those events change nothing here.
 */
package app.core;

import e7.r_2;

import java.util.List;

// Player event listener for VodPlayerController
public final class PlayerEventListener implements b5.l1_2.e_2 {
  /**
   * The controller whose views and size fields this listener writes.
   */
  public final VodPlayerController player;

   @Override
   public void j(boolean isPlaying) {
   }

   @Override
   public void V(int state, int width) {
   }

   @Override
   public void W(b5.k1_2 params) {
   }

   @Override
   public void a(int i, int var2, int var3, float var4) {
   }

   @Override
   public void x(b5.l1_2 player, b5.l1_2.d_2 events) {
   }

   @Override
   public void c(List<q6.a_2> cues) {
      // Cues are passed straight through; the subtitle view handles an empty list.
      this.player.getViews().subtitleView.setCues(cues);
   }

   @Override
   public void f(r_2 size) {
      // A zero or negative dimension skips the whole update, leaving the previous size in place.
      if(size.a > 0 && size.b > 0) {
         this.player.videoWidth = size.a;
         this.player.videoHeight = size.b;

         // Find a small fraction matching the pixel aspect ratio
         for(int w = 1; w < 50; ++w) {
            // Example with size.d = 1.333: w=1 gives h=1 (off by 0.333), w=2 gives h=3 (off by
            // 0.167), and w=3 gives h=4 (off by about 0.0003), so sarWidth=4 and sarHeight=3.
            int h = (int)(w * size.d + 0.5D);
            // When no w below 50 comes within 0.01, the sar fields keep their previous values.
            if(Math.abs(size.d - (double)h / (double)w) < 0.01D) {
               this.player.sarWidth = h;
               this.player.sarHeight = w;
               break;
            }
         }

        this.player.visibleWidth = size.a;
        this.player.visibleHeight = size.b;
        // Called after all size fields are set, so it reads the new values.
        this.player.updateVideoSize();
      }

   }

   @Override
   public void e(boolean playWhenReady, int state) {
   }

   @Override
   public void d0(com.google.android.exoplayer2.MediaMetadata mediaItem) {
   }

   @Override
   public void h(f5.a_2 audioAttributes) {
   }

   @Override
   public void z(boolean loading) {
   }

   @Override
   public void a0(b5.y1 timeline, int reason) {
   }

   @Override
   public void k(int reason) {
   }

   @Override
   public void l0(int repeatMode, boolean shuffleModeEnabled) {
   }

   @Override
   public void O(boolean playWhenReady, int reason) {
   }

   @Override
   public void y(b5.i1 error) {
   }

   @Override
   public void m0(boolean shuffleModeEnabled) {
   }

   @Override
   public void q(List list) {
   }

   @Override
   public void A() {
   }

   @Override
   public void E(x5.a_2 metadata) {
   }

   @Override
   public void S(b5.l1_2.f_2 left, b5.l1_2.f_2 right, int reason) {
   }

   @Override
   public void p(int repeatMode) {
   }

   @Override
   public void F(com.google.android.exoplayer2.MediaItem timeline, int reason) {
   }

   @Override
   public void b(boolean isLoading) {
   }

   @Override
   public void C() {
   }

   @Override
   public void o(g6.l0_2 trackGroups, a7.k_2 trackSelections) {
   }

   @Override
   public void N(int repeatMode) {
   }

   @Override
   public void i(int playbackState) {
   }

   @Override
   public void m(b5.i1 error) {
   }

   @Override
   public void U(boolean shuffleModeEnabled) {
   }

   @Override
   public void J(float volume) {
   }

   @Override
   public void v(b5.l1_2.b_2 events) {
   }

 public PlayerEventListener(VodPlayerController player) {
      this.player = player;
   }
}
