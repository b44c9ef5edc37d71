package app.core;

import app.data.TaskExecutor;
import app.premium.PlayerHolder;
import app.settings.SettingsItems;
import app.storage.ShareTarget;

// Application state resume handler
public final class ResumeStateUpdater extends ib.i_2 implements hb.a_2 {
	public final BaseApplication config;

	@Override
	public Object invoke() {
		// Bit 0x40 is set before the settings and network updates below.
		Flags.state |= 0x40;
		ShareTarget var2 = SettingsItems.bufferPref;
		PlayerHolder var10001 = this.config.appSettings;
		// With no app settings object, the buffer option is disabled.
		boolean var3 = false;
		if(var10001 != null) {
			var3 = var10001.isActive();
		}
		var2.setEnabled(var3);
		TaskExecutor.networkTask.setOnline(true);
		return xa.h_2.a;
	}

	public ResumeStateUpdater(BaseApplication var1) {
		super(0);
		this.config = var1;
	}
}
