/*
 * Resolves a channel's playback URL for the overlay player and returns it as a (url, channel,
 * null) Triple, or null when PlaylistRepository finds no source or the source gives no URL.
 * PipStartRunnable stores it as the overlay backend's codecLookup. When a URL is found while
 * PIP_CODEC is 0 and the controller's codecResolved is still false, it shows a toast suggesting a
 * codec change; it then sets codecResolved.
 */
package app.launcher;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

import app.launch.BaseSource;
import app.launch.PlaylistRepository;

import app.model.Channel2;

import app.settings.AppSettings;

import app.sync.UiUtils;

import player.unott.R;

public final class PipCodecLookup extends Lambda implements Function0 {
    public final Channel2 channel;
    public final PipController controller;

    public PipCodecLookup(Channel2 channelObj, PipController controllerObj) {
        super(0);
        this.channel = channelObj;
        this.controller = controllerObj;
    }

    @Override
    public Object invoke() {
        String url;
        BaseSource source = PlaylistRepository.findPlayback(PlaylistRepository.instance, this.channel, false, 2);
        Triple result = null;
        if (source != null) {
            url = source.getUrl(this.channel);
        } else {
            url = null;
        }
        if (url != null) {
            PipController controllerObj = this.controller;
            if (!controllerObj.codecResolved && AppSettings.PIP_CODEC.getInt() == 0) {
                UiUtils uiUtils = UiUtils.INSTANCE;

                uiUtils.showToast(controllerObj.activity, BaseApplication.getInstance().getString(R.string.change_codec_if_no_playback), 1500);
            }
            // Set after any resolved URL, even when the toast was skipped, so later lookups on
            // this controller never show it.
            this.controller.codecResolved = true;
        }
        // A null from either lookup step makes the whole result null.
        if (url != null) {
            result = new Triple<>(url, this.channel, null);
        }
        return result;
    }
}
