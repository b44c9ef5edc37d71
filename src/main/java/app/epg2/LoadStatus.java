package app.epg2;

import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.scheduler.AppScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of one EPG load: its progress log, which the status popup shows while the load runs, the
 * channel lists that sources are matched against, counters, the names of the guide channels read
 * and the extra settings sources deliver. ItemSync.getSession makes one and hands it to EpgLoader.
 */
public final class LoadStatus {
	/** Progress and error lines, in the order they happen. */
	public final CopyOnWriteArrayList<String> log = new CopyOnWriteArrayList<>();
	/** Channels grouped by playlist entry id, for sources bound to entries. */
	public final ConcurrentHashMap<Integer, ResultList> resultsByIndex = new ConcurrentHashMap<>();
	/** All channels, for sources bound to no entry. */
	public volatile ResultList allResults;
	/** Ids handed to sources beyond the fixed ones. */
	public final AtomicInteger processedCount = new AtomicInteger(10);
	public final AtomicInteger recordCount = new AtomicInteger();
	public final ConcurrentHashMap<String, String> extras = new ConcurrentHashMap<>();
	/** A name of each guide channel read; saved as "epg_names" for the map-to-guide picker. */
	public final Set<String> sourceUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
	/** Start of the load on the app's clock, in milliseconds. */
	public final long startTime = System.currentTimeMillis() + AppScheduler.timeOffset;
	/** True when the user asked for the load. */
	public final boolean manual;

	public LoadStatus(boolean manual) {
		this.manual = manual;
	}

	/**
	 * True when the playlist entry brings more than 1000 channels into this load: a provider is
	 * then asked for fewer past days, so that its guide stays quick to read.
	 */
	public final boolean isQuick(PlaylistRepository.Entry entry) {
		ResultList results = this.resultsByIndex.get(entry.id);
		return results != null && results.channels.size() > 1000;
	}

	/** Channels that one source's records are matched against. */
	public static final class ResultList {
		public final List<Channel2> channels;
		/** True when the list holds the channels of given playlist entries only. */
		public final boolean indexed;

		public ResultList(List<Channel2> channels, boolean indexed) {
			this.channels = new ArrayList<>(channels);
			this.indexed = indexed;
		}
	}
}
