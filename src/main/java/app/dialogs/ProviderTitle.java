package app.dialogs;

import app.launch.PlaylistRepository;

/**
 * Maps a provider entry to its name, for the joined list on the "all" row.
 */
public final class ProviderTitle extends ib.i_2 implements hb.l_2 {
    public static final ProviderTitle INSTANCE = new ProviderTitle();

    public ProviderTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object entry) {
        return ((PlaylistRepository.Entry) entry).name;
    }
}
