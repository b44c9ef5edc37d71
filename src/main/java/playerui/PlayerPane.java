package playerui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.event.CacheRecord;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.model.Program;
import app.player.ExoPlayerAdapter;
import app.player.MediaPlayerAdapter;
import app.player.PlayerBackend;
import app.player.VideoViewBackend;
import app.player.VlcPlayerAdapter;
import app.settings.AppSettings;
import app.sync.UiUtils;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

/**
 * One pane of the studio screen: plays a channel, live or a recorded show, through the engine
 * that STUDIO_CODEC names, into its own surface, with the pane's number and a channel and show
 * label drawn over the picture (hidden until the studio shows them).
 */
public final class PlayerPane extends FrameLayout {
    public final PlayerBackend controller;
    /** Set when the studio stops and releases the pane; it then replays lastChannel. */
    public boolean stopped;
    public Channel2 lastChannel;
    public CacheRecord lastEpg;
    private final TextView textIndex;
    private final LinearLayout textHolder;
    private final ChannelIconView channelIcon;
    private final TextView channelTitle;
    private final TextView showTitle;

    // Bit 2 of mask drops attrs and bit 4 drops defStyle.
    public PlayerPane(Context context, AttributeSet attrs, int defStyle, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
        setBackgroundColor(0xFF000000);
        // The codec comes from STUDIO_CODEC, then DEFAULT_PLAYER, then the device default, as for
        // picture in picture.
        int codec = AppSettings.STUDIO_CODEC.getInt();
        if (codec == 0) {
            codec = AppSettings.DEFAULT_PLAYER.getInt();
        }
        if (codec == 0) {
            boolean fireTv = StringsKt.startsWith(Build.MODEL, "AFT", true) || StringsKt.equals(Build.MANUFACTURER, "amazon", true);
            codec = (fireTv || !UiUtils.INSTANCE.isTv()) ? 1 : 0;
        }
        SurfaceView surface;
        switch (codec) {
            case 1:
                this.controller = new ExoPlayerAdapter(context, false);
                surface = new SurfaceView(context);
                break;
            case 3:
                this.controller = new VlcPlayerAdapter(context);
                surface = new SurfaceView(context);
                break;
            case 6:
                this.controller = new VideoViewBackend(context);
                surface = new SurfaceView(context);
                break;
            default:
                this.controller = new MediaPlayerAdapter(context);
                surface = new VideoView(context);
                break;
        }
        if (surface instanceof VideoView) {
            this.controller.videoView = (VideoView) surface;
        } else {
            this.controller.surfaceView = surface;
        }
        addView(surface, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));

        int pad = UiUtils.INSTANCE.dpToPx(6);
        this.textIndex = new TextView(context);
        this.textIndex.setTextColor(0xFFFFFFFF);
        this.textIndex.setTextSize(28f);
        this.textIndex.setBackgroundColor(0x99000000);
        this.textIndex.setPadding(pad, 0, pad, 0);
        this.textIndex.setVisibility(View.GONE);
        addView(this.textIndex, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));

        this.textHolder = new LinearLayout(context);
        this.textHolder.setOrientation(LinearLayout.HORIZONTAL);
        this.textHolder.setGravity(Gravity.CENTER_VERTICAL);
        this.textHolder.setBackgroundColor(0x99000000);
        this.textHolder.setPadding(pad, pad, pad, pad);
        this.textHolder.setVisibility(View.GONE);
        this.channelIcon = new ChannelIconView(context, null);
        int iconSize = UiUtils.INSTANCE.dpToPx(32);
        this.textHolder.addView(this.channelIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setPadding(pad, 0, 0, 0);
        this.channelTitle = new TextView(context);
        this.channelTitle.setTextColor(0xFFFFFFFF);
        this.channelTitle.setSingleLine(true);
        this.showTitle = new TextView(context);
        this.showTitle.setTextColor(0xFFB0BEC5);
        this.showTitle.setSingleLine(true);
        titles.addView(this.channelTitle);
        titles.addView(this.showTitle);
        this.textHolder.addView(titles, new LinearLayout.LayoutParams(-1, -2));
        addView(this.textHolder, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public final PlayerBackend getPlayer() {
        return this.controller;
    }

    public final Channel2 getChannel() {
        return this.lastChannel;
    }

    public final CacheRecord getEpg() {
        return this.lastEpg;
    }

    public final TextView getTextIndex() {
        return this.textIndex;
    }

    public final LinearLayout getTextHolder() {
        return this.textHolder;
    }

    public final ChannelIconView getChannelIcon() {
        return this.channelIcon;
    }

    public final TextView getChannelTitle() {
        return this.channelTitle;
    }

    public final TextView getShowTitle() {
        return this.showTitle;
    }

    /**
     * Plays channel live, or the recorded show epg when given, then runs onStarted. A channel
     * whose source gives no address is remembered but not played.
     */
    public final void play(Channel2 channel, CacheRecord epg, Function0<Unit> onStarted) {
        this.lastChannel = channel;
        this.lastEpg = epg;
        BaseSource source = PlaylistRepository.findPlayback(PlaylistRepository.instance, channel, false, 2);
        String url = null;
        if (source != null) {
            url = epg != null ? source.getUrlSuffix(channel, new Program(epg), 0) : source.getUrl(channel);
        }
        if (url == null) {
            return;
        }
        this.controller.prepare();
        this.controller.play(url, channel, epg);
        if (onStarted != null) {
            onStarted.invoke();
        }
    }
}
