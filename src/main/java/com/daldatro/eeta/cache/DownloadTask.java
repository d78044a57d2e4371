package com.daldatro.eeta.cache;

import android.content.Context;

import com.daldatro.eeta.network.HttpRequestTask;
import com.daldatro.eeta.network.NetworkRequest;
import com.daldatro.eeta.network.RequestListener;
import com.daldatro.eeta.network.RequestParams;
import com.daldatro.eeta.prefs.AppStrings;
import com.daldatro.eeta.prefs.DebugLog;
import com.daldatro.eeta.prefs.XorDecoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

/**
 * Ermoglicht Downloads.
 */
public class DownloadTask implements RequestListener {

	private String url;
	private Object tag;
	private File targetFile;
	private int state;
	private long downloadedBytes;
	private long totalBytes;
	private int mode;

	private NetworkRequest request;
	private CacheManager manager;
	private TaskListener listener;
	private String etag;
	private String fileName;
	private String mimeType;
	private long createdAt;

	private BufferedInputStream input;

	/**
	 * With 30, retryOnError restarts up to 30 times (counts 0 to 29). The 31st error suspends the
	 * task and resets the count to 0.
	 */
	private int maxRetries = 30;
	private int retryCount;

	/**
	 * State values are stored in the database as plain ints, so existing numbers must not change.
	 */
	public final static int NONE = 0;
	/**
	 * Es wird versucht Daten vom Server zu laden.
	 */
	public final static int CONNECTING = 1;
	/**
	 * Der Datenstrom wird empfangen.
	 */
	public final static int DOWNLOADING = 2;
	/**
	 * Der Download ist ruhend.
	 */
	public final static int PAUSED = 3;
	/**
	 * Der Download wurde erfolgreich beendet.
	 */
	public final static int DOWNLOADED = 4;
	/**
	 * Im Gegensatz zu Pause kann es sein das der Download nie wieder
	 * fortgesetzt werden kann.
	 */
	public final static int SUSPENDED = 5;


	/**
	 * Erstellt einen Download im Speicher.
	 * 
	 * @param url
	 * @param target
	 * @param mode
	 */
	public DownloadTask(String url, File target, int mode) {
		// Requires getInstance(Context) to have run, because the request is built with the
		// manager's context.
		this.targetFile = target;
		this.url = url;
		this.request = new HttpRequestTask(CacheManager.getInstance().context,
				new RequestParams(url));
		this.totalBytes = -1;
		this.state = DownloadTask.NONE;
		this.mode = mode;
		this.createdAt = System.currentTimeMillis();
		// Registers this task as the request listener, sets the range or full-download header, and
		// assigns manager.
		this.connect();
	}

	/**
	 * Der Download wird neu angelegt aus der TaskRecord. Kann nur für interen
	 * Gebrauch genutzt werden.
	 * 
	 * @param context
	 * @param entry
	 */
	DownloadTask(Context context, TaskRecord entry) {
		// Neither a listener nor any headers are set on this request. retry replaces it with a
		// configured one.
		this.request = new HttpRequestTask(context, new RequestParams(entry.url));
		// Taken from the singleton, which the CacheManager constructor assigns before it loads
		// rows.
		this.manager = CacheManager.getInstance();
		this.url = entry.url;
		this.targetFile = new File(entry.filePath);
		this.downloadedBytes = entry.downloaded;
		this.totalBytes = entry.totalBytes;
		this.state = entry.state;
		this.etag = entry.etag;
		this.fileName = entry.fileName;
		this.mode = entry.mode;
		this.mimeType = entry.mimeType;
		this.createdAt = entry.createdAt;
	}

	/**
	 * Schreibt in die Datei.
	 * 
	 * @param inputStream
	 */
	private void writeStream(InputStream inputStream) {
		RandomAccessFile output = null;
		// A retry below puts a new request in this.request; only this one is aborted at the end.
		NetworkRequest request = this.request;
		try {
			// Data is written to a file next to the target and renamed onto it when the stream ends.
			File tmp = new File(this.targetFile.getAbsolutePath()
					+ XorDecoder.decode( ByteTable06.part1));
			File dir = tmp.getParentFile();
			if (!dir.exists())
				dir.mkdirs();
			output = new RandomAccessFile(tmp, XorDecoder.decode( ByteTable06.part2));
			// Modus 1: Fortsetzen eines angefangenen Downloads
			if (this.mode == 1) {
				// In mode 1 a response header is checked first. On a mismatch the task falls back
				// to mode 0 and retries from the beginning.
				String cr = (String) this.request.getHeaders().get(
						XorDecoder.decode( EncodedStringsAe.encodedBytes));
				if ( XorDecoder.decode( ByteTable08.part0).equalsIgnoreCase(cr)) {
					String range = (String) this.request.getHeaders().get(
							XorDecoder.decode( EncodedStringsAc.encodedBytes));
					if (range != null) {
						// The first six characters of the header value are skipped. The first part
						// of the split must equal the temp file length, or nothing is written.
						String[] rangeVal = range.substring(6).split(
								 XorDecoder.decode( ByteTable09.part0));
						long stop = Long.valueOf(rangeVal[0]);
						if (stop != output.length())
							throw new RuntimeException(AppStrings.text67);
						else
							output.seek(output.length());
					}
				} else {
					if (DebugLog.debugEnabled) {
						DebugLog.logDebug(XorDecoder.decode( ByteTable09.part2));
					}
					// The thrown exception lands in the catch below, which retries once.
					this.mode = 0;
					throw new RuntimeException(AppStrings.text68);
				}
			}
			int count = 0;
			// 0x64000 = 409,600 bytes per read, the same size as the BufferedInputStream in
			// onStateChanged.
			byte[] buffer = new byte[0x64000];
			// If another thread moves the task out of DOWNLOADING through setState, the loop ends
			// after the current chunk.
			while (state == DownloadTask.DOWNLOADING) {
				count = inputStream.read(buffer);
				if (count == -1)
					break;
				output.write(buffer, 0, count);
				this.downloadedBytes += count;
				if (this.listener != null) {
					this.listener.onProgress(this, count);
				}
			}
			// The file is renamed and DOWNLOADED set only when read returned -1, not when the loop
			// stopped because of a state change: a paused download keeps its temp file to resume.
			if (count == -1) {
				tmp.renameTo(this.targetFile);
				this.setState(DownloadTask.DOWNLOADED);
				DebugLog.logDebug(XorDecoder.decode( ByteTable09.part7)
						+ System.currentTimeMillis());
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			this.retryOnError(exception);
		} finally {
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				if (output != null)
					output.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// The request is aborted on every path, including success.
			request.abort();
		}
	}

	private void retryOnError(Exception exception) {
		// Post-increment, so the check uses the count from before this error.
		if (this.retryCount++ < this.maxRetries)
			this.retry();
		else {
			this.retryCount = 0;
			this.setState(DownloadTask.SUSPENDED);
		}
	}

	/**
	 * Registriert den Listener an der Anfrage und setzt den Range-Header.
	 */
	private void connect() {
		this.request.setListener(this);

		// Mode 1 requests the bytes from the temp file length onward and counts them as already
		// downloaded. For example, a 1,000,000-byte temp file starts the counter at 1,000,000.
		if (this.mode == 1) {
			long length = this.getFileLength();
			this.downloadedBytes = length;
			String range = XorDecoder.decode( ByteTable07.part2) + length
					+ XorDecoder.decode( ByteTable07.part3);
			this.request.getRequest().addHeader( XorDecoder.decode( ByteTable07.part4), range);

			DebugLog.logDebug(XorDecoder.decode( ByteTable10.part5)
					+ System.currentTimeMillis());
			DebugLog.logDebug(XorDecoder.decode( ByteTable10.part6)
					+ this.getFileName());
		} else {
			this.downloadedBytes = 0;
			this.request.getRequest().addHeader( XorDecoder.decode( ByteTable10.part7),
					XorDecoder.decode( ByteTable06.part0));
		}
		// This is where manager is assigned for tasks made by the public constructor.
		this.manager = CacheManager.getInstance();
	}

	/**
	 * Versucht den Download von vorne zu starten.
	 */
	private void retry() {
		// A fresh request replaces the old one. Headers are added before connect registers the
		// listener.
		this.request = new HttpRequestTask(CacheManager.getInstance().context,
				new RequestParams(this.url));
		this.configureHeaders();
		this.connect();
		this.setState(DownloadTask.CONNECTING);
		// The new request is queued only if the manager still holds this task.
		this.manager.refreshTask(this);
	}

	private void configureHeaders() {
		if (this.request != null) {
			this.request.getRequest().addHeader( XorDecoder.decode( ByteTable13.part2),
					XorDecoder.decode( ByteTable13.part3));
			this.request.getRequest().addHeader( XorDecoder.decode( EncodedStringsAg.encodedBytes),
					XorDecoder.decode( EncodedStringsAg.encodedBytesB));
			this.request.getRequest().addHeader( "Charset", "UTF-8");
			if (this.mode == 1) {
				long length = this.getFileLength();
				this.downloadedBytes = length;
				String range = XorDecoder.decode( ByteTable01.part0)
						+ length + XorDecoder.decode( ByteTable01.part1);
				this.request.getRequest().addHeader( XorDecoder.decode( ByteTable01.part2), range);
			} else {
				this.request.getRequest().addHeader( XorDecoder.decode( ByteTable01.part3),
						XorDecoder.decode( ByteTable01.part4));
				this.downloadedBytes = 0;
			}
			this.request.getRequest().addHeader( XorDecoder.decode( ByteTable01.part5),
					XorDecoder.decode( ByteTable01.part6));
			this.request.getRequest().addHeader( XorDecoder.decode( ByteTable01.part7),
					XorDecoder.decode( ByteTable01.part8));
		}
	}

	public String getMimeType() {
		return this.mimeType;
	}

	/**
	 * Aendert den Status
	 * 
	 * @param state
	 */
	void setState(int state) {
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug(XorDecoder.decode( ByteTable12.part1)
					+ state);
		}
		// Setting the same state again does nothing: there is no database write and no listener
		// call.
		if (state != this.state) {
			this.state = state;
			// Endzustand geändert
			if (state == DownloadTask.DOWNLOADED && this.manager.isRemoveOnDownloaded()
					|| state == DownloadTask.SUSPENDED
					&& this.manager.isRemoveOnSuspended()) {
				this.cancel();
			} else {
				// The row is written before the listener is told, so listeners see the stored
				// state.
				this.manager.updateTask(this);
			}
			if (this.listener != null) {
				this.listener.onStateChanged(this, state);
			}
		}
	}

	public void setListener(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStateChanged(NetworkRequest request, int state) {
		// Request events are ignored unless this task is CONNECTING or DOWNLOADING, for example
		// after cancel or pause.
		switch (this.state) {
		case DownloadTask.CONNECTING:
		case DownloadTask.DOWNLOADING:
			switch (state) {
			case NetworkRequest.OK:
				this.setState(DownloadTask.DOWNLOADING);
				// The whole body is written inside this callback, on the thread that delivers it.
				this.input = new BufferedInputStream(request.getContent(), 409600);
				// Reset so that fetchTotalBytes reads this response's header instead of keeping an
				// older value.
				totalBytes = -1;
				// ermittelt die TotalBytes
				totalBytes = this.fetchTotalBytes();
				this.writeStream(this.input);
				break;
			case NetworkRequest.ABORTED:
				return;
			case NetworkRequest.NO_NETWORK:
			case NetworkRequest.FAILED:
				this.retryOnError(request.getError());
				break;
			default:
				request.abort();
			}
			break;
		}
	}

	/**
	 * Hat kein Einfluss auf das Download Ergebnis. Es dient nur dem Nutzer für
	 * eigenes.
	 * 
	 * @param tag
	 */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * Setzt einen Dateinamen fest.
	 * 
	 * @param fileName
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public NetworkRequest getRequest() {
		return request;
	}

	public File getTargetFile() {
		return targetFile;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	/**
	 * Bereitet den Download vor und prüft ob es dieser möglich ist.
	 */
	public void prepare() {
		// An existing target file marks the task DOWNLOADED without any request.
		if (this.targetExists()) {
			this.setState(DownloadTask.DOWNLOADED);
		} else {
			switch (this.state) {
			case DownloadTask.NONE:
				// Only NONE tasks are registered; in any other state prepare has no effect.
				DownloadTask task = this.manager.findTask(this);
				// When an equal task already exists, this one is added only if the existing task
				// is DOWNLOADED or SUSPENDED.
				if (task == null) {
					this.downloadedBytes = 0;
					this.setState(DownloadTask.CONNECTING);
					this.manager.addTask(this);
				} else if (!((this.manager.containsTask(this) && task.state != DownloadTask.DOWNLOADED && task.state != DownloadTask.SUSPENDED)
						|| this.targetFile == null)) {
					// vorhandener Eintrag ist beendet oder ausgesetzt, daher
					// wird der Download aufs neue eingetragen
					this.setState(DownloadTask.CONNECTING);
					this.manager.addTask(this);
				}
				break;
			}
		}
	}

	/**
	 * Vergleicht die URL und die Zieldatei. Zwei Download benötigen eindeutig
	 * eine URL und ein Ziel.
	 * 
	 * @return true wenn beide Objekte gleiche Ziele und Quellen haben.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof DownloadTask) {
			DownloadTask download = (DownloadTask) object;
			String url = this.getUrl();
			// A task with a null URL or target equals nothing, not even itself. CacheManager's
			// contains, remove and findTask all depend on this.
			return url != null
					&& this.targetFile != null
					&& url.equals(download.getUrl())
					&& this.targetFile.equals(download.getTargetFile());
		}
		return false;
	}

	/**
	 * Startet einen pausierten oder ausgesetzten Download neu.
	 */
	public void resume() {
		// Only SUSPENDED and PAUSED tasks restart; other states are ignored.
		switch (this.state) {
		case SUSPENDED:
		case PAUSED:
			this.retry();
		}
	}

	/**
	 * Bricht den Download ab, setzt den Status auf NONE und entfernt ihn aus
	 * dem CacheManager.
	 */
	public void cancel() {
		// The state goes to NONE before removal, so the row is updated once and then deleted.
		this.setState(DownloadTask.NONE);
		this.manager.removeTaskIfPresent(this);
	}

	/**
	 * Gibt den aktuellen Status zurück
	 * 
	 * @return Status
	 */
	public int getState() {
		return this.state;
	}

	/**
	 * Ermittelt die Gesamtlänge aus den Antwort-Headern, sobald die Anfrage
	 * mit dem Statuscode 200 beantwortet wurde.
	 * 
	 * @return Gesamtlänge oder -1
	 */
	public long fetchTotalBytes() {
		if (this.request == null) {
			return this.totalBytes;
		} else {
			// The header is parsed once. Later calls return the stored value until it is reset to
			// -1.
			if (this.totalBytes == -1
					&& this.request.getState() == NetworkRequest.OK) {
				Map map = this.request.getHeaders();
				if (map != null) {
					String value = (String) map
							.get(XorDecoder.decode( ByteTable04.part0));
					if (value != null) {
						// Text after the last occurrence of the decoded separator is parsed.
						// Long.valueOf throws on non-numeric text.
						this.totalBytes = Long.valueOf(value.substring(value
								.lastIndexOf(XorDecoder.decode( ByteTable04.part1)) + 1).trim());
					}
				}
			}
		}
		return this.totalBytes;
	}

	/**
	 * Gibt die Anzahl der empfangenen Bytes zurück.
	 * 
	 * @return empfangene Bytes
	 */
	public long getDownloadedBytes() {
		return this.downloadedBytes;
	}

	/**
	 * Gibt den Etag zurück
	 * 
	 * @return Etag oder null
	 */
	public String getEtag() {
		// Read from the response once status 200 is seen, and kept afterwards.
		if (this.etag == null
				&& this.request.getState() == NetworkRequest.OK) {
			Map map = this.request.getHeaders();
			if (map != null) {
				this.etag = (String) map.get( XorDecoder.decode( ByteTable04.part2));
			}
		}
		return this.etag;
	}

	/**
	 * Gibt den mit setFileName() gesetzten Dateinamen zurück.
	 * 
	 * @return dateiname oder null
	 */
	public String getFileName() {
		return this.fileName;
	}

	/**
	 * retourniert den Modustyp
	 * 
	 * @return Modus
	 */
	public int getMode() {
		return this.mode;
	}

	/**
	 * Quell-URL
	 * 
	 * @return URL
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * Siehe setTag()
	 * 
	 * @return tag
	 */
	public Object getTag() {
		return this.tag;
	}

	/**
	 * Gibt die aktuelle Größe der bisher geschriebenen Datei neben der
	 * Zieldatei zurück. Ist keine Datei vorhanden, ist dieser Wert 0.
	 * 
	 * @return Dateigröße
	 */
	public long getFileLength() {
		File file = new File(
				this.targetFile.getAbsoluteFile()+ XorDecoder.decode( ByteTable13.part0));
		// Returns 0 when the temp file is missing or is not a regular file.
		return file.exists() && file.isFile() ? file.length() : 0;
	}

	/**
	 * Prüft, ob die Zieldatei existiert.
	 * 
	 * @return true wenn vorhanden
	 */
	public boolean targetExists() {
		// A null target counts as not existing.
		return this.targetFile != null ? this.targetFile.exists() : false;
	}

	public String toString() {
		return XorDecoder.decode( EncodedStringsAa.encodedBytesB) + this.getUrl()
				+ XorDecoder.decode( EncodedStringsAa.encodedBytesC) + this.targetFile
				+ XorDecoder.decode( EncodedStringsAa.encodedBytesC) + this.state
				+ XorDecoder.decode( EncodedStringsAa.encodedBytesC) + this.downloadedBytes
				+ XorDecoder.decode( EncodedStringsAa.encodedBytesF) + this.totalBytes
				+ XorDecoder.decode( EncodedStringsA.encodedBytes);
	}
}
