package tracks;

import android.content.Context;

import kotlin.Pair;

/**
 * What an engine tells of the stream it plays, for the HUD's technical line: picture size,
 * bitrates, frame rate, the number of audio, subtitle and video tracks, the HDR transfer and the
 * PCM encoding. Every field may be null when the engine does not know it.
 */
public final class TrackConfig {
    public final Pair<Integer, Integer> videoSize;
    public final Integer videoBitrate;
    public final Double frameRate;
    public final Integer audioBitrate;
    public final Integer audioTracks;
    public final Integer subtitleTracks;
    public final Integer videoTracks;
    public final String hdr;
    public final String pcmEncoding;

    public TrackConfig(Pair<Integer, Integer> videoSize, Integer videoBitrate, Double frameRate, Integer audioBitrate,
            Integer audioTracks, Integer subtitleTracks, Integer videoTracks, String hdr, String pcmEncoding) {
        this.videoSize = videoSize;
        this.videoBitrate = videoBitrate;
        this.frameRate = frameRate;
        this.audioBitrate = audioBitrate;
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
        this.videoTracks = videoTracks;
        this.hdr = hdr;
        this.pcmEncoding = pcmEncoding;
    }

    /** Bit n of mask set leaves argument n (from 0) null, as the engines pass it. */
    public TrackConfig(Pair<Integer, Integer> videoSize, Integer videoBitrate, Double frameRate, Integer audioBitrate,
            Integer audioTracks, Integer subtitleTracks, Integer videoTracks, String hdr, String pcmEncoding, int mask) {
        this((mask & 1) != 0 ? null : videoSize, (mask & 2) != 0 ? null : videoBitrate,
                (mask & 4) != 0 ? null : frameRate, (mask & 8) != 0 ? null : audioBitrate,
                (mask & 16) != 0 ? null : audioTracks, (mask & 32) != 0 ? null : subtitleTracks,
                (mask & 64) != 0 ? null : videoTracks, (mask & 128) != 0 ? null : hdr,
                (mask & 256) != 0 ? null : pcmEncoding);
    }

    /**
     * One line such as "1920x1080 25fps 4500kbps HDR, audio 128kbps pcm16, tracks A2 S1"; empty
     * when nothing is known, so the HUD hides the line. A frame rate of 0 or less counts as
     * unknown; track counts show when there is a choice (audio or video above 1, any subtitle).
     */
    public CharSequence getText(Context context) {
        StringBuilder video = new StringBuilder();
        if (videoSize != null && videoSize.getFirst() != null && videoSize.getSecond() != null) {
            video.append(videoSize.getFirst()).append('x').append(videoSize.getSecond());
        }
        if (frameRate != null && frameRate > 0) {
            append(video, Math.round(frameRate * 100) / 100.0 + "fps");
        }
        if (videoBitrate != null && videoBitrate > 0) {
            append(video, videoBitrate / 1000 + "kbps");
        }
        if (hdr != null) {
            append(video, hdr);
        }
        StringBuilder audio = new StringBuilder();
        if (audioBitrate != null && audioBitrate > 0) {
            append(audio, audioBitrate / 1000 + "kbps");
        }
        if (pcmEncoding != null) {
            append(audio, pcmEncoding);
        }
        StringBuilder tracks = new StringBuilder();
        if (audioTracks != null && audioTracks > 1) {
            append(tracks, "A" + audioTracks);
        }
        if (subtitleTracks != null && subtitleTracks > 0) {
            append(tracks, "S" + subtitleTracks);
        }
        if (videoTracks != null && videoTracks > 1) {
            append(tracks, "V" + videoTracks);
        }
        StringBuilder text = new StringBuilder(video);
        if (audio.length() > 0) {
            text.append(text.length() > 0 ? ", " : "").append("audio ").append(audio);
        }
        if (tracks.length() > 0) {
            text.append(text.length() > 0 ? ", " : "").append("tracks ").append(tracks);
        }
        return text;
    }

    private static void append(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(part);
    }
}
