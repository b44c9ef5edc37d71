package app.backup;

import app.data.TaskExecutor;
import app.data.MediaTreeBrowser;
import app.data.PlayerSettingEntry;
import app.launch.PlaylistRepository;
import app.prefs.ExportableSections;
import app.storage.Section;
import app.prefs.SectionExporter;
import app.prefs.SyncedValue;
import app.prefs.ValueExporter;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.util.ObjectWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsExporter extends Lambda implements Function1 {
	public final boolean includePlaylists;
	public final boolean allPlaylists;
	public final boolean includeHidden;
	public final List<String> profileIds;
	public final boolean settingsOnly;

	@Override
	public Object invoke(Object o) {
		try {
			ObjectWriter writer = (ObjectWriter) o;
			StringDecoder.decode(-93388068438183L);

			// Write app settings that differ from their defaults
			ArrayList<AppSettings> exportable = new ArrayList<>();
			// A setting is exported only when it is exportable, has a non-null value and differs
			// from its default, so settings left at their defaults never appear.
			for (AppSettings setting : AppSettings.values()) {
				if (setting.isExportable && setting.getValue() != null
						&& !Intrinsics.areEqual(setting.getValue(), setting.getDefaultValue())) {
					exportable.add(setting);
				}
			}
			// The initial capacity follows Kotlin's mapCapacity for the count, with a floor of 16.
			// For example, 3 settings give 4, raised to 16, and 30 settings give 40.
			int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(exportable, 10));
			Map<String, String> settingsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
			for (AppSettings setting : exportable) {
				settingsMap.put(setting.key, setting.getValue());
			}
			writer.writeMap(settingsMap);

			// Write exportable player settings
			Sequence playerSettings = SequencesKt.mapNotNull(
					SequencesKt.sequenceOf("117", "118", "119", "125", "126", "127"), PlayerSettingEntry.INSTANCE);
			Map playerMap = new LinkedHashMap<>();
			Iterator iterator = playerSettings.iterator();
			while (iterator.hasNext()) {
				Pair pair = (Pair) iterator.next();
				playerMap.put(pair.getFirst(), pair.getSecond());
			}
			writer.writeMap(MapsKt.toMap(playerMap));

			// Write playlists
			String hiddenJson = null;
			String playlistJson;
			// The playlist value is null when playlists are excluded, every entry when
			// allPlaylists is set, and otherwise only what getEntries(true) returns.
			if (!includePlaylists) {
				playlistJson = null;
			} else if (allPlaylists) {
				playlistJson = PlaylistRepository.instance.toJson(PlaylistRepository.entries);
			} else {
				PlaylistRepository repository = PlaylistRepository.instance;
				playlistJson = repository.toJson(repository.getEntries(true));
			}
			writer.writeString(playlistJson);

			// Write hidden and favorite names
			if (includeHidden) {
				MediaTreeBrowser mediaTreeBrowser = TaskExecutor.ioTask;
				JSONObject obj = new JSONObject();
				obj.put("hidden", new JSONArray(mediaTreeBrowser.expandedPaths));
				obj.put("fav", new JSONArray(mediaTreeBrowser.excludedNames));
				hiddenJson = obj.toString();
			}
			writer.writeString(hiddenJson);

			// Write per-section and per-profile values
			Iterable<String> ids = profileIds;
			// allPlaylists doubles as the mapper's fullMap flag, so a full export also keeps
			// section entries that have no matching channel.
			ExportValueMapper exportMapper = new ExportValueMapper(settingsOnly, allPlaylists);
			JSONObject browseJson = new JSONObject();
			Iterator sections = SequencesKt.filter(ArraysKt.asSequence(Section.values()), ExportableSections.INSTANCE).iterator();
			while (sections.hasNext()) {
				Section section = (Section) sections.next();
				SectionExporter sectionExporter = new SectionExporter(section, exportMapper, browseJson);
				sectionExporter.invoke("<none>");
				if (section.perProfile) {
					for (String id : ids) {
						sectionExporter.invoke(id);
					}
				}
			}
			ArrayList<SyncedValue> enabledValues = new ArrayList<>();
			for (Object item : CollectionsKt.toList(SyncedValue.registry.values())) {
				if (((SyncedValue) item).enabled) {
					enabledValues.add((SyncedValue) item);
				}
			}
			for (SyncedValue value : enabledValues) {
				ValueExporter valueExporter = new ValueExporter(value, browseJson);
				valueExporter.invoke("<none>");
				if (value.perProfile) {
					for (String id : ids) {
						valueExporter.invoke(id);
					}
				}
			}
			// The browse JSON is always written; it is "{}" if no section or value added anything.
			writer.writeString(browseJson.toString());
			return Unit.INSTANCE;
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	public SettingsExporter(boolean includePlaylists, boolean allPlaylists, boolean includeHidden, List<String> profileIds, boolean settingsOnly) {
		super(1);
		this.includePlaylists = includePlaylists;
		this.allPlaylists = allPlaylists;
		this.includeHidden = includeHidden;
		this.profileIds = profileIds;
		this.settingsOnly = settingsOnly;
	}

	// Lets checked JSON exceptions pass through invoke unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
