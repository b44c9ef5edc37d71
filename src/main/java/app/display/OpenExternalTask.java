/*
 * Runnable that opens a channel's url outside the built-in player, choosing the route from the
 * channel's "ext" attribute. "ytb" sends a plain VIEW intent for the url. "ace" sends an Ace
 * Stream start intent whose content id is taken from the url. Any other value, including a missing
 * attribute, goes through ExternalIntentLauncher with the channel name as its extra. Any exception
 * thrown on the way, such as ActivityNotFoundException from startActivity, is logged through
 * AppScheduler and not rethrown.
 */
package app.display;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.scheduler.AppScheduler;
import app.launch.ExternalIntentLauncher;
import app.model.Channel2;

import java.lang.ref.WeakReference;

public final class OpenExternalTask implements Runnable {
    public final Channel2 channel;
    public final String url;
    public final boolean useDefaultPlayer;
    public final String channelName;
    public final Activity activity;

    @Override
    public final void run() {
        try {
            String ext = channel.attributes.get("ext");
            if (Intrinsics.areEqual(ext, "ytb")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
            } else if (Intrinsics.areEqual(ext, "ace")) {
                Intent intent = new Intent("org.acestream.action.start_content");
                StringBuilder sb = new StringBuilder("acestream:?content_id=");
                String content;
                if (url == null
                        || (content = StringsKt.substringAfter(url, "://", url)) == null) {
                    content = "";
                }
                intent.setData(Uri.parse(sb.append(content).toString()));
                activity.startActivity(intent);
            } else {
                ExternalIntentLauncher.LaunchRequest request = new ExternalIntentLauncher.LaunchRequest(activity, false);
                request.setData(url);
                request.extra = channelName;
                ExternalIntentLauncher launcher = ExternalIntentLauncher.none;
                // The mode argument is 1 when useDefaultPlayer is false and 0 when it is true.
                ExternalIntentLauncher.open(request, !useDefaultPlayer ? 1 : 0);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public OpenExternalTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            Channel2 channel, String url, Activity activity, String channelName, boolean useDefaultPlayer) {
        this.channel = channel;
        this.url = url;
        this.activity = activity;
        this.channelName = channelName;
        this.useDefaultPlayer = useDefaultPlayer;
    }

}
