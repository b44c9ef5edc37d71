/*
 * Picks an occasional hint line. getHintText stops early on the new-user, suppressed and disabled
 * flags or a random draw, then keeps the items of the shared hintProviders list whose condition
 * accepts a HintContext built from the caller's two flags, skipping lastHint. It picks one of
 * those at random, remembers it, and prefixes that item's text with the hint_title resource.
 */
package app.hints;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.cache.CachedFlags;
import app.settings.AppSettings;
import player.unott.R;

public final class HintManager {
    /**
     * Built on first access by HintProviders.INSTANCE; being static, the one list is shared by
     * every HintManager.
     */
    public static final Lazy<List<HintItem>> hintProviders = LazyKt.lazy(HintProviders.INSTANCE);
    public static final HintManager instance = new HintManager();
    /**
     * The last text given to show (the main-screen dialog's input that was not the toggle code);
     * null until then. While set, playback errors show host lookup failures without the host.
     */
    public static volatile String pendingHint;
    /**
     * Item chosen by the previous successful getHintText call. Intrinsics.areEqual falls back to
     * identity here because HintItem has no equals, so only that exact item is skipped next time.
     */
    public HintItem lastHint;
    /**
     * Each flag is computed on its first getValue and kept for the life of this HintManager, so
     * later settings changes are not seen by it.
     */
    public final Lazy<Boolean> isNewUser = LazyKt.lazy(IsNewUserCheck.INSTANCE);
    public final Lazy<Boolean> hintsDisabled = LazyKt.lazy(HintsDisabledCheck.INSTANCE);

    public static final class HintItem {
        public final Function1<HintContext, Boolean> condition;
        public final Function1<HintContext, String> textProvider;

        /**
         * The text provider comes first and the condition second.
         */
        public HintItem(Function1<? super HintContext, String> function1, Function1<? super HintContext, Boolean> function12) {
            this.textProvider = (Function1<HintContext, String>) function1;
            this.condition = (Function1<HintContext, Boolean>) function12;
        }

        /**
         * Bit 2 of the mask selects AlwaysTrue as the condition; without it the given condition is kept.
         */
        public HintItem(Function1 function1, Function1 function12, int i) {
            this(function1, (i & 2) != 0 ? AlwaysTrue.INSTANCE : function12);
        }
    }

    public static final class HintContext {
        public final boolean first;
        public final boolean second;

        public HintContext(boolean first, boolean second) {
            this.first = first;
            this.second = second;
        }
    }

    /** Keeps text as the pending hint. */
    public static void show(String text) {
        pendingHint = text;
    }

    // Returns a random hint other than the last one shown, only for about 5% of calls.
    public final String getHintText(Context context, boolean z, boolean z2) {
        boolean z3;
        if (this.isNewUser.getValue().booleanValue()) {
            return "";
        }
        // AppSettings is read (default false) only while CachedFlags.hintsSuppressed is null; the
        // value is then stored there and reused by later calls.
        Boolean cachedSuppressed = CachedFlags.hintsSuppressed;
        if (cachedSuppressed != null) {
            z3 = cachedSuppressed.booleanValue();
        } else {
            z3 = AppSettings.getBoolean$default(AppSettings.HINTS_SUPPRESSED, false, 1, null);
            CachedFlags.hintsSuppressed = z3;
        }
        Random.Default random = Random.Default;
        // Short-circuit order means a random number is drawn only when neither flag blocks; a draw
        // of 0.03 continues, while 0.4 returns an empty string.
        if (z3 || this.hintsDisabled.getValue().booleanValue() || Random.Default.nextDouble() > 0.05d) {
            return "";
        }
        HintContext hintContext = new HintContext(z, z2);
        Iterable providers = (Iterable) ((Lazy) hintProviders).getValue();
        ArrayList arrayList = new ArrayList();
        for (Object next : providers) {
            HintItem candidate = (HintItem) next;
            if ((!Intrinsics.areEqual(candidate, this.lastHint)) && candidate.condition.invoke(hintContext).booleanValue()) {
                arrayList.add(next);
            }
        }
        // Empty when no condition holds or the only qualifying item is lastHint; lastHint then
        // stays unchanged.
        if (arrayList.isEmpty()) {
            return "";
        }
        HintItem hintItem = (HintItem) CollectionsKt.random(arrayList, Random.Default);
        this.lastHint = hintItem;
        // The result is hint_title, a colon, a newline, then the item's text built from the same
        // HintContext.
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.hint_title));
        sb.append(":\n");
        Function1<HintContext, String> function1 = hintItem.textProvider;
        sb.append(function1.invoke(hintContext));
        return sb.toString();
    }
}
