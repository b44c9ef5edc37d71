/*
 * Receives a list of channels and, if the held playlist entry is active, passes them to that
 * entry's playback for preparation, with a new ResultCollector over the same status and request;
 * an inactive entry makes the call do nothing except return Unit.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;
import app.model.Channel2;

import java.util.List;

public final class ChannelListCallback extends Lambda<Unit> implements Function1<List<? extends Channel2>, Unit> {
	public final EpgLoader source;
	public final PlaylistRepository.Entry loaderConfig;
	public final FetchOptions request;
	public final LoadStatus status;
	
	public ChannelListCallback(EpgLoader source, PlaylistRepository.Entry loaderConfig, FetchOptions request, LoadStatus status) {
		super(1);
		this.source = source;
		this.loaderConfig = loaderConfig;
		this.request = request;
		this.status = status;
	}
	
	@Override
	public Unit invoke(List<? extends Channel2> items) {
		if (loaderConfig.active) {
			loaderConfig.getPlayback().prepareItems((List) items, status, new ResultCollector(status, request));
		}
		return Unit.INSTANCE;
	}
}
