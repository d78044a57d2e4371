/*
 * Opens the catalogue screens under Robolectric against a RingServer and checks what they list and
 * what they start. Each test points content.server, content.dataserver and content.SAVEDIR at its
 * own server and temporary folder, and the saved values are restored afterwards. The screens load
 * on AsyncTask threads, so the helpers poll. idle advances the main looper and then sleeps, and
 * waitRows, waitMore and waitToasts repeat it until their condition holds or about five seconds
 * pass. downUrl gives a URL nothing listens on, used to make a page fail.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.adapter.LoadHotMusicAdapter;
import com.aldaza.adapter.PageableAdapter;
import com.aldaza.content.content;
import com.aldaza.doamin.Music;
import com.aldaza.server.RingServer;
import com.aldaza.widget.LoadMoreWidget;
import com.welreren.weixin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The catalogue's screens against the stand-in server, a fresh one (new port) each test. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private RingServer server;
	private String[] saved = { content.server, content.dataserver, content.SAVEDIR };

	@Before
	public void startServer() throws Exception {
		server = RingServer.start(new File("stubs/server/catalogue.tsv"));
		content.server = server.url();
		content.dataserver = server.url();
		content.SAVEDIR = dir.getRoot() + "/";
	}

	@After
	public void stopServer() {
		server.stop();
		content.server = saved[0];
		content.dataserver = saved[1];
		content.SAVEDIR = saved[2];
	}

	@Test
	public void typeAndGoodsRowsOpenMusicListOfTheirType() {
		TypeUI typeUI = Robolectric.setupActivity(TypeUI.class);
		ListView types = (ListView) typeUI.findViewById(R.id.types);
		// Six types; row 2 is the third row and opens type 3, so here a row's position and its
		// type id differ by one.
		assertEquals(6, types.getCount());
		assertEquals("经典老歌", text(types.getAdapter().getView(2, null, types)));
		types.performItemClick(null, 2, 2);
		assertOpened(typeUI, MusicListUI.class, 3);

		GoodsUI goodsUI = Robolectric.setupActivity(GoodsUI.class);
		ListView goods = (ListView) goodsUI.findViewById(R.id.goods);
		assertEquals(3, goods.getCount());
		assertEquals("精品推荐", text(goods.getAdapter().getView(0, null, goods)));
		goods.performItemClick(null, 0, 0);
		// Goods row 0 opens type 11, so goods rows map to type ids of their own.
		assertOpened(goodsUI, MusicListUI.class, 11);
	}

	@Test
	public void musicListPagesAsItScrollsUntilTheCount() throws Exception {
		MusicListUI ui = open(MusicListUI.class, 1);
		assertEquals("流行金曲", ((TextView) ui.findViewById(R.id.typetitle)).getText().toString());
		ListView list = (ListView) ui.findViewById(R.id.listviewi);
		// The first page is 10 rows; songs are named by type and ordinal, so item 9 is "流行金曲10".
		waitRows(list, 10);
		ListAdapter adapter = wrapped(list);
		assertTrue(adapter instanceof PageableAdapter);
		assertEquals("流行金曲10", ((Music) adapter.getItem(9)).getName());
		// Idling without scrolling must not load a second page.
		idle(200);
		assertEquals(10, adapter.getCount());
		// Each scroll to the end asks for the next page: 20 rows, then 23, the count, after which
		// the footer is removed.
		scrollToEnd(list);
		waitRows(list, 20);
		assertEquals("流行金曲11", ((Music) adapter.getItem(10)).getName());
		scrollToEnd(list);
		waitRows(list, 23);
		assertEquals("流行金曲23", ((Music) adapter.getItem(22)).getName());
		assertEquals(0, list.getFooterViewsCount());

		// A page that fails ends the list: the loading footer goes.
		list = (ListView) open(MusicListUI.class, 1).findViewById(R.id.listviewi);
		waitRows(list, 10);
		// Pointing content.server at a dead URL makes the next page fail.
		content.server = downUrl();
		scrollToEnd(list);
		for (int i = 0; i < 250 && list.getFooterViewsCount() > 0; i++) {
			idle(20);
		}
		assertEquals(0, list.getFooterViewsCount());
		assertEquals(10, wrapped(list).getCount());
	}

	@Test
	public void countOfZeroShowsFailure() throws Exception {
		// Type 99 has no songs, so the count is 0: a toast and no adapter. A dead server gives the
		// same toast for a real type.
		MusicListUI unknown = open(MusicListUI.class, 99);
		waitToasts(1);
		assertEquals("读取数据失败", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) unknown.findViewById(R.id.listviewi)).getAdapter());
		content.server = downUrl();
		open(MusicListUI.class, 2);
		waitToasts(2);
		assertEquals("读取数据失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hotAndNewListsLoadMoreThroughTheFooter() throws Exception {
		// Types -1 and -2 choose the hot and newest lists instead of a catalogue type.
		HotMusicListUI hot = open(HotMusicListUI.class, -1);
		assertEquals("热门铃声", ((TextView) hot.findViewById(R.id.typetitle)).getText().toString());
		ListView list = (ListView) hot.findViewById(R.id.listviewi);
		waitRows(list, 10);
		assertTrue(wrapped(list) instanceof LoadHotMusicAdapter);
		assertEquals("流行金曲01", ((Music) list.getItemAtPosition(0)).getName());
		// Position 10 comes right after the ten song rows, so it is the footer view.
		LoadMoreWidget more = (LoadMoreWidget) list.getAdapter().getView(10, null, list);
		assertEquals("加载更多", text(more));
		more.performClick();
		// The label changes on the click itself, before the page arrives.
		assertEquals("正在加载...", text(more));
		waitRows(list, 20);
		assertEquals("流行金曲11", ((Music) list.getItemAtPosition(10)).getName());
		assertEquals("加载更多", text(more));
		// A page that fails (server down) hands the footer back.
		content.server = downUrl();
		more.performClick();
		// After the failure the label returns and the row count stays at 20.
		waitMore(more);
		assertEquals(20, wrapped(list).getCount());
		content.server = server.url();

		HotMusicListUI newest = open(HotMusicListUI.class, -2);
		assertEquals("最新铃声", ((TextView) newest.findViewById(R.id.typetitle)).getText().toString());
		list = (ListView) newest.findViewById(R.id.listviewi);
		waitRows(list, 10);
		assertEquals("英文歌曲02", ((Music) list.getItemAtPosition(0)).getName());
		more = (LoadMoreWidget) list.getAdapter().getView(10, null, list);
		more.performClick();
		waitRows(list, 20);
		assertEquals("动漫游戏01", ((Music) list.getItemAtPosition(10)).getName());
		// Stopping the test's own server makes the newest list's next page fail the same way.
		server.stop();
		more.performClick();
		waitMore(more);
	}

	@Test
	public void tappedSongPlaysOnlineOrFromLocalCopyElseWarns() throws Exception {
		MusicListUI ui = open(MusicListUI.class, 11);
		ListView list = (ListView) ui.findViewById(R.id.listviewi);
		waitRows(list, 3);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent play = shadowOf(ui).getNextStartedActivity();
		assertEquals(AsyncMusicPlayer.class.getName(), play.getComponent().getClassName());
		assertEquals("精品推荐01", play.getStringExtra("name"));
		assertEquals(((Music) list.getItemAtPosition(0)).getUrl(), play.getStringExtra("fileurl"));
		assertTrue(play.getStringExtra("fileurl").startsWith(server.url() + "files/"));

		ConnectivityManager cm = (ConnectivityManager) ui.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a disconnected active network, the tap starts no activity and shows a toast
		// instead.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertNull(shadowOf(ui).getNextStartedActivity());
		assertEquals("请检查你的网络,该铃声不存在", ShadowToast.getTextOfLatestToast());

		FileOutputStream local = new FileOutputStream(content.SAVEDIR + "精品推荐02.mp3");
		// One byte over AsyncMusicPlayer's 1000-byte limit; with this copy present, the tap starts
		// the player despite the network being down.
		local.write(new byte[1001]);
		local.close();
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("精品推荐02", shadowOf(ui).getNextStartedActivity().getStringExtra("name"));
	}

	private static String downUrl() throws Exception {
		// Starting and at once stopping a server frees its port, giving a URL that no one listens
		// on.
		RingServer down = RingServer.start(new File("stubs/server/catalogue.tsv"));
		down.stop();
		return down.url();
	}

	/** Runs the main looper until the footer shows 加载更多 again. */
	private static void waitMore(LoadMoreWidget more) {
		for (int i = 0; i < 250 && !"加载更多".equals(text(more)); i++) {
			idle(20);
		}
		assertEquals("加载更多", text(more));
	}

	private static void waitToasts(int count) {
		for (int i = 0; i < 250 && ShadowToast.shownToastCount() < count; i++) {
			idle(20);
		}
		assertEquals(count, ShadowToast.shownToastCount());
	}

	private static void scrollToEnd(ListView list) {
		for (int i = 0; i < 10; i++) {
			// Ten scrolls of a full list height each, enough to reach the last row of these lists.
			list.scrollListBy(list.getHeight());
		}
	}

	private static String text(View row) {
		// Song rows and the footer both hold their label in R.id.textView1.
		return ((TextView) row.findViewById(R.id.textView1)).getText().toString();
	}

	private static void assertOpened(android.app.Activity from, Class<?> screen, int type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(type, next.getIntExtra("type", 0));
	}

	private static <T extends android.app.Activity> T open(Class<T> screen, int type) {
		// Every screen reads its type from the "type" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static ListAdapter wrapped(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// A list with a footer wraps its adapter in HeaderViewListAdapter; unwrapping it gives
		// counts without the footer.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** Runs the main looper (the AsyncTasks work on their own threads) until the list holds rows. */
	private static void waitRows(ListView list, int rows) {
		for (int i = 0; i < 250 && (list.getAdapter() == null || wrapped(list).getCount() < rows); i++) {
			idle(20);
		}
		assertEquals(rows, wrapped(list).getCount());
	}

	private static void idle(long ms) {
		// Idling delivers results already posted to the looper, and sleeping gives the worker
		// threads real time, since their work does not run on the looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
