package com.daldatro.eeta.cache;

import android.content.Context;

import com.daldatro.eeta.network.RequestScheduler;
import com.daldatro.eeta.prefs.DebugLog;
import com.daldatro.eeta.prefs.XorDecoder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Process-wide registry of download tasks. It is backed by TaskStore rows and feeds requests to a
 * RequestScheduler.
 */
public class CacheManager {

	private static CacheManager instance;

	private RequestScheduler downloadQueue;

	/**
	 * Holds DownloadTask objects. Lookups here use DownloadTask.equals, which compares the URL and
	 * the target file.
	 */
	private LinkedList tasks;

	/**
	 * These are private and never reassigned in this class, so setState always takes the
	 * updateTask branch instead of cancelling.
	 */
	private boolean removeOnDownloaded = false;
	private boolean removeOnSuspended = false;
	Context context = null;

	private TaskStore store;

	private CacheManager(Context context) {
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug(XorDecoder.decode( EncodedStringsI.encodedBytes));
		}
		// This must be set before any DownloadTask is built below. DownloadTask(Context,
		// TaskRecord) takes its manager from getInstance(), which would otherwise still be null.
		CacheManager.instance = this;
		this.context = context;

		this.downloadQueue = new RequestScheduler();
		this.tasks = new LinkedList();
		// initialisierung der Downloadliste aus der Datenbank.
		this.store = new TaskStore(context);
		List<TaskRecord> entries = this.store.loadAll();

		for (TaskRecord entry : entries) {
			DownloadTask task = new DownloadTask(context, entry);
			int state = task.getState();
			// Finished tasks, and tasks whose trimmed URL equals a fixed decoded value, are
			// dropped from both the list and the database.
			if (state == DownloadTask.DOWNLOADED || 
					(task.getUrl() != null && XorDecoder.decode(ByteTable11.part1).equals(task.getUrl().trim()))) 
				this.removeTask(task);
			else if ((System.currentTimeMillis() - task.getCreatedAt()) > 2592000000L) { // 30 tage alt
				this.removeTask(task);
				// Reached when createdAt is more than 2,592,000,000 ms old, which is 30 ×
				// 86,400,000 ms. The row has already been deleted here.
				if (DebugLog.debugEnabled) {
					DebugLog.logDebug(XorDecoder.decode(ByteTable11.part2)
							+ task.getState()
							+ XorDecoder.decode( ByteTable11.part3) + task.getUrl()
							+ XorDecoder.decode( ByteTable11.part3) + task.getCreatedAt());
				}
				continue;
			} else {
				// A task that was active when the process ended cannot continue its stream, so it
				// becomes SUSPENDED. This is not written to the database, because the task is not
				// yet in tasks and updateTask skips it.
				switch (state) {
				case DownloadTask.CONNECTING:
				case DownloadTask.DOWNLOADING:
				case DownloadTask.PAUSED:
					task.setState(DownloadTask.SUSPENDED);
				}
				// A second record with the same URL and target is not kept in memory. Its row shares
				// url and filePath with the kept task's, so the delete takes both: the kept task's
				// row is written again.
				if (!this.containsTask(task))
					this.tasks.add(task);
				else {
					this.store.delete(this.toEntry(task));
					this.store.insert(this.toEntry(this.findTask(task)));
				}
			}
		}
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug(XorDecoder.decode( ByteTable11.part5) + tasks.size());
		}
		for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
			DownloadTask t = (DownloadTask) iterator.next();
			if (DebugLog.debugEnabled) {
				DebugLog.logDebug(t.toString());
			}
		}
	}

	/**
	 * Returns null until getInstance(Context) has run. DownloadTask's public constructor depends
	 * on it being set.
	 */
	public static CacheManager getInstance() {
		return CacheManager.instance;
	}

	public synchronized static CacheManager getInstance(Context context) {
		if (CacheManager.instance == null) {
			// The application context is kept so the singleton does not hold on to a shorter-lived
			// context.
			context = context.getApplicationContext();
			CacheManager.instance = new CacheManager(context);
		}
		return CacheManager.instance;
	}

	/**
	 * Erstellt aus DownloadTask ein TaskRecord, welches zum speichern in der
	 * Datenbank verwendet werden kann.
	 * 
	 * @param task
	 * @return TaskRecord mit den Daten des Tasks
	 */
	private TaskRecord toEntry(DownloadTask task) {
		TaskRecord entry = new TaskRecord();
		entry.url = task.getUrl();
		// A null target file is stored as a fixed decoded value, so delete and update still have a
		// filePath to match.
		entry.filePath = task.getTargetFile() == null ? XorDecoder.decode(ByteTable11.part7)
				: task.getTargetFile().toString();
		entry.state = task.getState();
		entry.totalBytes = task.fetchTotalBytes();
		entry.downloaded = task.getDownloadedBytes();
		entry.etag = task.getEtag();
		entry.fileName = task.getFileName();
		entry.mode = task.getMode();
		entry.mimeType = task.getMimeType();
		entry.createdAt = task.getCreatedAt();
		return entry;
	}

	/**
	 * Prüft den CacheManager ob der Task DownloadTask enthalten ist.
	 * 
	 * @param task
	 * @return true enthalten, false sonst
	 */
	public boolean containsTask(DownloadTask task) {
		synchronized (tasks) {
			return tasks.contains(task);
		}
	}

	/**
	 * Sucht nach einem DownloadTask der CacheManager.
	 * 
	 * @param task
	 * @return DownloadTask mit gleicher URL und Zieldatei oder null.
	 */
	public DownloadTask findTask(DownloadTask task) {
		// Uses the same lock as addTask and the remove methods.
		synchronized (tasks) {
			for (int i = 0; i < tasks.size(); i++) {
				DownloadTask search = (DownloadTask) tasks.get(i);
				if (search.equals(task)) {
					return search;
				}
			}
			return null;
		}
	}

	public boolean isRemoveOnDownloaded() {
		return removeOnDownloaded;
	}

	/**
	 * Fügt einen DownloadTask der CacheManager hinzu. Nur für internen
	 * Gebrauch.
	 * 
	 * @param task
	 */
	void addTask(DownloadTask task) {
		// The list, the database row and the scheduler queue are updated in this order under one
		// lock.
		synchronized (tasks) {
			tasks.add(task);
			this.store.insert(this.toEntry(task));
			downloadQueue.enqueue(task.getRequest());
		}
	}

	public boolean isRemoveOnSuspended() {
		return removeOnSuspended;
	}

	/**
	 * Returns the live list itself. Callers iterating it should lock on it, as the methods here
	 * do.
	 */
	public List getTasks() {
		return tasks;
	}

	/**
	 * Entfernt einen DownloadTask vom CacheManager, falls er enthalten ist.
	 * 
	 * @param task
	 */
	public void removeTaskIfPresent(DownloadTask task) {
		synchronized (tasks) {
			// Only a task that was actually present causes a database delete and an abort.
			if (tasks.remove(task)) {
				this.store.delete(this.toEntry(task));
				task.getRequest().abort();
			}
		}
	}

	/**
	 * Entfernt einen DownloadTask vom CacheManager.
	 * 
	 * @param task
	 */
	public void removeTask(DownloadTask task) {
		synchronized (tasks) {
			// Unlike removeTaskIfPresent, this deletes the row and aborts the request even when
			// the task was not in the list.
			tasks.remove(task);
			this.store.delete(this.toEntry(task));
			task.getRequest().abort();
		}
	}

	/**
	 * Startet von neuen einen DownloadTask. Nur für internen Gebrauch.
	 * 
	 * @param task
	 */
	void refreshTask(DownloadTask task) {
		synchronized (tasks) {
			// Tasks already removed are not restarted. The request is reset before it is queued
			// again.
			if (tasks.contains(task)) {
				task.getRequest().reset();
				downloadQueue.enqueue(task.getRequest());
			}
		}
	}

	/**
	 * Aktualisiert einen Task in der Datenbank.
	 * 
	 * @param task
	 */
	public void updateTask(DownloadTask task) {
		synchronized (tasks) {
			// Only tasks in the list are written, so state changes on a removed or not-yet-added
			// task stay in memory.
			if (tasks.contains(task)) {
				this.store.update(this.toEntry(task));
			}
		}
	}
}
