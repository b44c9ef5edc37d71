package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.info.TrackInfo;

/** A track's line in the tracks sheet: its title. */
public final class TrackLabel extends Lambda implements Function1 {
    public static final TrackLabel INSTANCE = new TrackLabel();

    public TrackLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object track) {
        return ((TrackInfo) track).title;
    }
}
