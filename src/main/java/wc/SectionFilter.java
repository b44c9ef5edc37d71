package wc;

import app.storage.Section;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts the sections that keep a state for each user profile, whose data goes with a deleted
 * profile.
 */
public final class SectionFilter extends Lambda<Boolean> implements Function1<Section, Boolean> {
    public static final SectionFilter INSTANCE = new SectionFilter();

    public SectionFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Section section) {
        return section.perProfile;
    }
}
