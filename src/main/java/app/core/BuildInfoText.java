/*
 * Builds the home screen's status text from the repository's playlist entries and writes it into
 * fragment.launcherStatusView. Each entry adds up to two lines: a fixed marker when it is pinned,
 * and its playback account info unless one attribute equals a fixed value. The lines from all
 * entries are concatenated in order and rendered by UiUtils.buildTagList with theme colors. The
 * lambda returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import app.settings.AppSettings;
import app.sync.UiUtils;
import app.launch.PlaylistRepository;
import app.launch.PlaylistRepository.Entry;
import player.unott.R;
import app.coroutines.AppUtils;
import strings.StringDecoder;

public final class BuildInfoText extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public BuildInfoText(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ArrayList lines = new ArrayList();
        ArrayList allLines = new ArrayList();
        // hasMultipleActive is read once before the loop, so every line in this pass follows the
        // same prefix decision.
        PlaylistRepository repository = PlaylistRepository.instance;
        boolean multipleActive = repository.hasMultipleActive();
        Iterator entryIterator = repository.getEntries(true).iterator();

        while(entryIterator.hasNext()) {
            Entry entry = (Entry) entryIterator.next();
            ArrayList entryLines = new ArrayList();
            // The pinned marker is added first, so it appears above the account line of the same
            // entry.
            if (entry.pinned) {
                entryLines.add(StringDecoder.decode(-237303832592551L));
            }

            if (!Intrinsics.areEqual(entry.attributes.get(StringDecoder.decode(-237351077232807L)), StringDecoder.decode(-237372552069287L))) {
                // Only a non-null result of trimOrNull is added, so an entry can contribute the
                // marker alone or no lines at all.
                String source = AppUtils.trimOrNull(entry.getPlayback().getAccountInfo().toString());
                if (source != null) {
                    entryLines.add(source);
                }
            }

            // The capacity comes from collectionSizeOrDefault. The loop then adds exactly one
            // labeled line per entry line, keeping their order.
            ArrayList labeledLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(entryLines, 10));
            Iterator lineIterator = entryLines.iterator();

            String text;
            while(lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                // With several active playlists each line is prefixed by its playlist name
                if (multipleActive) {
                    StringBuilder builder = new StringBuilder();
                    // The prefixed form is the entry name, then a fixed separator, then the
                    // original line.
                    text = builder.append(entry.name).append(StringDecoder.decode(-237381142003879L)).append(line).toString();
                } else {
                    text = line;
                }

                labeledLines.add(text);
            }

            allLines.addAll(labeledLines);
        }

        lines.addAll(allLines);
        HomeFragment companion = HomeFragment.INSTANCE;
        HomeFragment companionAgain = HomeFragment.INSTANCE;
        AppSettings.getString$default(AppSettings.statusInfo, false, 1, null);
        HomeFragment fragment = this.fragment;
        TextView statusView = fragment.launcherStatusView;

        UiUtils uiUtils = UiUtils.INSTANCE;
        int background = uiUtils.getThemeColor(fragment.requireActivity(), R.attr.bg_dark);
        // The lines are joined with a newline into one styled text, drawn in the theme's fg_normal
        // color on its bg_dark color. With no entries the list is empty.
        statusView.setText(UiUtils.buildTagList(uiUtils, lines, "\n", uiUtils.getThemeColor(this.fragment.requireActivity(), R.attr.fg_normal), background, null, Double.valueOf(0.4), Double.valueOf(0.8), null, 144));

        return Unit.INSTANCE;
    }
}
