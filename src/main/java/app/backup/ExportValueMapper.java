/*
 * Turns one section and its stored state into the value that goes into the export JSON, and serves
 * as the mapper that SettingsExporter gives each SectionExporter. With settingsOnly set, it
 * returns null for every section. Otherwise the sections at ordinals 9 and 10 become a JSON array
 * string of their stored values, with the keys dropped, and any other section passes its state
 * object through unchanged.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.storage.Section;
import app.storage.SectionState;
import strings.StringDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class ExportValueMapper extends Lambda implements Function2 {
	public final boolean settingsOnly;
	public final boolean fullMap;

	@Override
	public Object invoke(Object o, Object o1) {
		Section section = (Section) o;
		SectionState data = (SectionState) o1;
		Object value = data;
		StringDecoder.decode(-92907032101031L);
		StringDecoder.decode(-92924211970215L);
		Object result = null;
		if (!this.settingsOnly) {
			int ordinal = section.ordinal();
			if (ordinal != 9) {
				if (ordinal == 10) {
					value = new JSONArray(data.values.values()).toString();
					StringDecoder.decode(-93169025106087L);
				}
			} else {
				Map<String, String> entries;
				// With fullMap, every entry is kept. Otherwise each key is looked up as a channel
				// and only entries with a match survive, in their original order. For example,
				// entries a→x and b→y where only a resolves give the array ["x"].
				if (fullMap) {
					entries = data.values;
				} else {
					// keep only entries whose key resolves to a known channel
					Map<String, String> allEntries = data.values;
					entries = new LinkedHashMap<>();
					for (Map.Entry<String, String> entry : allEntries.entrySet()) {
						if (ChannelQuery.findChannel(TaskExecutor.delayer, entry.getKey(), null, 2) != null) {
							entries.put(entry.getKey(), entry.getValue());
						}
					}
				}
				value = new JSONArray(entries.values()).toString();
				StringDecoder.decode(-92949981773991L);
			}
			result = value;
		}
		return result;
	}

	public ExportValueMapper(boolean settingsOnly, boolean fullMap) {
		super(2);
		this.settingsOnly = settingsOnly;
		this.fullMap = fullMap;
	}
}
