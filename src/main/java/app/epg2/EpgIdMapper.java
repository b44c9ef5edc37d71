/*
 * Shared one-argument Kotlin function that maps a playlist entry to the decimal string of its id,
 * used when joining entry ids into text.
 */
package app.epg2;

import app.launch.PlaylistRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgIdMapper extends Lambda implements Function1 {
    public static final EpgIdMapper instance = new EpgIdMapper();

    public EpgIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        return String.valueOf(((PlaylistRepository.Entry) object).id);
    }
}
