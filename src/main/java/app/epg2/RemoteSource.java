/*
 * Downloads a data file from a URL and streams it into a ReaderParser. fetch opens ftp URLs
 * through java.net.URL and all others through the shared OkHttp client. A successful body is
 * buffered, checked for gzip or xz by detectCompression, decoded, stripped of a leading byte order
 * mark and parsed. A failed HTTP response is logged to the status with its code and message, and a
 * 404 runs onFallback when the request allows it.
 */
package app.epg2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.io.AppUtil;
import net.ixleza.HttpClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.tukaani.xz.XZInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import app.text.TextJoiner;

public final class RemoteSource {
	public final String url;
	
	public RemoteSource(String url) {
		this.url = url;
	}
	
	/**
	 * Runs synchronously on the calling thread, since OkHttp's execute blocks. Parse and I/O
	 * errors leave fetch after the streams opened here are closed.
	 */
	public final void fetch(final ReaderParser parser, LoadStatus status, String sourceLabel, FetchOptions request, Function0<Unit> onFallback) throws IOException {
		final class ParseCallback extends Lambda<Unit> implements Function1<InputStream, Unit> {
			@Override
			public Unit invoke(InputStream inputStream) {
				try {
					BufferedInputStream buffered = new BufferedInputStream(inputStream, 8192);
					Throwable bufferedFailure = null;
					try {
						// 1 selects gzip, 2 xz, and anything else reads
						// the buffered bytes as they are.
						int compression = RemoteSource.detectCompression(RemoteSource.this, buffered);
						InputStream decoded = compression != 1 ? compression != 2 ? buffered : new XZInputStream(buffered)
								: new GZIPInputStream(buffered, 8192);
						// InputStreamReader with no charset decodes using the platform default
						// charset.
						BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(decoded), 8192);
						Throwable readerFailure = null;
						try {
							// skip a leading byte order mark
							bufferedReader.mark(1);
							char[] cArr = new char[1];
							bufferedReader.read(cArr);
							if (cArr[0] != '\ufeff') {
								bufferedReader.reset();
							}
							parser.parse(bufferedReader);
						} catch (Throwable th) {
							readerFailure = th;
							throw th;
						} finally {
							AppUtil.closeQuietly(bufferedReader, readerFailure);
						}
					} catch (Throwable th) {
						bufferedFailure = th;
						throw th;
					} finally {
						AppUtil.closeQuietly(buffered, bufferedFailure);
					}
					return Unit.INSTANCE;
				} catch (Throwable undeclared) {
					throw sneakyThrow(undeclared);
				}
			}
			
			public ParseCallback() {
				super(1);
			}
			
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
		ParseCallback parserCallback = new ParseCallback();
		// The scheme is the text before "://". A URL without that delimiter yields the whole URL,
		// which is not "ftp", and so takes the HTTP path.
		if (Intrinsics.areEqual(StringsKt.substringBefore(this.url, "://", this.url), "ftp")) {
			parserCallback.invoke(new URL(this.url).openConnection().getInputStream());
			return;
		}
		Request request2 = HttpClient.INSTANCE.buildRequest(this.url, null);
		OkHttpClient client = (OkHttpClient) ((Lazy) HttpClient.client).getValue();
		Response response = client.newCall(request2).execute();
		// A successful response with a null body or stream parses nothing and logs nothing.
		if (response.isSuccessful()) {
			ResponseBody body = response.body();
			if (body != null) {
				InputStream stream = body.byteStream();
				if (stream != null) {
					Throwable failure = null;
					try {
						parserCallback.invoke(stream);
					} catch (Throwable th) {
						failure = th;
						throw th;
					} finally {
						AppUtil.closeQuietly(stream, failure);
					}
				}
			}
		} else {
			// The response is closed before logging; its code and message stay readable after
			// close.
			response.close();
			status.log.add(TextJoiner.builder(sourceLabel, ": ").append(response.code()).append(": ").append(response.message()).toString());
			// Example: a 404 with notFoundFallback false is only logged, and a 500 is only logged
			// either way.
			if (response.code() == 404 && request.notFoundFallback) {
				onFallback.invoke();
			}
		}
	}
	
	// Returns 1 for gzip, 2 for xz, 0 for plain data.
	public static final int detectCompression(RemoteSource source, BufferedInputStream inputStream) throws IOException {
		// The 512-byte mark lets reset rewind the stream, so fetch decodes from the first byte.
		// One read may return fewer than 512 bytes, and the rest of the sample then stays zero.
		inputStream.mark(512);
		byte[] bytes = new byte[512];
		inputStream.read(bytes);
		inputStream.reset();
		try {
			// Constructing the decoder reads and checks the format header from the sample. Success
			// closes it at once and reports the format, while an IOException moves on to the next
			// probe.
			GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
			try {
				gzip.close();
			} catch (Throwable th) {
				AppUtil.closeQuietly(gzip, th);
				throw th;
			}
			AppUtil.closeQuietly(gzip, null);
			return 1;
		} catch (IOException ignored) {
		}
		try {
			XZInputStream compressed = new XZInputStream(new ByteArrayInputStream(bytes));
			try {
				compressed.close();
			} catch (Throwable th) {
				AppUtil.closeQuietly(compressed, th);
				throw th;
			}
			AppUtil.closeQuietly(compressed, null);
			return 2;
		} catch (IOException ignored) {
			// Any IOException from the xz probe, a bad header included, makes the data count as
			// plain.
			return 0;
		}
	}
}
