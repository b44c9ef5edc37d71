package app.playback;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import app.model.Channel2;

/**
 * Builds the ExoPlayer media source for a stream address, and keeps the frame rate that the video
 * renderer last measured (0 when unknown).
 */
public final class MediaSourceBuilder {
    public static final MediaSourceBuilder INSTANCE = new MediaSourceBuilder();

    /** Frames per second measured from the last rendered frames; reset for each new player. */
    public static double lastFrameRate;

    private MediaSourceBuilder() {
    }

    /**
     * The stream type gives the MIME type; AUTO guesses it from the address. The three arguments
     * after channel are given by default (mask 112) at every call and are not read.
     */
    public static g6.q_2 build(MediaSourceBuilder builder, Context context, String url, PlayerFactory.StreamType type, Channel2 channel, Object extra1, Object extra2, Object extra3, int mask) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(url == null ? null : Uri.parse(url)).setMimeType(mimeType(type, url));
        if (channel != null) {
            item.setMediaMetadata(new MediaMetadata.Builder().setTitle(channel.getName()).build());
        }
        return new g6.q_2(item.build());
    }

    private static String mimeType(PlayerFactory.StreamType type, String url) {
        if (type == PlayerFactory.StreamType.AUTO && url != null) {
            String path = Uri.parse(url).getPath();
            path = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
            if (path.endsWith(".m3u8") || path.endsWith(".m3u")) {
                type = PlayerFactory.StreamType.HLS;
            } else if (path.endsWith(".mpd")) {
                type = PlayerFactory.StreamType.DASH;
            } else if (path.endsWith(".ism") || path.endsWith("/manifest")) {
                type = PlayerFactory.StreamType.SMOOTHSTREAM;
            } else if (url.startsWith("rtsp:")) {
                type = PlayerFactory.StreamType.RTSP;
            }
        }
        switch (type) {
            case HLS:
                return "application/x-mpegURL";
            case DASH:
                return "application/dash+xml";
            case SMOOTHSTREAM:
                return "application/vnd.ms-sstr+xml";
            case RTSP:
                return "application/x-rtsp";
            default:
                return null;
        }
    }
}
