package app.iptv.provider;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import net.ixleza.HttpClient;

/**
 * A JSON schedule server of a provider: the programmes of one channel (or of all channels, for an
 * empty id) from a start time on, and the records its replies are read into.
 */
public final class ScheduleSource {
    /** The address of the server's schedule request. */
    public final String url;

    public ScheduleSource(String url) {
        this.url = url;
    }

    /** The programmes of one channel. */
    public static final class ChannelSchedule {
        public String channelId;
        public final List<ProgramInfo> programs = new ArrayList<>();
    }

    /** One programme, with its start and end in seconds. */
    public static final class ProgramInfo {
        public long start;
        public long end;
        public int id;
        public String title;
    }

    /** The quality and rating of an item. */
    public static final class ItemMetadata {
        public String quality;
        public String qualityLabel;
        public String rating;
    }

    /** One entry of a tagged item array: the array's name and the entry's text. */
    public static final class ParsedItem {
        public String tag;
        public String value;
    }

    /**
     * Requests the schedules of channelId from startSeconds (seconds since the epoch) on and
     * returns them per channel; an empty list when the server answers with an error.
     */
    public static List<ChannelSchedule> fetchSchedules(ScheduleSource source, String channelId, int startSeconds)
            throws Exception {
        String query = Uri.parse(source.url).buildUpon().appendQueryParameter("channel", channelId)
                .appendQueryParameter("start", String.valueOf(startSeconds)).build().toString();
        String body = HttpClient.get(HttpClient.INSTANCE, query, null, false, null, null, false, 62);
        ArrayList<ChannelSchedule> schedules = new ArrayList<>();
        if (body == null) {
            return schedules;
        }
        JSONArray channels = new JSONArray(body);
        for (int i = 0; i < channels.length(); i++) {
            JSONObject channel = channels.getJSONObject(i);
            ChannelSchedule schedule = new ChannelSchedule();
            schedule.channelId = channel.optString("channel");
            JSONArray programs = channel.optJSONArray("programs");
            for (int j = 0; programs != null && j < programs.length(); j++) {
                JSONObject program = programs.getJSONObject(j);
                ProgramInfo info = new ProgramInfo();
                info.start = program.optLong("start");
                info.end = program.optLong("end");
                info.id = program.optInt("id");
                info.title = program.optString("title", null);
                schedule.programs.add(info);
            }
            schedules.add(schedule);
        }
        return schedules;
    }
}
