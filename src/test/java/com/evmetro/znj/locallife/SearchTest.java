/*
 * Exercises the search home screen and the category goods list. search() types a keyword and fires
 * the keyboard search action. In goods mode that starts the goods list with the keyword; in shop
 * mode matching shops appear as clickable tags. Searched keywords are kept as history that a newly
 * opened screen shows, until the delete button clears them for later screens as well.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.*;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.*;
import com.evmetro.znj.locallife.twolevel.*;
import com.evmetro.znj.search.ui.*;

import org.junit.*;
import org.robolectric.shadows.*;

public class SearchTest extends LocalLifeTestBase {

	private void search(SearchHomeActivity activity, String keyword) throws Exception {
		EditText edit = activity.findViewById(R.id.search_home_edit);
		edit.setText(keyword);
		// This calls the same editor-action handler that the keyboard's search key would.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		settle();
	}

	@Test
	public void searchGoodsAndShopsKeepsAndDeletesHistory() throws Exception {
		SearchHomeActivity home = open(SearchHomeActivity.class);
		View root = home.getWindow().getDecorView();
		// Before any search the history block is hidden. An empty keyword only toasts.
		assertFalse(root.findViewById(R.id.search_his_layout).isShown());
		search(home, "");
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
		search(home, "鸭");
		Intent list = next(home);
		assertEquals("鸭", list.getStringExtra("intent_key_keyword"));
		GoodsListActivity goods = open(list);
		RecyclerView rows = ((PullToRefreshRecyclerView) goods.findViewById(R.id.ptr_goods_list)).getRefreshableView();
		// The one-character keyword matches two goods in the list opened from the intent.
		assertEquals(2, rows.getAdapter().getItemCount());
		assertNotNull(row(rows, "盐水鸭礼盒"));

		// Toggling the type switches to shop search. The shop keyword lists shop 2 as a tag, and
		// clicking the tag starts the shop home with id 2.
		click(root, R.id.search_home_type_tv);
		assertEquals("店铺", text(root, R.id.search_home_type_tv));
		search(home, "特产");
		View tags = root.findViewById(R.id.search_home_taggroup);
		clickText(tags, "南京特产馆");
		Intent shop = next(home);
		assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals(2, shop.getIntExtra("intent_key_shop_id", 0));
		// A keyword that matches no shop only toasts.
		search(home, "影院");
		assertEquals("没有找到相关店铺", ShadowToast.getTextOfLatestToast());

		// A new screen lists both earlier keywords. Deleting hides the block, and a screen opened
		// after that no longer shows the keyword.
		View again = open(SearchHomeActivity.class).getWindow().getDecorView();
		View history = again.findViewById(R.id.search_his_layout);
		assertNotNull(find(history, "鸭"));
		assertNotNull(find(history, "特产"));
		click(history, R.id.search_his_delete);
		assertFalse(history.isShown());
		assertNull(find(open(SearchHomeActivity.class).getWindow().getDecorView().findViewById(R.id.search_his_tags), "鸭"));
	}

	@Test
	public void twoLevelGoodsListWithAreaChoice() throws Exception {
		// Opened with a title and category 1, the list shows the title in its search field and two
		// goods. Choosing one area filters the list to a single row, and choosing all areas
		// restores two.
		GoodsListActivity list = open(GoodsListActivity.class, "intent_key_title", "美食", "intent_key_category_id", 1);
		View root = list.getWindow().getDecorView();
		assertEquals("美食", text(root, R.id.goods_list_edittext));
		RecyclerView rows = ((PullToRefreshRecyclerView) root.findViewById(R.id.ptr_goods_list)).getRefreshableView();
		assertEquals(2, rows.getAdapter().getItemCount());
		click(root, R.id.goodslist_jump_area_fl);
		View areas = root.findViewById(R.id.goodlsit_sel_layout);
		assertTrue(areas.isShown());
		clickText(areas, "鼓楼区");
		assertEquals(1, rows.getAdapter().getItemCount());
		assertNotNull(row(rows, "小笼包"));
		clickText(areas, "全部区域");
		assertEquals(2, rows.getAdapter().getItemCount());

		// The row click starts the detail for goods 1. The title field starts search home instead
		// of editing, and back finishes the list.
		row(rows, "鸭血粉丝汤").performClick();
		assertEquals(1, next(list).getIntExtra("intent_key_goods_id", 0));
		click(root, R.id.goods_list_edittext);
		assertEquals(SearchHomeActivity.class.getName(), next(list).getComponent().getClassName());
		click(root, R.id.goods_list_back);
		assertTrue(list.isFinishing());
	}
}
