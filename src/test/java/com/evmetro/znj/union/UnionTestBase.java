package com.evmetro.znj.union;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.*;
import java.util.*;

/** Opens union, news and short video screens the way the app does; seeds and reads comments. */
public abstract class UnionTestBase extends ZjTestBase {

	/** Opens the screen an ad of this link type leads to. */
	protected <T extends Activity> T ad(Class<T> type, int linkType, String id) {
		Intent intent = route(linkType, id);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	/** A row of the list, laid out at a size that shows all rows. */
	protected static View at(RecyclerView rv, int pos) {
		rv.measure(0, 0);
		rv.layout(0, 0, 1000, 4000);
		return rv.findViewHolderForAdapterPosition(pos).itemView;
	}

	protected static String at(RecyclerView rv, int pos, int id) {
		return ((TextView) at(rv, pos).findViewById(id)).getText().toString();
	}

	protected static RecyclerView strip(Activity a, int id) {
		return a.findViewById(id).findViewById(R.id.rv_strip);
	}

	/** Seeds a comment (replying to replyId) as the server stores it. */
	protected void comment(String id, String cid, String content, String replyId) {
		Map<String, Object> c = new HashMap<>();
		c.put("commentId", cid);
		c.put("id", id);
		c.put("uid", 10002);
		c.put("content", content);
		c.put("replyId", replyId);
		server.union.comments.add(c);
	}

	protected Map<String, Object> lastComment() {
		return server.union.comments.get(server.union.comments.size() - 1);
	}
}
