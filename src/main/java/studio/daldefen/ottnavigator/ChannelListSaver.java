package studio.daldefen.ottnavigator;

import ib.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Channel;

import playerui.PlayerPane;

import profile.ProfileState;
import profile.ProfileStore;

import strings.StringDecoder;

import xa.h_2;

import ya.l_2;
import ya.p_2;

/**
 * Stores the channel ids of the studio panes under this page number in the profile.
 */
public final class ChannelListSaver extends i_2 implements hb.a_2 {
    public final int $pageNumber;
    public final StudioActivity $this_saver;

    public ChannelListSaver(int pageNumber, StudioActivity studioActivity) {
        super(0);
        this.$pageNumber = pageNumber;
        this.$this_saver = studioActivity;
    }

    @Override
    public Object invoke() {
        Map orNull;
        ProfileState profileState = ProfileStore.INSTANCE.get();
        if (profileState == null || (orNull = profileState.pageChannels) == null) {
            orNull = p_2.e;
        }
        // Copied so the stored map is not changed in place.
        HashMap profile = new HashMap<>(orNull);
        String pageKey = String.valueOf(this.$pageNumber);
        Iterable this_$iv = this.$this_saver.panes;
        ArrayList destination = new ArrayList<>();
        for (PlayerPane pane : (Iterable<PlayerPane>) this_$iv) {
            String id = null;
            Channel playingChannel = pane.getChannel();
            if (playingChannel != null) {
                id = playingChannel.id;
            }
            // Panes without a channel or id are skipped, so positions shift. For example, panes A,
            // empty, C store two ids, A then C.
            if (id != null) {
                destination.add(id);
            }
        }
        // Replaces any earlier entry for this page number.
        profile.put(pageKey, l_2.X(destination, StringDecoder.decode(-3863770120359L), null, null, 0, null, null, 62));
        ProfileStore.INSTANCE.update(new ProfileState(0, null, profile, null, 11));
        return h_2.a;
    }
}
