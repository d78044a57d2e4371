/*
 * Walks the dream dictionary screens. main's twelve-cell grid starts grid_UI with a "typename"
 * extra, grid_UI lists that type's entries, and an entry tap starts ReadTxt, whose buttons step
 * between entries of the same type. Each hop takes the started intent from the shadow and builds
 * the next activity from it.
 */
package com.welreren.weixin.deam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import com.welreren.weixin.R;
import com.welreren.weixin.deam.bydream.ReadTxt;
import com.welreren.weixin.deam.bydream.grid_UI;
import com.welreren.weixin.deam.bydream.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DreamDictionaryTest {

	@Test
	public void eachOfTheTwelveCategoriesOpensItsOwnEntries() {
		main activity = Robolectric.setupActivity(main.class);
		GridView gridView = (GridView) activity.findViewById(R.id.gridView1);
		Adapter adapter = gridView.getAdapter();
		assertEquals(12, adapter.getCount());
		for (int i = 0; i < 12; i++) {
			// getView with a null convertView builds the cell, so the click carries a real view
			// for position i.
			gridView.performItemClick(adapter.getView(i, null, gridView), i, i);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(grid_UI.class.getName(), intent.getComponent().getClassName());
			GridView entries = entries(Robolectric.buildActivity(grid_UI.class, intent).setup().get());
			// Every category is expected to hold exactly 2 entries. The typename is the assertion
			// message, so a failure names the category.
			assertEquals(intent.getStringExtra("typename"), 2, entries.getAdapter().getCount());
			// Cell 5 is expected to be the animal category, whose second entry is the dog dream.
			if (i == 5) {
				assertEquals("动物篇", intent.getStringExtra("typename"));
				assertEquals("梦见狗", text(entries.getAdapter().getView(1, null, entries)));
			}
		}
	}

	@Test
	public void anEntryShowsItsTextAndPages() {
		Intent intent = new Intent().putExtra("typename", "动物篇");
		grid_UI grid = Robolectric.buildActivity(grid_UI.class, intent).setup().get();
		// Passing a null view means the item listener is expected to use only the position.
		// Position 1 is the dog entry.
		entries(grid).performItemClick(null, 1, 1);
		ReadTxt read = Robolectric.buildActivity(ReadTxt.class,
				shadowOf(grid).getNextStartedActivity()).setup().get();
		assertEquals("梦见狗", text(read.findViewById(R.id.btn_top)));
		// Each line of the entry text is expected to end with "\n", the last one included.
		assertEquals("梦见狗，表示将有忠实的朋友。\n朋友会在难时相助。\n", text(read.findViewById(R.id.Readtext)));

		// Entry 1 is the last of two, so next only shows the last-page toast. btn_last moves back
		// to entry 0, and pressing it again shows the first-page toast.
		read.findViewById(R.id.btn_next).performClick();
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		read.findViewById(R.id.btn_last).performClick();
		assertEquals("梦见龙", text(read.findViewById(R.id.btn_top)));
		assertEquals("梦见龙，预示事业兴旺。\n前途光明，大有作为。\n", text(read.findViewById(R.id.Readtext)));
		read.findViewById(R.id.btn_last).performClick();
		assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gridWithoutExtrasIsEmpty() {
		// Without a typename extra, the grid is expected to be empty rather than to fail.
		assertEquals(0, entries(Robolectric.setupActivity(grid_UI.class)).getAdapter().getCount());
	}

	private static GridView entries(Activity activity) {
		return (GridView) activity.findViewById(R.id.gride);
	}

	private static String text(Object view) {
		return ((TextView) view).getText().toString();
	}
}
