/*
 * Streams a JSON object with android.util.JsonReader and turns the array under the matched key
 * into Channel2 objects. The outer callback runs once per top-level key. For the matched key, a
 * builder runs once per array element, and an inner field callback fills one channel. All three
 * levels share one reader, so every branch must consume exactly one value. While reading, the code
 * also updates the shared PlayerContext archive state, the groups map and the output list. Checked
 * JsonReader exceptions pass out unchanged through sneakyThrow.
 */
package app.iptv.provider;

import android.util.JsonReader;

import app.hints.ChannelTag;
import app.hints.HintType;
import app.settings.AppSettings;
import app.time.Durations;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.model.ChannelGroup;
import app.model.Channel2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Field callback. For the matching key, JsonStreams.readArray runs a builder that creates one
 * Channel2 from the fields it reads. Any other key's value is skipped.
 */
public final class ChannelListReader extends Lambda implements Function1 {
    /**
     * Shared by this callback and its nested builders, so every read or skip advances the same
     * stream position.
     */
    public final JsonReader reader;
    /**
     * Output list. Channels are appended in array order, and hidden ones are never added.
     */
    public final ArrayList<Channel2> channels;
    /**
     * Shared player state. archiveSupported and archiveHours are raised here across all channels
     * and never lowered.
     */
    public final PlayerContext context;
    /**
     * Handed to getOrCreateGroup for every channel, so one map spans the whole channel list.
     */
    public final HashMap<String, ChannelGroup> groups;

    @Override
    public Object invoke(Object obj) {
        try {
            String key = (String)obj;
            // Only when the check on the key passes is the value read as the channel array. Any
            // other key's value is skipped whole, which keeps the reader on the next key.
            if (androidx.fragment.app.n_2.f(-116993208696999L, -117010388566183L, key)) {
                JsonStreams.readArray(reader, new Function0() {
                    @Override
                    public Object invoke() {
                        final Channel2 channel = new Channel2();
                        // Each array element gets a fresh Channel2 and a fresh adult flag, so
                        // values never carry over from one channel to the next.
                        final Ref.BooleanRef isAdult = new Ref.BooleanRef();
                        JsonStreams.forEachField(reader, new Function1() {
                            @Override
                            public Object invoke(Object fieldObj) {
                                try {
                                    String field = (String)fieldObj;
                                    strings.StringDecoder.decode(-116542237130919L);
                                    Number days = null;
                                    // String switch in hashCode-then-equals form. The equals test
                                    // decides the branch, so a different key with the same hash
                                    // ends in skipValue. Each branch reads or skips exactly one
                                    // value, which keeps forEachField aligned with the object's
                                    // keys.
                                    switch (field.hashCode()) {
                                        case -1684475468:
                                            if (field.equals(strings.StringDecoder.decode(-116641021378727L))) {
                                                // nextInt consumes the number. A value that can't be
                                                // read as an int makes JsonReader throw, and
                                                // sneakyThrow passes that out.
                                                Number parsed = reader.nextInt();
                                                // Only positive day counts count. Zero or negative
                                                // leaves the duration, archiveSupported and archiveDuration
                                                // untouched.
                                                if (parsed.intValue() > 0) {
                                                    days = parsed;
                                                }

                                                if (days != null) {
                                                    int dayCount = days.intValue();
                                                    context.archiveSupported = true;
                                                    Double hours = context.archiveHours;
                                                    // archiveHours keeps the maximum across all
                                                    // channels. Example: with 48.0 stored, 3 days gives
                                                    // 72.0, while 1 day (24.0) leaves 48.0.
                                                    context.archiveHours = Math.max(hours != null ? hours.doubleValue() : 0.0, dayCount * 24.0);
                                                    // The channel keeps its own archive length, and the
                                                    // context keeps the largest one in hours. Example: 3
                                                    // days stores Durations.days(3) here and lifts
                                                    // archiveHours to at least 72.0.
                                                    channel.archiveDuration = Durations.days(dayCount);
                                                }
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case -748101438:
                                            if (field.equals(strings.StringDecoder.decode(-116559417000103L))) {
                                                // Only exactly 1 gives the channel an archive and sets
                                                // archiveSupported. Any other integer is consumed and
                                                // ignored.
                                                if (reader.nextInt() == 1) {
                                                    context.archiveSupported = true;
                                                    channel.hasArchive = true;
                                                    // Along with hasArchive, the channel gets the Shift
                                                    // hint code under a decoded attribute name.
                                                    channel.setAttribute(strings.StringDecoder.decode(-116984618762407L), HintType.Shift.code());
                                                }
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case -475670498:
                                            // The id is taken as a string. JsonReader.nextString
                                            // also accepts a number and returns its text.
                                            if (field.equals(strings.StringDecoder.decode(-116881539547303L))) {
                                                String value = reader.nextString();
                                                channel.id = value;
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 116079:
                                            if (field.equals(strings.StringDecoder.decode(-116731215691943L))) {
                                                // This value is read as a string and dropped. Unlike
                                                // skipValue, nextString throws when the value is an
                                                // object, array, boolean or null.
                                                reader.nextString();
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 3327403:
                                            if (field.equals(strings.StringDecoder.decode(-116834294907047L))) {
                                                channel.logo = reader.nextString();
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 3373707:
                                            if (field.equals(strings.StringDecoder.decode(-116787050266791L))) {
                                                String value = reader.nextString();
                                                strings.StringDecoder.decode(-116963143925927L);
                                                // The same string goes to setKey, with null as the
                                                // first argument, and to the display name.
                                                channel.setKey((String)null, value);
                                                channel.name = value;
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 3536286:
                                            if (field.equals(strings.StringDecoder.decode(-116593776738471L))) {
                                                reader.skipValue();
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 50511102:
                                            if (field.equals(strings.StringDecoder.decode(-116924489220263L))) {
                                                String value = reader.nextString();
                                                // The group comes from getOrCreateGroup, given a
                                                // one-entry map of GROUP_TITLE to this value and the
                                                // groups map shared by the whole read.
                                                channel.group = context.getOrCreateGroup(Collections.singletonMap(ChannelTag.Field.GROUP_TITLE, value), groups);
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 92902992:
                                            if (field.equals(strings.StringDecoder.decode(-116808525103271L))) {
                                                String value = reader.nextString();
                                                channel.epgId = value;
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 100490289:
                                            if (field.equals(strings.StringDecoder.decode(-116615251574951L))) {
                                                // This boolean field and the next one write the same
                                                // adult flag with opposite sense, and this one
                                                // stores the negation. If both fields appear, the
                                                // one read last decides.
                                                isAdult.element = !JsonStreams.readBoolean(reader);
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 100490630:
                                            if (field.equals(strings.StringDecoder.decode(-116855769743527L))) {
                                                isAdult.element = JsonStreams.readBoolean(reader);
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 1742656460:
                                            if (field.equals(strings.StringDecoder.decode(-116748395561127L))) {
                                                reader.skipValue();
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        case 2082112566:
                                            if (field.equals(strings.StringDecoder.decode(-116696855953575L))) {
                                                reader.skipValue();
                                            } else {
                                                reader.skipValue();
                                            }
                                            break;
                                        // Unknown keys are skipped, so new fields in the feed
                                        // don't break parsing.
                                        default:
                                            reader.skipValue();
                                    }

                                    return Unit.INSTANCE;
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }
                        });
                        // The check runs only after all of the element's fields are read. A
                        // channel is dropped only when it is flagged adult and the HIDE_ADULT
                        // setting, read with default false, is on.
                        if (!isAdult.element || !AppSettings.getBoolean$default(AppSettings.HIDE_ADULT, false, 1, null)) {
                            // order starts at 1 and counts only kept channels, because it is taken
                            // from the list size just before add. Example: two channels kept and
                            // the third hidden, so the fourth gets order 3.
                            channel.order = channels.size() + 1;
                            channels.add(channel);
                        }

                        return Unit.INSTANCE;
                    }
                });
            } else {
                reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public ChannelListReader(JsonReader reader, ArrayList<Channel2> channels, PlayerContext context, HashMap<String, ChannelGroup> groups) {
        super(1);
        this.reader = reader;
        this.channels = channels;
        this.context = context;
        this.groups = groups;
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
