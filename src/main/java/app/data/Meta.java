/*
 * Holds a channel's stored settings: nullable option fields plus a map of extra values. The
 * constructor keeps only the id, and sets fav and hide to the defaults chosen by a bit mask.
 * isPlaceholder reports whether a record holds anything beyond its id. configure applies a patch
 * and asks channelSaver to save, while putExtra swaps in a new extras map for each change. equals
 * and hashCode cover the id and the listed fields but not extras, and sources maps the known extra
 * keys to typed option fields.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Meta {

    public  Integer codec;
    public  Boolean fav;
    public  Boolean hide;
    public  Integer audioTrack;

    public String metaId;
    public String name;
    public Integer audioDelay;

    public String category;
    public Integer subTrack;
    public Boolean child;
    public Integer order;
    public Integer num;
    public Boolean restricted;
    public Boolean soundSoft;
    public String logoFile;
    public Integer tz;
    public String resize;
    public Integer zoom;
    public Boolean dup1;

    /**
     * isPlaceholder keeps a record whose cnt is 10 or more, and treats null as 0.
     */
    public Integer cnt;
    /** The id of the source chosen for the channel (SetSourceAction). */
    public Integer source;
    /** The id of the source shown as the channel's badge, null for none (SetBadgeAction). */
    public Integer badge;

    /**
     * putExtra never edits this map in place; it assigns a fresh copy, so a map read earlier does
     * not see later puts.
     */
    public Map<String, ? extends Object> extras;

    // Only the id and the mask-selected defaults of fav and hide are applied; the other arguments are ignored.
    public Meta(String id, String name, Integer audioDelay, Integer audioTrack, String category, Integer subTrack, Boolean child, Integer order, Integer num, Boolean restricted, Boolean soundSoft, String logoFile, Integer tz, String resize, Integer zoom, Boolean dup1, Integer codec, Boolean fav, Boolean hide, Integer cnt, int mask) {
        // Bit 0x20000 of mask sets fav to FALSE and bit 0x40000 sets hide to FALSE; a clear bit
        // leaves the field null. For example, 0x60000 gives both FALSE, and 0 gives both null.
        Boolean favDefault = (mask & 0x20000) != 0 ? Boolean.FALSE : null;
        Boolean hideDefault = (mask & 0x40000) != 0 ? Boolean.FALSE : null;
        this.metaId = id;
        this.name = null;
        this.audioDelay = null;
        this.audioTrack = null;
        this.category = null;
        this.subTrack = null;
        this.child = null;
        this.order = null;
        this.num = null;
        this.restricted = null;
        this.soundSoft = null;
        this.logoFile = null;
        this.tz = null;
        this.resize = null;
        this.zoom = null;
        this.dup1 = null;
        this.codec = null;
        this.fav = favDefault;
        this.hide = hideDefault;
        this.cnt = null;
        // Starts as the empty map, which putExtra replaces with a HashMap copy on the first real
        // change.
        this.extras = (Map) MapsKt.emptyMap();
    }

    // True when nothing beyond the id carries a value worth keeping.
    public boolean isPlaceholder() {
        // fav and hide count only when TRUE, so the FALSE defaults from the constructor still
        // leave a placeholder. cnt counts only at 10 or more, so cnt 9 gives true and cnt 10 gives
        // false. Any single extra entry makes the result false.
        return name == null &&
                audioDelay == null &&
                audioTrack == null &&
                category == null &&
                subTrack == null &&
                child == null &&
                order == null &&
                num == null &&
                restricted == null &&
                soundSoft == null &&
                logoFile == null &&
                tz == null &&
                resize == null &&
                zoom == null &&
                dup1 == null &&
                codec == null &&
                !Intrinsics.areEqual(fav, Boolean.TRUE) &&
                !Intrinsics.areEqual(hide, Boolean.TRUE) &&
                (cnt != null ? cnt : 0) < 10 &&
                extras.isEmpty();
    }

    /**
     * Runs the patch on this instance, then asks channelSaver to save, even if the patch changed
     * nothing; a save already pending takes the change along. Nothing is asked if the patch throws.
     */
    public void configure(Function1<? super Meta, Unit> patch) {
        patch.invoke(this);
        // The save is asked for only after the patch has returned, on the caller's thread.
        TaskExecutor.pageSync.channelSaver.runIfDue();
    }

    /**
     * Reads the "tun" extra as an Integer, returning 0 when the key is absent; a value of another
     * type under that key throws ClassCastException.
     */
    public int getTun() {
        Integer value = (Integer) extras.get("tun");
        return value != null ? value : 0;
    }

    public void putExtra(String key, Object value) {
        // Storing a value equal to the current one does nothing. putExtra(key, null) on a missing
        // key also ends here, since get returns null for a missing key.
        if (Intrinsics.areEqual(value, extras.get(key))) return;
        // Copies first and assigns afterwards, so the old map object is never changed. Callers
        // that kept it see the values from before the change.
        Map<String, Object> map = new HashMap<String, Object>(extras);
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        extras = map;
    }

    @Override
    public String toString() {
        // metaId is printed as id, and extras is left out of the text.
        return "Meta(id=" + metaId +
                ", name=" + name +
                ", audioDelay=" + audioDelay +
                ", audioTrack=" + audioTrack +
                ", category=" + category +
                ", subTrack=" + subTrack +
                ", child=" + child +
                ", order=" + order +
                ", num=" + num +
                ", restricted=" + restricted +
                ", soundSoft=" + soundSoft +
                ", logoFile=" + logoFile +
                ", tz=" + tz +
                ", resize=" + resize +
                ", zoom=" + zoom +
                ", dup1=" + dup1 +
                ", codec=" + codec +
                ", fav=" + fav +
                ", hide=" + hide +
                ", cnt=" + cnt + ")";
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // null and any object that is not a Meta compare unequal here.
        if (!(other instanceof Meta)) return false;


        // Compares the id and the fields one by one, stopping at the first difference. extras is
        // not compared, so records differing only in extras are equal.
        if (!Intrinsics.areEqual(metaId, ((Meta) other).metaId)) return false;
        if (!Intrinsics.areEqual(name, ((Meta) other).name)) return false;
        if (!Intrinsics.areEqual(audioDelay, ((Meta) other).audioDelay)) return false;
        if (!Intrinsics.areEqual(audioTrack, ((Meta) other).audioTrack)) return false;
        if (!Intrinsics.areEqual(category, ((Meta) other).category)) return false;
        if (!Intrinsics.areEqual(subTrack, ((Meta) other).subTrack)) return false;

        if (!Intrinsics.areEqual(child, ((Meta) other).child)) return false;
        if (!Intrinsics.areEqual(order, ((Meta) other).order)) return false;
        if (!Intrinsics.areEqual(num, ((Meta) other).num)) return false;
        if (!Intrinsics.areEqual(restricted, ((Meta) other).restricted)) return false;
        if (!Intrinsics.areEqual(soundSoft, ((Meta) other).soundSoft)) return false;

        if (!Intrinsics.areEqual(logoFile, ((Meta) other).logoFile)) return false;
        if (!Intrinsics.areEqual(tz, ((Meta) other).tz)) return false;
        if (!Intrinsics.areEqual(resize, ((Meta) other).resize)) return false;
        if (!Intrinsics.areEqual(zoom, ((Meta) other).zoom)) return false;
        if (!Intrinsics.areEqual(dup1, ((Meta) other).dup1)) return false;


        if (!Intrinsics.areEqual(codec, ((Meta) other).codec)) return false;
        if (!Intrinsics.areEqual(fav, ((Meta) other).fav)) return false;
        if (!Intrinsics.areEqual(hide, ((Meta) other).hide)) return false;
        if (!Intrinsics.areEqual(cnt, ((Meta) other).cnt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null adding 0, over the
        // same fields equals compares, so equal records hash alike. metaId is hashed without a
        // null check, so hashCode needs a non-null id.
        int result = metaId.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (audioDelay != null ? audioDelay.hashCode() : 0);

        result = 31 * result + (audioTrack != null ? audioTrack.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (subTrack != null ? subTrack.hashCode() : 0);
        result = 31 * result + (child != null ? child.hashCode() : 0);
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (num != null ? num.hashCode() : 0);
        result = 31 * result + (restricted != null ? restricted.hashCode() : 0);
        result = 31 * result + (soundSoft != null ? soundSoft.hashCode() : 0);
        result = 31 * result + (logoFile != null ? logoFile.hashCode() : 0);
        result = 31 * result + (tz != null ? tz.hashCode() : 0);
        result = 31 * result + (resize != null ? resize.hashCode() : 0);
        result = 31 * result + (zoom != null ? zoom.hashCode() : 0);
        result = 31 * result + (dup1 != null ? dup1.hashCode() : 0);
        result = 31 * result + (codec != null ? codec.hashCode() : 0);
        result = 31 * result + (fav != null ? fav.hashCode() : 0);
        result = 31 * result + (hide != null ? hide.hashCode() : 0);
        result = 31 * result + (cnt != null ? cnt.hashCode() : 0);
        return result;
    }



    public static final Meta EMPTY_META = null;

    /**
     * Known extra keys mapped to their typed field.
     */
    public static final Lazy<Map<String, OptionField>> sources = LazyKt.lazy(new Function0<Map<String, OptionField>>() {
        @Override
        public Map<String, OptionField> invoke() {
            // Built on the first access to sources and reused after that; "epg" is a string field,
            // and "sx" and "tun" are int fields.
            Iterable<OptionField> fields = Arrays.asList(new OptionField[]{
                    new StringOptionField("epg"),
                    new IntSetting("sx"),
                    new IntSetting("tun")
            });

            // Arrays.asList gives a Collection, so the capacity is its size of 3; 10 is used only
            // for iterables of unknown size.
            ArrayList<Pair<String, OptionField>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
            for (OptionField it : fields) {
                // Each field is keyed by its fieldName. If two fields shared a name, toMap would
                // keep the later one.
                Pair<String, OptionField> pair = new Pair<>(it.fieldName, it);
                destination.add(pair);
            }

            return MapsKt.toMap(destination);
        }
    });
}
