package app.hints;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The hints HintManager picks from, each a text with the condition it is shown under: the touch
 * hints only on a phone (IsPremium), the key hint only on other devices (NotPremium), the rest
 * everywhere (AlwaysTrue, mask 2).
 */
public final class HintProviders extends Lambda<List<HintManager.HintItem>> implements Function0<List<HintManager.HintItem>> {
    public static final HintProviders INSTANCE = new HintProviders();

    public HintProviders() {
        super(0);
    }

    @Override
    public final List<HintManager.HintItem> invoke() {
        return Arrays.asList(
                new HintManager.HintItem(SetupTouchHint.INSTANCE, IsPremium.INSTANCE),
                new HintManager.HintItem(LongTapHint.INSTANCE, IsPremium.INSTANCE),
                new HintManager.HintItem(SetupKeysHint.INSTANCE, NotPremium.INSTANCE),
                new HintManager.HintItem(ClickIconHint.INSTANCE, null, 2),
                new HintManager.HintItem(CustomizingHint.INSTANCE, null, 2),
                new HintManager.HintItem(FavSortingHint.INSTANCE, null, 2),
                new HintManager.HintItem(ThemesHint.INSTANCE, null, 2),
                new HintManager.HintItem(VideoCodecsHint.INSTANCE, null, 2),
                new HintManager.HintItem(AutoTurnOffHint.INSTANCE, null, 2),
                new HintManager.HintItem(TryPremiumHint.INSTANCE, null, 2));
    }
}
