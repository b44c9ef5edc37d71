/*
 * Static helpers used across the app: priority-gated wrappers over android.util.Log, lenient
 * number parsing, byte and range checks, hex and digest helpers, URL host extraction, UI language
 * and locale handling, playlist title generation, and a reflective setter for a View's internal
 * flags. Some helpers feed others: extractHost runs a url through withScheme and then trimOrNull,
 * and nextVersionName uses extractHost and parseIntOrDefault to build a numbered title. Mutable
 * state lives in static fields. logLevel gates every log call, cachedLanguage holds the result of
 * getLanguage2 until applyLocale clears it, and viewFlagsField is looked up once and reused by
 * setVisibilityFlags. Checked exceptions from digest code are rethrown unchecked through
 * sneakyThrow.
 */
package app.coroutines;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.b1_2;

import app.core.BaseApplication;
import app.core.StringBuilders;

import app.crypto.HashConfig;
import app.crypto.HexByteFormatter;

import app.scheduler.AppScheduler;

import app.launch.PlaylistRepository;

import app.logging.Logger;

import app.settings.AppSettings;

import strings.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import player.unott.R;

import studio.daldefen.ottnavigator.MainActivity;

public class AppUtils implements b3.z_2, e8.r4_2, r7.l_2, o.c_2 {
    /**
     * Each log method writes only when logLevel is at or below its android.util.Log priority
     * (VERBOSE 2, INFO 4, WARN 5, ERROR 6). At the initial value 7 all of them stay silent;
     * lowering it to 4 enables info, warn and error but not verbose.
     */
    public static int logLevel = 7;
    /**
     * A null cachedLanguage means getLanguage2 must read preferences again; applyLocale resets
     * both of these fields.
     */
    public static String cachedLanguage;
    public static String cachedLocaleName;
    public static final int[] AC3_BLOCK_COUNTS = {1, 2, 3, 6};
    public static final int[] AC3_SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] AC3_HALF_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] AC3_CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] AC3_BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
            512, 576, 640};
    public static final int[] AC3_SYNCFRAME_SIZES_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487,
            557, 696, 835, 975, 1114, 1253, 1393};
    public static final AppUtils INSTANCE = new AppUtils();
    public static final AppUtils SHARED = new AppUtils();
    public static final e8.r4_2 FIRST_PROVIDER = new AppUtils();
    public static final e8.r4_2 SECOND_PROVIDER = new AppUtils();
    public static final e8.r4_2 THIRD_PROVIDER = new AppUtils();
    public static final e8.r4_2 FOURTH_PROVIDER = new AppUtils();
    public static final Logger.Sink LOG_SINK = new Logger.Sink();
    public static final AppUtils DEFAULT = new AppUtils();
    /**
     * These attribute id arrays are in a fixed order, and a TypedArray obtained with one of them
     * returns each value at the same position as its attribute here. Reordering an entry therefore
     * shifts every index after it.
     */
    public static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] FRAGMENT_CONTAINER_ATTRS = {android.R.attr.name, android.R.attr.tag};
    public static final int[] COLOR_STATE_LIST_ITEM_ATTRS = {android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    public static final int[] FONT_FAMILY_ATTRS = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] FONT_FAMILY_FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] GRADIENT_COLOR_ATTRS = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM_ATTRS = {android.R.attr.color, android.R.attr.offset};

    public static void logVerbose(String tag, String message) {
        if (logLevel <= 2) {
            Log.v(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        if (logLevel <= 4) {
            Log.i(tag, message);
        }
    }

    public static void logWarn(String tag, String message) {
        if (logLevel <= 5) {
            Log.w(tag, message);
        }
    }

    public static void logWarnWithError(String tag, String message, Throwable throwable) {
        if (logLevel <= 5) {
            Log.w(tag, message, throwable);
        }
    }

    public static void logError(String tag, String message) {
        if (logLevel <= 6) {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithError(String tag, String message, Throwable throwable) {
        if (logLevel <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    // Bit 2 of defaultsMask means darkScheme was not given and falls back to false.
    public static String withScheme(AppUtils utils, String url, boolean darkScheme, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            darkScheme = false;
        }
        StringDecoder.decode(-236389004558503L);
        // The decoded marker is searched case-sensitively. A url that already contains it is
        // returned unchanged; otherwise one of two decoded prefixes is put in front, chosen by
        // darkScheme. extractHost passes mask 2, so it always gets the darkScheme-false prefix.
        if (!StringsKt.contains(url, StringDecoder.decode(-236406184427687L), false)) {
            if (darkScheme) {
                url = StringBuilders.concat(-236423364296871L, new StringBuilder(), url);
            } else {
                url = StringBuilders.concat(-236462019002535L, new StringBuilder(), url);
            }
        }
        return url;
    }

    public static final String toDebugString(Continuation continuation) {
        String text;
        // A DispatchedContinuation describes itself through its own toString. Any other
        // continuation gives its toString plus "@" and its identity hash in hex.
        if (continuation instanceof DispatchedContinuation) {
            text = continuation.toString();
        } else {
            Object attempt;
            try {
                attempt = continuation + "@" + identityHex(continuation);
            } catch (Throwable error) {
                attempt = new Result.Failure(error);
            }
            // If that toString threw, the failure was captured as a Result.Failure, and the label
            // falls back to the class name with the same hash suffix, so the exception is not
            // propagated.
            text = (String) ((attempt instanceof Result.Failure ? ((Result.Failure) attempt).exception : null) != null
                    ? continuation.getClass().getName() + "@" + identityHex(continuation) : attempt);
        }
        return text;
    }

    /**
     * A null text, or text that Double.parseDouble rejects, yields defaultValue.
     * Double.parseDouble tolerates surrounding whitespace, so " 2.5 " gives 2.5.
     */
    public static final double parseDoubleOrDefault(String text, double defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            defaultValue = Double.parseDouble(text);
        } catch (NumberFormatException ignored) {
        }
        return defaultValue;
    }

    public static final String byteToHex(byte value) {
        char[] chars = new char[2];
        char[] digits = e.a_2.k;
        // The masks keep both indices in 0..15 even for negative bytes. For (byte) -1, value >> 4
        // is -1 and & 0xf makes it 15, so e.a_2.k is read at index 15 both times.
        chars[0] = digits[value >> 4 & 0xf];
        chars[1] = digits[value & 0xf];
        return new String(chars);
    }

    /**
     * Integer.parseInt rejects surrounding spaces and values outside int range, so " 12" and
     * "3000000000" both return defaultValue, while "-7" parses to -7.
     */
    public static final int parseIntOrDefault(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            defaultValue = Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
        }
        return defaultValue;
    }

    public static final long parseLongOrDefault(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            defaultValue = Long.parseLong(text);
        } catch (NumberFormatException ignored) {
        }
        return defaultValue;
    }

    /**
     * Returns null for null, for text accepted by StringsKt.isBlank, or when G0 leaves nothing; returns the
     * same instance when the length is unchanged.
     */
    public static final String trimOrNull(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        // Example: "  ab " trims to "ab" (length 5 versus 2), so the trimmed copy is returned;
        // "ab" keeps its own instance.
        String trimmed = StringsKt.trim(text).toString();
        if (trimmed.length() == 0) {
            text = null;
        } else if (trimmed.length() != text.length()) {
            text = trimmed;
        }
        return text;
    }

    public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset,
            int byteCount) {
        // Bytes are compared pairwise from the two offsets, stopping at the first mismatch; a
        // byteCount of zero or less gives true without touching either array. No bounds are
        // checked here, so the caller must make both ranges fit or an
        // ArrayIndexOutOfBoundsException is thrown.
        if (byteCount > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                if (first[index + firstOffset] != second[index + secondOffset]) {
                    return false;
                }
                if (next >= byteCount) {
                    return true;
                }
                index = next;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative long exactly when either one is negative,
        // so one test covers both. Comparing size - offset with byteCount, instead of adding
        // offset + byteCount, cannot overflow. Example: size 10, offset 4, byteCount 7 leaves 6 <
        // 7 and throws, while byteCount 6 passes.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(androidx.fragment.app.n_2.d("size=", size, " offset=")
                    .append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    public static final void checkSizeAndStep(int size, int step) {
        if (!(size > 0 && step > 0)) {
            // Equal size and step use the b1_2.b message. Unequal ones use the literal form, e.g.
            // size -1 with step 0 gives "Both size -1 and step 0 must be greater than zero."
            String message = size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : b1_2.b("size ", size, " must be greater than zero.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final String simpleClassName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static final String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    // True unless the message's http location resolves to the given address.
    public static final boolean hasForeignLocation(wb.q_2 message, InetAddress address) {
        String location = message.h();
        boolean sameHost = false;
        if (location != null) {
            wb.f_2 httpHelper = wb.f_2.a;
            if (StringsKt.startsWith(location, "http://", true)) {
                try {
                    sameHost = Intrinsics.areEqual(address, InetAddress.getByName(new URL(location).getHost()));
                } catch (IOException ignored) {
                }
            }
        }
        boolean foreign = !sameHost;
        if (foreign) {
            new bc.e_2(message, address);
        }
        return foreign;
    }

    // Sum of the characters of the text and of the hex digest of both strings.
    public static final int computeChecksum(String text, String extra) {
        try {
            int index = 0;
            int sum = 0;
            // Each char adds its UTF-16 code value; for example, text "ab" adds 97 + 98 = 195. The
            // int sum wraps silently on overflow.
            for (int i = 0; i < text.length(); i++) {
                sum += text.charAt(i);
            }
            HashConfig config = HashConfig.INSTANCE;
            // The algorithm name comes from the lazily computed HashConfig.algorithm. Each digest
            // byte becomes two lowercase hex chars through the "%02x" formatter, joined with no
            // separator and no limit (-1).
            CharSequence hex = ArraysKt.joinToString(MessageDigest.getInstance((String) ((Lazy) HashConfig.algorithm).getValue())
                    .digest(androidx.recyclerview.widget.c_2.d(extra, text).getBytes(Charsets.UTF_8)), "", "", "", -1,
                    "...", new HexByteFormatter("%02x"));
            for (; index < hex.length(); index++) {
                sum += hex.charAt(index);
            }
            return sum;
        } catch (Throwable thrown) {
            // NoSuchAlgorithmException and any other throwable leave unchanged and undeclared
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean hasTelepathyAddress(wb.q_2 message) {
        // Only presence matters: any non-null value from the lookup of the literal name, even an
        // empty one, returns true.
        if (((zb.f_2) message).a.f.d("X-TelepathyAddress.sony.com") != null) {
            Arrays.copyOf(new Object[0], 0);
            return true;
        }
        return false;
    }

    public static final String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Signum 1 reads the digest as an unsigned number, and toString(16) drops leading zero
            // digits. A digest starting with byte 0x0a therefore yields 31 chars, and one '0' is
            // prepended below. The result is always 32 lowercase hex chars.
            String hex = new BigInteger(1, digest.digest(text.getBytes(Charsets.UTF_8))).toString(16);
            CharSequence padded;
            if (32 <= hex.length()) {
                padded = hex.subSequence(0, hex.length());
            } else {
                StringBuilder builder = new StringBuilder(32);
                // IntRange is inclusive at both ends, so the loop runs exactly 32 - length times
                // and adds one '0' per step.
                IntIterator iterator = new IntRange(1, 32 - hex.length()).iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    iterator.nextInt();
                    builder.append('0');
                }
                builder.append((CharSequence) hex);
                padded = builder;
            }
            return padded.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public o.d_2 getState(o.b_2 card) {
        return (o.d_2) card.d();
    }

    public void setCornerRadius(o.b_2 card, float radius) {
        o.d_2 state = getState(card);
        boolean useCompatPadding = card.c();
        boolean preventCornerOverlap = card.b();
        if (radius == state.b && state.c == useCompatPadding && state.d == preventCornerOverlap) {
            if (!card.c()) {
                card.a(0, 0, 0, 0);
            } else {
                float padding = getState(card).b;
                float cornerRadius = getState(card).a;
                int horizontal = (int) Math.ceil(o.e_2.a(padding, cornerRadius, card.b()));
                int vertical = (int) Math.ceil(o.e_2.b(padding, cornerRadius, card.b()));
                card.a(horizontal, vertical, horizontal, vertical);
            }
            return;
        }
        state.b = radius;
        state.c = useCompatPadding;
        state.d = preventCornerOverlap;
        state.b(null);
        throw null;
    }

    public float getMinWidth(o.b_2 card) {
        getState(null);
        throw null;
    }

    public float getMinHeight(o.b_2 card) {
        getState(null);
        throw null;
    }

    public void setBackgroundTint(o.b_2 card, ColorStateList color) {
        getState(null);
        throw null;
    }

    /** True when the excluded category words setting holds a word, so that categories are filtered. */
    public boolean isFilterEnabled() {
        return trimOrNull(AppSettings.getString$default(AppSettings.CATEGORY_EXCLUDED_WORDS, false, 1, null)) != null;
    }

    public boolean isCyrillicLanguage() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // The tag comes from getLanguage2, possibly cached. Only the exact codes "ru", "uk" and
        // "be" match, so a stored tag such as "ru-RU" gives false.
        String lang = getLanguage2(BaseApplication.getInstance());
        return Intrinsics.areEqual(lang, "ru") || Intrinsics.areEqual(lang, "uk") || Intrinsics.areEqual(lang, "be");
    }

    public Context applyLocale(Context context, String localeCode, boolean needRestart) {
        Locale locale = new Locale(localeCode);
        // Clearing the caches makes the next getLanguage2 call read preferences again instead of
        // returning the old tag.
        cachedLanguage = null;
        cachedLocaleName = null;
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // From API 24 the locale is installed as a LocaleList, both as the process default and on
        // the configuration; older releases only take the single configuration.locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // With needRestart on an Activity, the configuration is also pushed into the activity's
        // base resources and into the application's and its base context's resources. Any failure
        // there goes to AppScheduler.INSTANCE.logError and does not stop the restart below.
        if (needRestart && (context instanceof Activity)) {
            try {
                Resources[] allResources = new Resources[3];
                allResources[0] = ((Activity) context).getBaseContext().getResources();
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                allResources[1] = BaseApplication.getInstance().getResources();
                allResources[2] = BaseApplication.getInstance().getBaseContext().getResources();
                for (Resources resources2 : Arrays.asList(allResources)) {
                    resources2.updateConfiguration(configuration, resources2.getDisplayMetrics());
                }
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
        Context localizedContext;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the caller gets a new context bound to the configuration; on older
            // releases it gets the original context, whose resources were updated in place.
            localizedContext = context.createConfigurationContext(configuration);
        } else {
            localizedContext = context;
        }
        if (needRestart && (context instanceof Activity) && needRestart) {
            ((Activity) context).finish();
            // The current activity is finished, and MainActivity is started from the localized
            // context before the method returns.
            Intent intent = new Intent(localizedContext, MainActivity.class);
            intent.addFlags(335577088);
            localizedContext.startActivity(intent);
        }
        return localizedContext;
    }

    public String getLanguage2(Context context) {
        // Resolution order is: the cached value, then the trimmed uiLanguage preference, then the
        // value registered in AppSettings.defaults for that key, then the default locale's
        // language. Because applyLocale calls Locale.setDefault, that last fallback reflects the
        // most recently applied locale. A stored "  " trims to null, so the default is used and
        // cached.
        String str = cachedLanguage;
        if (str != null) {
            return str;
        }
        if (context == null) {
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            context = BaseApplication.getInstance();
        }
        SharedPreferences devicePrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        Objects.requireNonNull(AppSettings.Companion);
        String defaultTag = (String) AppSettings.defaults.get(AppSettings.uiLanguage.key);
        if (defaultTag == null) {
            defaultTag = Locale.getDefault().getLanguage();
        }
        String tag = trimOrNull(devicePrefs.getString(AppSettings.uiLanguage.key, defaultTag));
        if (tag != null) {
            defaultTag = tag;
        }
        cachedLanguage = defaultTag;
        return defaultTag;
    }

    public String extractHost(String urlString) {
        String str = null;
        if (urlString == null) {
            return null;
        }
        try {
            // Mask 2 forces darkScheme false in withScheme before Uri.parse. Parse failures are
            // swallowed, and a missing or blank host both end as null through trimOrNull.
            str = Uri.parse(withScheme(this, urlString, false, 2)).getHost();
        } catch (Exception ignored) {
        }
        return trimOrNull(str);
    }

    public String nextVersionName(PlaylistRepository.Entry originalPlaylist, String referenceUrl) {
        StringDecoder.decode(-237076199325863L);
        PlaylistRepository repository = PlaylistRepository.instance;
        boolean addRandomSuffix = false;
        // Builds "<n> <label>", with n one more than the larger of the entry count and the highest
        // leading number among the other entries' names. The count includes originalPlaylist, so
        // with 4 entries and no numbered names the title starts with "5 ".
        int maxNumber = repository.getEntries(false).size();
        List<PlaylistRepository.Entry> filteredList = new ArrayList<>();
        for (PlaylistRepository.Entry entry : repository.getEntries(false)) {
            if (!Intrinsics.areEqual(entry, originalPlaylist)) {
                filteredList.add(entry);
            }
        }
        for (PlaylistRepository.Entry entry : filteredList) {
            String numericName = entry.name;
            int digitIndex = -1;
            int length = numericName.length();
            for (int j = 0; j < length; j++) {
                if (Character.isDigit(numericName.charAt(j))) {
                    digitIndex = j;
                    break;
                }
            }
            // Only names starting with a number take part.
            if (digitIndex == 0) {
                int length2 = numericName.length();
                // The digit run is cut at the first non-digit, and a name made only of digits is
                // parsed whole. A run too long for an int parses to 0 and does not raise the
                // maximum. Example: names "12 News" and "Sports" among 3 entries give max(3, 12) =
                // 12 and a title starting "13 ".
                for (int k = 0; k < length2; k++) {
                    if (!Character.isDigit(numericName.charAt(k))) {
                        numericName = numericName.substring(0, k);
                        StringDecoder.decode(-237084789260455L);
                        break;
                    }
                }
                maxNumber = Math.max(maxNumber, parseIntOrDefault(numericName, 0));
            }
        }
        StringBuilder sb = new StringBuilder().append(maxNumber + 1).append(' ');
        String host = extractHost(referenceUrl);
        // The label is the host of referenceUrl, or the provider label of originalPlaylist when no
        // host can be extracted.
        String baseTitle = sb.append(host == null ? originalPlaylist.getProvider().getLabel() : host).toString();
        List<PlaylistRepository.Entry> entries = PlaylistRepository.instance.getEntries(false);
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator<PlaylistRepository.Entry> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PlaylistRepository.Entry entry = it.next();
                if (!Intrinsics.areEqual(entry, originalPlaylist) && Intrinsics.areEqual(entry.name, baseTitle)) {
                    addRandomSuffix = true;
                    break;
                }
            }
        }
        // If another entry already has exactly this title, a random number from 2 to 98 (the upper
        // bound 99 is exclusive) is appended with no separator, e.g. "13 host42". The suffixed
        // title is returned without a further comparison.
        if (addRandomSuffix) {
            StringBuilder sbTitle = new StringBuilder(baseTitle);
            sbTitle.append(Random.Default.nextInt(2, 99));
            return sbTitle.toString();
        }
        return baseTitle;
    }

    @Override
    public void k(Object client, Object completion) {
        t7.c_2 api = (n7.e0_2) client;
        k8.f_2 taskSource = (k8.f_2) completion;
        n7.b_2 flag = i7.p0_2.F;
        e8.a_2 service = (n7.f_2) api.w();
        service.o1(19, service.X());
        // taskSource is completed with Boolean.TRUE only after o1 returns; if that call throws,
        // the exception leaves this method and taskSource is not completed here.
        taskSource.a(Boolean.TRUE);
    }

    @Override
    public int a(Object messages) {
        return ((a2.g_2) messages).size();
    }

    public void setPadding(View view, int left, int top, int right, int bottom) {
        throw null;
    }

    public void setElevation(View view, float elevation) {
        throw null;
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        throw null;
    }

    public void getInverseMatrix(View view, Matrix matrix) {
        throw null;
    }

    public void resetTransform(View view) {
        throw null;
    }

    public float getTransitionAlpha(View view) {
        throw null;
    }

    public void resetElevation(View view) {
        throw null;
    }

    public void setVisibilityFlags(View view, int compatibleValue) {
        // The private View field mViewFlags is looked up by reflection only once.
        // viewFlagsFieldFetched is set even when the lookup fails, so a missing field is not
        // searched again and the method then does nothing.
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int originalFlagsValue = field.getInt(view);
                // -13 is ~12, so bits 0x4 and 0x8 of the current flags are cleared and replaced by
                // compatibleValue while all other bits are kept. Example: flags 0x18 with
                // compatibleValue 4 give 0x10 | 4 = 0x14. An IllegalAccessException leaves the
                // flags unchanged.
                viewFlagsField.setInt(view, compatibleValue | ((-13) & originalFlagsValue));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * viewFlagsField is static, so the lookup is shared by every AppUtils instance; it stays null
     * when mViewFlags is not found.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    /**
     * T is erased, so the cast does nothing at run time and the original Throwable, checked or
     * not, propagates unchanged. The RuntimeException return type is never produced; it lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
