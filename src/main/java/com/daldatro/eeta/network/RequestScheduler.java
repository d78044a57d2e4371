/*
 * A single-thread executor runs requests in the order they are enqueued, so one slow request
 * delays every later one.
 */
package com.daldatro.eeta.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued requests one after another on a worker thread of its own.
 */
public class RequestScheduler {

	private ExecutorService worker = Executors.newSingleThreadExecutor();

	public void enqueue(NetworkRequest request) {
		worker.execute(request);
	}
}
