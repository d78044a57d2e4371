/*
 * Runs HttpRequestTask against a JDK HttpServer on a free loopback port, and against a port where
 * nothing listens. The first test goes through RequestScheduler, whose listener is called on
 * another thread: a CountDownLatch waits for it, and a String array carries what it saw back to
 * the test. The second test calls run() on the test thread and reads the state and error
 * afterwards. Both call goOnline first so that a network is active.
 */
package com.daldatro.eeta.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.daldatro.eeta.NetworkHelperTest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {

	@Test
	public void schedulerRunsTheGetAndTheListenerReads200AndTheBody() throws Exception {
		NetworkHelperTest.goOnline(RuntimeEnvironment.getApplication());
		// Port 0 lets the OS pick a free port, which is read back through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/song.mp3", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				// The handler echoes the X-Part header, so the body proves that a header added
				// through getRequest() reached the server. "one" comes back as "got one".
				byte[] body = ("got " + exchange.getRequestHeaders().getFirst("X-Part")).getBytes("UTF-8");
				exchange.getResponseHeaders().add("ETag", "e1");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		try {
			// Slot 0 holds the state, slot 1 the body or the exception text, and slot 2 the etag
			// header.
			final String[] heard = new String[3];
			final CountDownLatch done = new CountDownLatch(1);
			HttpRequestTask task = new HttpRequestTask(RuntimeEnvironment.getApplication(),
					new RequestParams("http://127.0.0.1:" + server.getAddress().getPort() + "/song.mp3"));
			task.getRequest().addHeader("X-Part", "one");
			task.setListener(new RequestListener() {
				public void onStateChanged(NetworkRequest request, int state) {
					try {
						heard[0] = String.valueOf(state);
						heard[1] = read(request.getContent());
						// The server sends "ETag" but the lookup uses "etag", so the request is
						// expected to give header names in lower case.
						heard[2] = (String) request.getHeaders().get("etag");
					} catch (IOException e) {
						heard[1] = e.toString();
					}
					done.countDown();
				}
			});
			new RequestScheduler().enqueue(task);
			// await returns false after 10 seconds if the listener is never called, which fails
			// the test instead of hanging.
			assertTrue(done.await(10, TimeUnit.SECONDS));
			assertEquals("200", heard[0]);
			assertEquals("got one", heard[1]);
			assertEquals("e1", heard[2]);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aRefusedConnectionReportsFailedWithItsError() throws Exception {
		// The port is bound and then closed at once, so a connection to it is refused.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = closed.getLocalPort();
		closed.close();
		NetworkHelperTest.goOnline(RuntimeEnvironment.getApplication());
		HttpRequestTask task = new HttpRequestTask(RuntimeEnvironment.getApplication(),
				new RequestParams("http://127.0.0.1:" + port + "/"));
		task.run();
		// A refused connection is expected to leave the task in FAILED with its exception kept in
		// getError().
		assertEquals(NetworkRequest.FAILED, task.getState());
		assertNotNull(task.getError());
	}

	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		// Reads 1024 bytes at a time until read returns -1, and decodes UTF-8 only at the end, so
		// a multi-byte character split across reads stays whole.
		for (int n; (n = in.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		return out.toString("UTF-8");
	}
}
