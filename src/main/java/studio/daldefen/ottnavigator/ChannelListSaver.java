/*
 * Records which channels a page of panes is showing, as a deferred Function0 run against a
 * StudioActivity. It loads the PANES section map, copies it, and stores under the page number the
 * ids of the panes' channels joined by a decoded separator. It then saves a new SectionState,
 * leaving other pages' entries as they were.
 */
package studio.daldefen.ottnavigator;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.Channel2;

import playerui.PlayerPane;

import app.storage.Section;
import app.storage.SectionState;

import strings.StringDecoder;



public final class ChannelListSaver extends Lambda implements Function0 {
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
        SectionState profileState = Section.PANES.get();
        if (profileState == null || (orNull = profileState.values) == null) {
            orNull = MapsKt.emptyMap();
        }
        // Copying keeps the entries for other page numbers while only this page's key is
        // overwritten.
        HashMap profile = new HashMap<>(orNull);
        String pageKey = String.valueOf(this.$pageNumber);
        Iterable this_$iv = this.$this_saver.panes;
        ArrayList destination = new ArrayList<>();
        for (PlayerPane pane : (Iterable<PlayerPane>) this_$iv) {
            String id = null;
            Channel2 playingChannel = pane.getChannel();
            if (playingChannel != null) {
                id = playingChannel.id;
            }
            // Panes without a channel add nothing, so panes playing a, nothing and b give the two
            // ids a and b in pane order.
            if (id != null) {
                destination.add(id);
            }
        }
        profile.put(pageKey, CollectionsKt.joinToString(destination, StringDecoder.decode(-3863770120359L), "", "", -1, "...", null));
        Section.PANES.save(new SectionState(0, null, profile, null, 11));
        return Unit.INSTANCE;
    }
}
