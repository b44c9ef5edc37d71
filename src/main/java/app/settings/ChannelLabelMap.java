package app.settings;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Map;

import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelLabelMap extends Lambda implements Function1 {
    public static final ChannelLabelMap INSTANCE = new ChannelLabelMap();

    public ChannelLabelMap() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Choices for channelTimeOverlay, one per AppSettings.channelLabels entry. The map key is
        // kept and the label comes from the pair's second item. The first item is the layout value
        // that ChannelTimeOverlayAction reads.
        Map<String, Pair<Integer, Integer>> labels = AppSettings.channelLabels;
        ArrayList list = new ArrayList(labels.size());
        for (Map.Entry<String, Pair<Integer, Integer>> entry : labels.entrySet()) {
            int labelResId = ((Number) entry.getValue().getSecond()).intValue();
            // a zero resource id stands for an empty label
            Pair pair = new Pair(entry.getKey(), labelResId == 0 ? "" : BaseApplication.getInstance().getString(labelResId));
            list.add(pair);
        }
        return MapsKt.toMap(list);
    }
}
