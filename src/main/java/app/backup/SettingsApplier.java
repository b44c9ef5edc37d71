/*
 * Applies a decoded backup to the running app by reading five values in a fixed order: the app
 * settings map, the player settings map, the playlist JSON, the hidden/favourite JSON and the
 * per-section channel JSON. This is the order SettingsExporter writes them in. Each value is read
 * even when its flag disables it, so later reads stay aligned. applyPrefs gates both maps, and
 * applyHidden gates the last two values. invoke returns Unit only when the channel JSON was
 * applied; otherwise it returns null.
 */
package app.backup;

import android.content.SharedPreferences;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.data.MediaTreeBrowser;
import app.launch.PlaylistRepository;
import app.coroutines.AppUtils;
import app.prefs.ImportableSections;
import app.storage.LogWriter;
import app.storage.Section;
import app.prefs.SectionImporter;
import app.prefs.SyncedValue;
import app.prefs.ValueImporter;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.scheduler.AppScheduler;
import app.util.ObjectReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsApplier extends Lambda implements Function1 {
	public final boolean applyPrefs;
	public final boolean applyPlaylists;
	public final boolean appendPlaylists;
	public final boolean applyHidden;
	public final List<String> profileIds;

	@Override
	public Object invoke(Object o) {
		try {
			ObjectReader reader = (ObjectReader) o;
			StringDecoder.decode(-92838312624295L);
			Map<String, String> settingsMap = reader.readMap();
			Unit result = null;
			if (settingsMap != null) {
				if (!applyPrefs) {
					settingsMap = null;
				}
				if (settingsMap != null) {
					SharedPreferences.Editor editor = AppSettings.Companion.edit();
					ArrayList<AppSettings> changed = new ArrayList<>();
					// A setting is rewritten only if it is exportable, present in the backup and
					// different from its current value, so unchanged keys never reach the editor.
					for (AppSettings setting : AppSettings.values()) {
						if (setting.isExportable && settingsMap.containsKey(setting.key)
								&& !Intrinsics.areEqual(settingsMap.get(setting.key), setting.getValue())) {
							changed.add(setting);
						}
					}
					for (AppSettings setting : changed) {
						try {
							String value = settingsMap.get(setting.key);
							if (value == null) {
								continue;
							}
							if (setting.isToggle) {
								// Toggle values pass through Boolean.parseBoolean. So "TRUE" is
								// stored as "true", and anything that is not "true" ignoring case,
								// such as "yes", is stored as "false".
								editor.putString(setting.key, String.valueOf(Boolean.parseBoolean(value)));
							} else {
								editor.putString(setting.key, value);
							}
							// A non-blank language value is also applied to the running
							// application at once, not only stored.
							if (setting == AppSettings.uiLanguage && !StringsKt.isBlank(value)) {
								AppUtils.INSTANCE.applyLocale(BaseApplication.getInstance(), value, true);
							}
						} catch (Exception exception) {
							AppScheduler.INSTANCE.logError(exception, null);
						}
					}
					// commit writes synchronously, so the values are in place before the playlist
					// steps below and before the caller's reload.
					editor.commit();
				}
			}
			Map<String, String> playerMap = reader.readMap();
			if (playerMap != null) {
				if (!applyPrefs) {
					playerMap = null;
				}
				if (playerMap != null) {
					// Each player entry is handed to LogWriter.write as a key and value, with no
					// filtering or comparison.
					for (Map.Entry<String, String> entry : playerMap.entrySet()) {
						String key = entry.getKey();
						String newValue = entry.getValue();
						LogWriter.INSTANCE.write(key, newValue);
					}
				}
			}
			String playlistJson = reader.readString();
			if (playlistJson != null) {
				// A blank playlist string counts as absent, so it never replaces the current
				// playlists.
				if (!(applyPlaylists && !StringsKt.isBlank(playlistJson))) {
					playlistJson = null;
				}
				if (playlistJson != null) {
					// Append mode keeps the existing playlists but deactivates them, then adds the
					// imported ones. An empty parse result changes nothing at all.
					if (appendPlaylists) {
						PlaylistRepository repository = PlaylistRepository.instance;
						ArrayList<PlaylistRepository.Entry> entries = repository.parseEntries(playlistJson);
						if (!entries.isEmpty()) {
							SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(-92855492493479L),
									Locale.getDefault());
							// The timestamp uses the device clock shifted by
							// AppScheduler.timeOffset, formatted with the decoded pattern. Each
							// imported name becomes that text, a space, then the old name.
							String current = df.format(Long.valueOf(System.currentTimeMillis() + AppScheduler.timeOffset));
							// Disable existing playlists
							for (PlaylistRepository.Entry existing : repository.getEntries(true)) {
								existing.active = false;
								PlaylistRepository.instance.addOrUpdate(existing, AppSettings.Companion.getPreferences());
							}
							// Append imported playlists with a date prefix
							for (PlaylistRepository.Entry imported : entries) {
								imported.name = current + " " + imported.name;
								PlaylistRepository target = PlaylistRepository.instance;
								target.initEntry(imported);
								target.addOrUpdate(imported, AppSettings.Companion.getPreferences());
							}
						}
					} else {
						PlaylistRepository repository = PlaylistRepository.instance;
						SharedPreferences preferences = AppSettings.Companion.getPreferences();
						// Replace mode stores the raw JSON first and then reloads the repository
						// from the same preferences, so the in-memory entries match what was
						// saved.
						repository.save(playlistJson, preferences);
						repository.load(preferences);
					}
				}
			}
			String hiddenJson = reader.readString();
			if (hiddenJson != null) {
				if (!applyHidden) {
					hiddenJson = null;
				}
				if (hiddenJson != null) {
					MediaTreeBrowser mediaTreeBrowser = TaskExecutor.ioTask;
					// An empty string skips the whole block, so hidden paths are cleared only when
					// there is JSON to refill them from.
					if (hiddenJson.length() != 0) {
						// The hidden list is replaced, not merged: existing paths are cleared
						// before the "hidden" array is added, and a missing array leaves the list
						// empty.
						mediaTreeBrowser.expandedPaths.clear();
						JSONObject obj = new JSONObject(hiddenJson);
						JSONArray hiddenArray = obj.optJSONArray("hidden");
						if (hiddenArray != null) {
							int length = hiddenArray.length();
							for (int i = 0; i < length; i++) {
								mediaTreeBrowser.expandedPaths.add(hiddenArray.getString(i));
							}
						}
						JSONArray favArray = obj.optJSONArray("fav");
						if (favArray != null) {
							ArrayList<String> favList = new ArrayList<>();
							int length = favArray.length();
							for (int i = 0; i < length; i++) {
								favList.add(favArray.getString(i));
							}
							// The "fav" array replaces excludedNames, and a SaveSetTask wrapping
							// the same set is posted with a delay argument of 10. Without that
							// array, both are left as they were.
							Set<String> favSet = mediaTreeBrowser.excludedNames = CollectionsKt.toSet(favList);
							SetHolder holder = new SetHolder(favSet);
							TaskExecutor repository = TaskExecutor.INSTANCE;
							SaveSetTask task = new SaveSetTask(holder);
							repository.postDelayedTask(10, task);
						}
					}
				}
			}
			String channelJson = reader.readString();
			if (channelJson != null) {
				if (!applyHidden) {
					channelJson = null;
				}
				if (channelJson != null) {
					Iterable<String> ids = profileIds;
					JSONObject obj = new JSONObject(channelJson);
					Iterator sections = SequencesKt.filter(ArraysKt.asSequence(Section.values()), ImportableSections.INSTANCE).iterator();
					while (sections.hasNext()) {
						Section section = (Section) sections.next();
						SectionImporter sectionImporter = new SectionImporter(obj, section);
						sectionImporter.invoke("<none>");
						if (section.perProfile) {
							for (String id : ids) {
								sectionImporter.invoke(id);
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
						ValueImporter valueImporter = new ValueImporter(obj, value);
						valueImporter.invoke("<none>");
						if (value.perProfile) {
							for (String id : ids) {
								valueImporter.invoke(id);
							}
						}
					}
					result = Unit.INSTANCE;
				}
			}
			return result;
		} catch (Throwable error) {
			// Any Throwable, including the checked JSONException from the parsing above, leaves
			// invoke unwrapped.
			throw rethrow(error);
		}
	}

	public SettingsApplier(boolean applyPrefs, boolean applyPlaylists, boolean appendPlaylists, boolean applyHidden, List<String> profileIds) {
		super(1);
		this.applyPrefs = applyPrefs;
		this.applyPlaylists = applyPlaylists;
		this.appendPlaylists = appendPlaylists;
		this.applyHidden = applyHidden;
		this.profileIds = profileIds;
	}

	// Lets checked JSON exceptions pass through invoke unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
