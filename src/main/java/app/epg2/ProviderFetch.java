/*
 * Loads channel data through the playback of a single playlist entry, logging progress to the
 * LoadStatus. The entry is found from request.indices. The playback's connection limit and the
 * PARALLEL_FETCH setting decide the path: either results.channels are prepared in one call, or
 * they are split into chunks of five run on a fixed pool with one thread per allowed connection.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.model.Channel2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ProviderFetch extends Lambda<Unit> implements Function0<Unit> {
	public final LoadStatus status;
	public final String providerName;
	public final EpgLoader source;
	public final LoadStatus.ResultList results;
	public final FetchOptions request;
	
	public ProviderFetch(LoadStatus status, String providerName, EpgLoader source, LoadStatus.ResultList results, FetchOptions request) {
		super(0);
		this.status = status;
		this.providerName = providerName;
		this.source = source;
		this.results = results;
		this.request = request;
	}
	
	@Override
	public Unit invoke() {
		try {
			status.log.add(new StringBuilder("loading from provider api, ").append(providerName).append('\u2026').toString());
			List<Integer> codes = request.indices;
			PlaylistRepository.Entry entry2;
			// An entry is looked up only when indices is non-null with exactly one item. Otherwise
			// nothing is loaded.
			if (codes != null && codes.size() == 1) {
				entry2 = PlaylistRepository.instance.findEntryById(((Number) CollectionsKt.first(request.indices)).intValue(), true);
			} else {
				entry2 = null;
			}
			if (entry2 != null) {
				int count = entry2.getPlayback().getConnectionLimit();
				// A limit of 1, or the setting turned off, takes the single-call path. Example: 12
				// channels with a limit of 3 make chunks of 5, 5 and 2 on a three-thread pool, and
				// all of them share one ChannelListCallback and one CopyOnWriteArrayList.
				if (count != 1 && AppSettings.getBoolean$default(AppSettings.PARALLEL_FETCH, false, 1, null)) {
					Iterable chunks = CollectionsKt.chunked(results.channels, 5);
					ChannelListCallback callback = new ChannelListCallback(source, entry2, request, status);
					CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
					ExecutorService pool = Executors.newFixedThreadPool(count);
					for (Object chunk : chunks) {
						pool.execute(new androidx.emoji2.text.f_2(callback, chunk, list, 1));
					}
					pool.shutdown();
					// This blocks until every queued chunk has finished, with an effectively
					// unbounded wait, so invoke returns only after all chunk work is done.
					pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
				} else {
					List<Channel2> rows = results.channels;
					// The single-call path checks active here, as ChannelListCallback does for
					// each chunk.
					if (entry2.active) {
						entry2.getPlayback().prepareItems(rows, status, new ResultCollector(status, request));
					}
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			// Checked exceptions such as InterruptedException from awaitTermination are rethrown
			// as they are, without wrapping, through a Function0 that declares none.
			throw sneakyThrow(undeclared);
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
