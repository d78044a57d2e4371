/*
 * Checks WordDao's search history against the Robolectric application. An empty store gives null.
 * Adding a name a second time keeps a single row, now first and carrying the newer time. "O'Neil"
 * carries a quote mark into the stored name.
 */
package com.ada.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainWordDaoTest {

	@Test
	public void aWordSearchedAgainMovesToTheFrontOnce() {
		WordDao dao = new WordDao(RuntimeEnvironment.getApplication());
		assertNull(dao.allstring());
		add(dao, "月亮", 1);
		add(dao, "O'Neil", 2);
		add(dao, "月亮", 3);
		assertEquals(Arrays.asList("月亮", "O'Neil"), dao.allstring());
		assertEquals(3, dao.all().get(0).getSearchtime());
	}

	private static void add(WordDao dao, String name, long time) {
		Word word = new Word();
		word.setName(name);
		word.setSearchtime(time);
		dao.addToTrack(word);
	}
}
