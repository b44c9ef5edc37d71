package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class ArchiveEnabledCheck extends Lambda implements Function1 {

	public static final ArchiveEnabledCheck INSTANCE = new ArchiveEnabledCheck();

	public ArchiveEnabledCheck() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		// The Archive module row (on by default) comes first; the repository is queried
		// only when the setting is true.
		return Boolean.valueOf(AppSettings.getBoolean$default(AppSettings.archiveMenuPref, false, 1, null) && PlaylistRepository.instance.anyPlaybackEnabled());
	}
}
