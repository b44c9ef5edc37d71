/*
 * When invoked, sets bit 0x40 in Flags.bits and enables SettingsItems.bufferPref only if the
 * application's appSettings holder exists and reports active. It then has networkTask apply
 * settings with true.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.premium.PlayerHolder;
import app.settings.SettingsItems;
import app.prefs.ShareTarget;

// Application state resume handler
public final class ResumeStateUpdater extends Lambda implements Function0 {
	public final BaseApplication config;

	@Override
	public Object invoke() {
		Flags.bits |= 0x40;
		ShareTarget var2 = SettingsItems.bufferPref;
		PlayerHolder var10001 = this.config.appSettings;
		// A null holder leaves the preference disabled.
		boolean var3 = false;
		if(var10001 != null) {
			var3 = var10001.isActive();
		}
		var2.setEnabled(var3);
		TaskExecutor.networkTask.applySettings(true);
		return Unit.INSTANCE;
	}

	public ResumeStateUpdater(BaseApplication var1) {
		super(0);
		this.config = var1;
	}
}
