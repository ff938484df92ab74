/*
 * Drives the search screen and its results screen. Hot and history tags are clicked, a keyword is
 * typed, results are spread over ViewPager pages, and an empty keyword is refused. A search starts
 * ZjSearchAfterActivity for a result, puts the keyword at the front of the history, and the
 * history survives a reopened screen until it is cleared.
 */
package com.evmetro.znj.zjfm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.search.*;

import org.junit.*;
import org.robolectric.shadows.*;

public class ZjSearchTest extends ZjTestBase {

	/**
	 * The tag group's children are TextViews in display order.
	 */
	private static String tag(Activity activity, int group, int i) {
		return ((TextView) ((TagGroup) activity.findViewById(group)).getChildAt(i)).getText().toString();
	}

	/**
	 * Each pager child is a RecyclerView holding one result category; index 2 is the anchor tab.
	 */
	private static BaseQuickAdapter<?, ?> page(Activity activity, int i) {
		return (BaseQuickAdapter<?, ?>) ((RecyclerView) ((ViewPager) activity.findViewById(R.id.viewpager)).getChildAt(i)).getAdapter();
	}

	@Test
	public void searchesByHotAndHistoryTagsAndClearsHistory() throws Exception {
		ZjSerachActivity search = open(ZjSerachActivity.class, null);
		TagGroup hot = search.findViewById(R.id.search_home_tag_group);
		// The history group stays hidden while history is empty.
		await(() -> hot.getChildCount() == 3);
		assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
		hot.getChildAt(1).performClick();
		// Searches start the results screen for a result, so the intent is read from the
		// for-result record.
		Intent next = shadowOf(search).getNextStartedActivityForResult().intent;
		assertEquals("音乐", next.getStringExtra("keyword"));
		assertEquals("音乐", tag(search, R.id.search_history_tag_group, 0));
		assertEquals(View.VISIBLE, search.findViewById(R.id.id_group_history).getVisibility());

		ZjSearchAfterActivity after = open(ZjSearchAfterActivity.class, next);
		assertEquals("音乐", text(after, R.id.tv_search_content));
		// Page 0 holds one album and page 1 three programmes for this keyword; the anchor page
		// stays empty.
		await(() -> page(after, 0).getItemCount() == 1 && page(after, 1).getItemCount() == 3);
		assertEquals("音乐下午茶", ((ZjChoiceItem) page(after, 0).getItem(0)).name);
		assertEquals("音乐下午茶 第2期", ((ZjChoiceItem) page(after, 1).getItem(1)).name);
		assertEquals(0, page(after, 2).getItemCount());
		assertEquals("主播", ((com.evmetro.lib.widget.cycleviewpager.TabLayout) after.findViewById(R.id.tab)).getTabAt(2).getText().toString());
		after.findViewById(R.id.iv_search_close).performClick();
		assertTrue(after.isFinishing());
		// Returning RESULT_FIRST_USER from the results screen empties the search field.
		shadowOf(search).receiveResult(next, Activity.RESULT_FIRST_USER, null);
		assertEquals("", ((EditText) search.findViewById(R.id.et_search_edit)).getText().toString());

		// 输入关键词搜索, 新的历史在前
		EditText edit = search.findViewById(R.id.et_search_edit);
		// Surrounding spaces are trimmed both in the prompt and in the keyword sent.
		edit.setText(" 南京 ");
		assertEquals("搜索 “南京”", text(search, R.id.tv_all));
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("南京", shadowOf(search).getNextStartedActivityForResult().intent.getStringExtra("keyword"));
		// The newest keyword goes in front, pushing "音乐" to second place.
		assertEquals("南京", tag(search, R.id.search_history_tag_group, 0));
		assertEquals("音乐", tag(search, R.id.search_history_tag_group, 1));
		// 历史保留到下次打开
		ZjSerachActivity reopened = open(ZjSerachActivity.class, null);
		// A new screen instance still shows both entries, so history is saved between openings.
		assertEquals(2, ((TagGroup) reopened.findViewById(R.id.search_history_tag_group)).getChildCount());
		reopened.findViewById(R.id.search_history_clear_iv).performClick();
		assertEquals(0, ((TagGroup) reopened.findViewById(R.id.search_history_tag_group)).getChildCount());
		assertEquals(View.GONE, reopened.findViewById(R.id.id_group_history).getVisibility());
		settle();
	}

	@Test
	public void emptyKeywordIsRefusedAndBackLeavesTheSearch() throws Exception {
		ZjSerachActivity search = open(ZjSerachActivity.class, null);
		((EditText) search.findViewById(R.id.et_search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// An empty field is refused with a toast and does not start a search.
		assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
		ZjSearchAfterActivity after = open(ZjSearchAfterActivity.class, new Intent().putExtra("keyword", "没有这个"));
		after.findViewById(R.id.iv_back).performClick();
		settle();
		// Back on the results screen finishes it with RESULT_OK.
		assertEquals(Activity.RESULT_OK, shadowOf(after).getResultCode());
		assertTrue(after.isFinishing());
	}
}
