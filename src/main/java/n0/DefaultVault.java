package n0;

import app.sync.AppState;
import app.sync.RandomText;

/**
 * The default vault of AppState: the text generator that a new device id is made with.
 */
public final class DefaultVault implements AppState.Vault {
    public final RandomText random;

    public DefaultVault(RandomText random) {
        this.random = random;
    }
}
