/*
 * Returns, boxed as a Boolean, whether PlaylistRepository.instance reports any playback enabled,
 * reading it afresh on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class QualityCodeSupplier extends Lambda implements Function1 {
    public static final QualityCodeSupplier INSTANCE = new QualityCodeSupplier();

    public QualityCodeSupplier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(PlaylistRepository.instance.anyPlaybackEnabled());
    }
}
