package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Stand-in for the follow-up step that ConfigCallback schedules after a reply of the developer
 * server: it gets the list of entries the reply carried and the client. That server is not
 * rebuilt (its stand-in always refuses, so no reply gets here), and what it asks of the app is
 * not known, so this step does nothing with them.
 */
public final class SortSettingSection extends Lambda<Unit> implements Function0<Unit> {
    public final List<String> entries;
    public final ApiClient client;

    public SortSettingSection(List<String> entries, ApiClient client) {
        super(0);
        this.entries = entries;
        this.client = client;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
