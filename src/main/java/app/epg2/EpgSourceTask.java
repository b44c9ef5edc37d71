/*
 * Per-source work item run on the loader's thread pool. It picks the channel list a descriptor
 * should match and builds a log label. A descriptor without a URL then goes straight to
 * ProviderFetch, while one with a URL is downloaded through RemoteSource into a SourceRecordSink.
 * It reads allResults and resultsByIndex from the shared LoadStatus, so those must be filled
 * before tasks run, and it appends progress and errors to the shared log.
 */
package app.epg2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.coroutines.AppUtils;

import app.launch.PlaylistRepository;

import app.model.Channel2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scheduler.AppScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class EpgSourceTask extends Lambda implements Function1 {
    public final LoadStatus query;
    public final EpgLoader loader;

    public EpgSourceTask(LoadStatus query, EpgLoader loader) {
        super(1);
        this.query = query;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object model) {
        FetchOptions sourceOptions = (FetchOptions) model;
        String logPrefix;
        LoadStatus query = this.query;
        Objects.requireNonNull(sourceOptions);
        StringDecoder.decode(-171324544991399L);

        LoadStatus.ResultList resultList;
        List<Integer> indices = sourceOptions.indices;
        // No indices means matching against every visible channel, and one index uses that entry's
        // list, which may be null. Several indices concatenate the lists found, or reuse the only
        // one when fewer than two exist.
        if (indices == null) {
            resultList = query.allResults;
        } else if (indices.size() == 1) {
            resultList = query.resultsByIndex.get(((Number) CollectionsKt.first(sourceOptions.indices)).intValue());
        } else {
            ArrayList<LoadStatus.ResultList> found = new ArrayList<>();
            for (Integer index : sourceOptions.indices) {
                LoadStatus.ResultList indexResults = query.resultsByIndex.get(index.intValue());
                if (indexResults != null) {
                    found.add(indexResults);
                }
            }
            if (found.size() < 2) {
                resultList = CollectionsKt.firstOrNull(found);
            } else {
                ArrayList<Channel2> merged = new ArrayList<>(1000);
                for (LoadStatus.ResultList indexResults : found) {
                    merged.addAll(indexResults.channels);
                }
                resultList = new LoadStatus.ResultList(merged, true);
            }
        }
        // With nothing to match, the source is neither fetched nor logged.
        if (resultList == null || resultList.channels.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Labels: without indices, ids up to 10 show the id alone and larger ids show host and id.
        // With indices, the label is the entry names joined by a decoded separator, then a space
        // and the id; entries not found are left out.
        if (sourceOptions.indices == null) {
            if (sourceOptions.id <= 10) {
                logPrefix = String.valueOf(sourceOptions.id);
            } else {
                logPrefix = AppUtils.INSTANCE.extractHost(sourceOptions.name) + " " + sourceOptions.id;
            }
        } else {
            StringBuilder builder = new StringBuilder();
            ArrayList<String> names = new ArrayList<>();
            for (Integer index : sourceOptions.indices) {
                PlaylistRepository.Entry entry = PlaylistRepository.instance.findEntryById(index.intValue(), true);
                String name;
                if (entry != null) {
                    name = entry.name;
                } else {
                    name = null;
                }
                if (name != null) {
                    names.add(name);
                }
            }
            logPrefix = builder.append(CollectionsKt.joinToString(names, StringDecoder.decode(-171350314795175L), "", "", -1, "...", null))
                    .append(' ').append(sourceOptions.id).toString();
        }
        final String finalLogPrefix = logPrefix;

        final ProviderFetch sourceTask = new ProviderFetch(query, finalLogPrefix, loader, resultList, sourceOptions);
        String url = sourceOptions.name;
        // A null URL goes straight to ProviderFetch, while a URL that is blank or contains no dot
        // is skipped without a log line.
        if (url == null) {
            sourceTask.invoke();
        } else if (!StringsKt.isBlank(url) && StringsKt.contains(sourceOptions.name, '.', false)) {
            StringBuilder sb = new StringBuilder().append("loading epg source ")
                    .append(finalLogPrefix).append(
                            (char) 8230);
            query.log.add(sb.toString());

            final SourceLock lock = new SourceLock(query, sourceOptions);
            long startTime = System.currentTimeMillis() + AppScheduler.timeOffset;
            try {
                SourceRecordSink recordSink = new SourceRecordSink(query, resultList, lock, String.valueOf(sourceOptions.id), sourceOptions);
                url = sourceOptions.name;
                StringDecoder.decode(-236389004558503L);
                // A decoded prefix is prepended when the URL does not already start with it.
                if (!StringsKt.startsWith(url, StringDecoder.decode(-236406184427687L), false)) {
                    url = StringDecoder.decode(-236462019002535L) + url;
                }
                new RemoteSource(url).fetch(recordSink, query, finalLogPrefix, sourceOptions, sourceTask);
            } catch (Exception e) {
                query.log.add(finalLogPrefix + ": ERR:" + e.getClass().getSimpleName() + ":" + e.getMessage());
                AppScheduler.INSTANCE.logError(e, null);
            } finally {
                CopyOnWriteArrayList<String> log = query.log;

                Long elapsedSeconds = Long.valueOf(((System.currentTimeMillis() + AppScheduler.timeOffset) - startTime) / 1000);

                StringBuilder append = new StringBuilder().append(finalLogPrefix);

                log.add(append.append(": end (").append(elapsedSeconds).append("s)").toString());
                // Entering and leaving the lock's monitor makes this task wait until any other
                // thread holding that lock releases it.
                synchronized (lock) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
