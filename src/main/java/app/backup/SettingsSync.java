/*
 * Turns app settings into a portable text string and back. exportSettings has SettingsExporter
 * pack the state as MessagePack, compresses it, optionally encrypts it with a password, and
 * returns "0>" or "p0>" followed by Base64. importSettings reverses these steps, lets
 * SettingsApplier apply the result, then refreshes the affected state. Both methods collect the
 * ids of non-default profiles for the per-profile values, and both return early while
 * TaskExecutor.suspended or TaskExecutor.flagged is set.
 */
package app.backup;

import android.util.Base64;

import app.data.TaskExecutor;
import app.data.ProfileManager;
import app.launch.PlaylistRepository;
import xc.Category;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.sync.AesCipher;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import app.util.ObjectReader;
import app.util.ObjectWriter;
import app.util.Compression;
import app.util.CompressionFormat;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public final class SettingsSync {

	/**
	 * Returns 0 on success, 1 when the content can't be imported, 2 when a password is
	 * needed but missing and 3 when decryption fails.
	 */
	public final int importSettings(String content, boolean playlists, boolean preferences, boolean channels, boolean append, String password) {
		StringDecoder.decode(-93405248307367L);
		if (content.length() == 0) {
			return 1;
		}
		ArrayList<Category> visibleProfiles = new ArrayList<>();
		// Default profiles are skipped, and each remaining profile id becomes the string used for
		// per-profile values.
		for (Object item : ProfileManager.profiles) {
			if (!((Category) item).isDefault) {
				visibleProfiles.add((Category) item);
			}
		}
		ArrayList<String> profileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleProfiles, 10));
		for (Category profile : visibleProfiles) {
			profileIds.add(String.valueOf(profile.id));
		}
		if (!TaskExecutor.suspended && !TaskExecutor.flagged) {
			// The header is everything before the first '>', or the whole content when there is no
			// '>'. For example, "0>AbC" gives the header "0" (not protected) and "p0>AbC" gives
			// "p0" (protected). last() throws NoSuchElementException when the header is empty.
			String header = StringsKt.substringBefore(content, '>', content);
			StringsKt.last(header);
			// a 'p' before the header's last character (the format digit) marks a password-protected
			// export, as exportSettings writes "p0>"
			boolean isProtected = StringsKt.contains(StringsKt.dropLast(header, 1), 'p', false);
			byte[] rawBytes;
			try {
				// Flag 11 combines Base64 URL_SAFE, NO_WRAP and NO_PADDING, the same flags
				// exportSettings uses. Malformed text throws IllegalArgumentException and returns
				// 1.
				rawBytes = Base64.decode(StringsKt.substringAfter(content, '>', content), 11);
			} catch (IllegalArgumentException e) {
				return 1;
			}
			if (isProtected) {
				if (password == null) {
					return 2;
				}
				try {
					AesCipher cipher = AesCipher.INSTANCE;
					StringDecoder.decode(-93426723143847L);
					rawBytes = cipher.decrypt(rawBytes, password, AesCipher.AES_128);
				} catch (Exception e) {
					// Only GeneralSecurityException maps to 3; any other exception propagates to
					// the caller.
					if (e instanceof GeneralSecurityException) {
						return 3;
					}
					throw e;
				}
			}
			// A null result from decryption, or from decompression below, counts as unreadable
			// content.
			if (rawBytes == null) {
				return 1;
			}
			byte[] unpacked = Compression.decompress(CompressionFormat.INSTANCE, rawBytes);
			if (unpacked == null) {
				return 1;
			}
			// The import flags fill the applier's slots in this order: preferences, playlists,
			// append, then channels as the flag for hidden names and channels.
			SettingsApplier applier = new SettingsApplier(preferences, playlists, append, channels, profileIds);
			MessageUnpacker packReader = MessagePack.newDefaultUnpacker(new ByteArrayInputStream(unpacked));
			try {
				applier.invoke(new ObjectReader(packReader));
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					// closeFinally closes the unpacker on both paths; a failure while closing is
					// attached to the original error as suppressed.
					CloseableKt.closeFinally(packReader, e);
				}
			}
			CloseableKt.closeFinally(packReader, null);
			// Append mode stops here, without reloading profiles, settings or caches.
			if (append) {
				return 0;
			}
			ProfileManager profileManager = ProfileManager.INSTANCE;
			profileManager.reloadProfiles();
			if (preferences) {
				// After a preference import, the settings are reloaded and applied again, and the
				// dimension and time-format caches are emptied.
				AppSettings.Companion.reload();
				TaskExecutor.networkTask.applySettings(true);
				UiUtils.dimenCache.evictAll();
				Arrays.fill(TimeFormat.cache, null);
			}
			if (channels) {
				TaskExecutor.pageSync.loadFromSettings();
			}
			// The Kotlin default mask 6 makes the second and third arguments take their defaults
			// instead of the nulls passed here.
			ProfileManager.switchProfile$default(profileManager, ProfileManager.currentProfile, null, null, 6);
			return 0;
		}
		return 1;
	}

	public final String exportSettings(boolean includeAll, boolean settingsOnly, String exportPassword) {
		boolean includeExtras = !settingsOnly;
		// In settings-only mode, an export is produced only if some playlist entry is not a file.
		// With no entries, or only file entries, the method returns null.
		if (!includeExtras) {
			// nothing to export unless some playlist entry is not local
			boolean allLocal = true;
			for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(false)) {
				if (!entry.isFile()) {
					allLocal = false;
					break;
				}
			}
			if (allLocal) {
				return null;
			}
		}
		ArrayList<Category> visibleProfiles = new ArrayList<>();
		for (Object item : ProfileManager.profiles) {
			if (!((Category) item).isDefault) {
				visibleProfiles.add((Category) item);
			}
		}
		ArrayList<String> profileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleProfiles, 10));
		for (Category profile : visibleProfiles) {
			profileIds.add(String.valueOf(profile.id));
		}
		if (!TaskExecutor.suspended && !TaskExecutor.flagged) {
			// includeExtras switches playlists and hidden names on or off together, while
			// includeAll chooses all playlists over only those from getEntries(true).
			SettingsExporter settingsExporter = new SettingsExporter(includeExtras, includeAll, includeExtras, profileIds, settingsOnly);
			MessageBufferPacker packWriter = MessagePack.newDefaultBufferPacker();
			byte[] bytes;
			try {
				settingsExporter.invoke(new ObjectWriter(packWriter));
				bytes = packWriter.toByteArray();
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					CloseableKt.closeFinally(packWriter, e);
				}
			}
			CloseableKt.closeFinally(packWriter, null);
			// Payloads under 50 bytes are not exported; null is returned.
			if (bytes.length < 50) {
				return null;
			}
			byte[] packed = Compression.compress(CompressionFormat.INSTANCE, bytes);
			if (exportPassword != null) {
				AesCipher cipher = AesCipher.INSTANCE;
				int keyType = AesCipher.AES_128;
				StringDecoder.decode(-218062379106471L);
				StringDecoder.decode(-218083853942951L);
				if (AesCipher.Ints.areEqual(keyType, keyType)
						|| AesCipher.Ints.areEqual(keyType, AesCipher.AES_192)
						|| AesCipher.Ints.areEqual(keyType, AesCipher.AES_256)) {
					try {
						// padKey derives the key string from the password and key type. On any
						// failure below, the error is logged, packed becomes null and the method
						// returns null.
						String key = cipher.padKey(exportPassword, keyType);
						Charset charset = Charsets.UTF_8;
						byte[] keyBytes = key.getBytes(charset);
						StringDecoder.decode(-218148278452391L);
						String algorithm = StringDecoder.decode(-218337257013415L);
						SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
						byte[] ivBytes = key.getBytes(charset);
						StringDecoder.decode(-218354436882599L);
						IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
						Cipher aesCipher = Cipher.getInstance(StringDecoder.decode(-218543415443623L));
						// Mode 1 is Cipher.ENCRYPT_MODE.
						aesCipher.init(1, keySpec, ivSpec);
						packed = aesCipher.doFinal(packed);
					} catch (Exception error) {
						AppScheduler.INSTANCE.logError(error, null);
						packed = null;
					}
				}
				if (packed == null) {
					return null;
				}
			}
			String encoded = Base64.encodeToString(packed, 11);
			// The extra capacity covers the at most three header characters. For example, a
			// password export yields "p0>" followed by the encoded bytes.
			StringBuilder builder = new StringBuilder(encoded.length() + 5);
			if (exportPassword != null) {
				builder.append('p');
			}
			return builder.append('0').append('>').append(encoded).toString();
		}
		return null;
	}
}
