/*
 * Starts the description panel's video preview for one URL, channel and record, after startPreview
 * posts it to the main handler. It first gives up if the weakly held view is gone or detached, or
 * if its counter no longer matches the view's updateCounter. On first use it builds a player
 * backend matching getCodecForPreview and stores it in the view for reuse. Each run then hides the
 * surface, blanks the hint, stops whatever was playing and plays the new URL, logging any
 * exception instead of throwing it.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import androidx.core.view.ViewCompat;

import app.event.CacheRecord;

import java.lang.ref.WeakReference;

import app.model.Channel2;

import app.player.ExoPlayerAdapter;
import app.player.MediaPlayerAdapter;
import app.player.PlayerBackend;
import app.player.VideoViewBackend;
import app.player.VlcPlayerAdapter;

import app.scheduler.AppScheduler;

import app.settings.AppSettings;

public final class PreviewPlaybackTask implements Runnable {
    public final WeakReference layout;
    public final Integer counter;
    public final ShowDescriptionView view;
    public final String url;
    public final Channel2 channel;
    public final CacheRecord record;

    @Override
    public final void run() {
        View layoutView;
        try {
            WeakReference weakReference = this.layout;
            // A null reference skips this check; otherwise a collected or detached view ends the
            // task before the player is touched.
            if (weakReference != null && ((layoutView = (View) weakReference.get()) == null || !ViewCompat.isAttachedToWindow(layoutView))) {
                return;
            }
            Integer num = this.counter;
            // A null counter skips the check; a mismatch means cancelPreview or a newer update ran
            // after this task was posted.
            if (num != null && num.intValue() != this.view.updateCounter.get()) {
                return;
            }
            boolean muted = false;
            if (this.view.previewPlayer == null) {
                final View videoPreview = this.view.getVideoPreview();
                final PlayerBackend backend;
                // Codec 3 uses the VLC adapter and 6 a VideoView backend. Codec 1 uses ExoPlayer,
                // which is told whether VIDEO_PREVIEW_SOUND is on. Codec 5, or any other value,
                // uses the MediaPlayer adapter.
                switch (this.view.getCodecForPreview()) {
                    case 3:
                        backend = new VlcPlayerAdapter(this.view.getContext());
                        break;
                    case 6:
                        backend = new VideoViewBackend(this.view.getContext());
                        break;
                    case 1:
                        backend = new ExoPlayerAdapter(this.view.getContext(), AppSettings.getBoolean$default(AppSettings.VIDEO_PREVIEW_SOUND, false, 1, null));
                        break;
                    case 5:
                        backend = new MediaPlayerAdapter(this.view.getContext());
                        break;
                    default:
                        backend = new MediaPlayerAdapter(this.view.getContext());
                        break;
                }

                // When the backend reports a stop, PreviewStopCallback posts PreviewFinishedTask
                // for this view to the main thread.
                backend.onStopped = new PreviewStopCallback(this.view);

                // VideoView is tested first because it is itself a SurfaceView. createPreviewView
                // picked the surface type from the same codec setting, so it fits the backend
                // chosen above.
                if (videoPreview instanceof VideoView) {
                    backend.videoView = (VideoView) videoPreview;
                } else if (videoPreview instanceof SurfaceView) {
                    backend.surfaceView = (SurfaceView) videoPreview;
                }
                backend.prepare();
                // Muted when previews are preferred off or VIDEO_PREVIEW_SOUND is off.
                if (this.view.preferPreviewOff || !AppSettings.getBoolean$default(AppSettings.VIDEO_PREVIEW_SOUND, false, 1, null)) {
                    muted = true;
                }
                backend.muted = muted;

                // Stored only after setup is complete, so later runs reuse this backend until
                // onDetachedFromWindow clears the field.
                this.view.previewPlayer = backend;
            }

            if (this.view.hintView != null) {
                this.view.hintView.setText("");
            }
            if (this.view.getVideoPreview() != null) {
                // The surface is made fully transparent before the new stream is started.
                this.view.getVideoPreview().setAlpha(0.0f);
            }

            // Stopping before play ends any earlier stream on a reused player, so only the new URL
            // plays.
            PlayerBackend stopPlayer = this.view.previewPlayer;

            if (stopPlayer != null) {
                stopPlayer.stop();
            }
            PlayerBackend playPlayer = this.view.previewPlayer;
            if (playPlayer != null) {
                playPlayer.play(this.url, this.channel, this.record);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PreviewPlaybackTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            Integer num, ShowDescriptionView showDescriptionView, String str, Channel2 channel2, CacheRecord entry) {
        this.layout = reference1;
        this.counter = num;
        this.view = showDescriptionView;
        this.url = str;
        this.channel = channel2;
        this.record = entry;
    }
}
