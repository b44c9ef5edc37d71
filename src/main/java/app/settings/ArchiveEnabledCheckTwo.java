/*
 * Reports, as a boxed Boolean, whether the archiveMenuPref setting is true and the playlist
 * repository says any playback is enabled; the repository is asked only when the setting reads
 * true.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class ArchiveEnabledCheckTwo extends Lambda implements Function1 {

	public static final ArchiveEnabledCheckTwo INSTANCE = new ArchiveEnabledCheckTwo();

	public ArchiveEnabledCheckTwo() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Boolean.valueOf(AppSettings.getBoolean$default(AppSettings.archiveMenuPref, false, 1, null) && PlaylistRepository.instance.anyPlaybackEnabled());
	}
}
