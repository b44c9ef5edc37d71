package app.channel;

import app.model.Channel2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pb.m_2;

/**
 * Holds no state, so the shared INSTANCE can serve every caller.
 */
public final class SpaceInNameFilter extends Lambda implements Function1 {
    public static final SpaceInNameFilter INSTANCE = new SpaceInNameFilter();

    public SpaceInNameFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // This is the same check ChannelKeywordPredicate makes before it looks at its lists.
        return Boolean.valueOf(m_2.W(((Channel2) o).name, ' ', false, 2));
    }
}
