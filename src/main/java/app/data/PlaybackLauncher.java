/*
 * Starts playback of one media item. After reading the player setting, it either opens
 * VodPlayActivity or hands the URL to ExternalIntentLauncher. VodPlayActivity gets the item's
 * title, description, URL, source user agent and referer, and episode data. After a launch that
 * reports success, the item goes to owner.addRelatedEntries. onDone then runs whether or not the
 * launch succeeded. Any exception is logged and ends the run, so addRelatedEntries and onDone are
 * skipped for that run.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import app.settings.AppSettings;
import app.launch.BaseSource;
import app.launch.ExternalIntentLauncher;
import app.launch.PlaylistRepository;
import java.lang.ref.WeakReference;
import studio.daldefen.ottnavigator.VodPlayActivity;
import app.scheduler.AppScheduler;
import app.media.ChannelItem;

/**
 * Launch action
 */
public final class PlaybackLauncher implements Runnable {

    public final Activity activity;
    public final ChannelItem playable;
    public final String url;
    public final boolean fallbackDialog;
    public final boolean skipInternal;
    public final Function0 onDone;
    public final MediaTreeBrowser owner;

    public PlaybackLauncher(WeakReference mediaTreeInfo, WeakReference channelInfo, WeakReference parentProfile, boolean skipInternal, MediaTreeBrowser owner, ChannelItem playable, Activity activity, String url, boolean fallbackDialog, Function0 onDone) {
        this.skipInternal = skipInternal;
        this.owner = owner;

        this.playable = playable;
        this.activity = activity;
        this.url = url;
        this.fallbackDialog = fallbackDialog;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        boolean ok;
        try {
            // The media library's player setting chooses the path: "internal", "chooser", "external", or anything else.
            String prefType = AppSettings.getString$default(AppSettings.playerKey, false, 1, null);
            // The built-in player is used only when the setting is "internal" and skipInternal is
            // false. With skipInternal set, "internal" falls through to the third branch if
            // fallbackDialog is true, and to the last branch if not.
            if( !this.skipInternal && Intrinsics.areEqual(prefType, "internal")) {
                // parentRef holds the item only weakly, so it does not keep the item from being
                // collected.
                owner.parentRef = new WeakReference(this.playable);
                Activity launchActivity = this.activity;
                Intent intent = new Intent(this.activity, VodPlayActivity.class);
                intent.putExtra("vod_title", this.playable.info.getTitle());
                intent.putExtra("vod_desc", this.playable.info.getDescription());
                intent.putExtra("vod_url", this.url);
                PlaylistRepository repo = PlaylistRepository.instance;
                // When findPlaybackOf finds no source, vod_ua is put as null; vod_ref below
                // follows the same rule.
                BaseSource source = PlaylistRepository.findPlaybackOf(repo, this.playable, false, 2);
                intent.putExtra("vod_ua", source != null ? source.getUserAgent(null) : null);
                BaseSource source1 = PlaylistRepository.findPlaybackOf(repo, this.playable, false, 2);
                intent.putExtra("vod_ref", source1 != null ? source1.getReferer(null) : null);
                // vod_name reads the title field directly, while vod_title above goes through
                // getTitle().
                intent.putExtra("vod_name", this.playable.info.title);
                intent.putExtra("vod_season", this.playable.info.season);
                intent.putExtra("vod_ep", this.playable.info.episode);
                intent.putExtra("vod_ep_name", this.playable.info.episodeName);
                launchActivity.startActivity(intent);
                // ok is set without any result from startActivity; only an exception thrown by it
                // stops addRelatedEntries and onDone.
                ok = true;
            } else if( Intrinsics.areEqual(prefType, "chooser")) {
                // This branch always passes true as the second LaunchRequest argument, whatever
                // fallbackDialog holds.
                ExternalIntentLauncher.LaunchRequest request = new ExternalIntentLauncher.LaunchRequest(this.activity, true);
                request.setData(this.url);
                request.extra = this.playable.info.getTitle();
                ok = ExternalIntentLauncher.open(request, 2);
            } else if( !Intrinsics.areEqual(prefType, "external") && this.fallbackDialog) {
                ExternalIntentLauncher.LaunchRequest request = new ExternalIntentLauncher.LaunchRequest(this.activity, true);
                request.setData(this.url);
                request.extra = this.playable.info.getTitle();
                ok = ExternalIntentLauncher.open(request, 2);
            } else {
                // Taken for "external", or for any other setting when fallbackDialog is false;
                // here the second LaunchRequest argument follows fallbackDialog.
                ExternalIntentLauncher.LaunchRequest request = new ExternalIntentLauncher.LaunchRequest(this.activity, this.fallbackDialog);
                request.setData(this.url);
                request.extra = this.playable.info.getTitle();
                ok = ExternalIntentLauncher.open(request, 2);
            }
            // Only a launch that reports success passes the item to addRelatedEntries, so a failed
            // external open leaves the owner unchanged.
            if (ok) {
                owner.addRelatedEntries(this.playable);
            }
            // onDone is optional, and it runs after every launch that threw nothing, whether or
            // not it succeeded.
            Function0 function0 = this.onDone;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception e) {
            // The exception is logged and not rethrown, so run always returns normally.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
