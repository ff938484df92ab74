/*
 * One activity for three pages chosen by the "page" extra, which defaults to union choice. Union
 * choice gets a scroll view holding UnionAudioHeadView as its content. The collect page, and any
 * other page value, has its fragment added to the window's content view instead.
 */
package com.evmetro.znj.union;

import android.content.*;
import android.os.*;
import android.widget.*;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.radio.formdetail.*;
import com.evmetro.znj.union.choice.*;
import com.evmetro.znj.union.collect.*;

/**
 * 联盟精选, 收藏的专辑, 节目页 (id 为节目) 的容器; page 为广告的跳转类型
 */
public class UnionContainerActivity extends BaseActivity<Object> {

	public static void start(Context context, int page, String id) {
		context.startActivity(new Intent(context, UnionContainerActivity.class).putExtra("page", page).putExtra("id", id));
	}

	private int page() {
		return getIntent().getIntExtra("page", BaseAdBean.LINK_UNION_CHOICE);
	}

	@Override
	protected void setContentView() {
		// For the fragment pages no layout is set here; the fragment fills android.R.id.content.
		if (page() == BaseAdBean.LINK_UNION_CHOICE) {
			ScrollView scroll = new ScrollView(this);
			scroll.addView(new UnionAudioHeadView(this, null));
			setContentView(scroll);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fragments are added only on first creation; after recreation the fragment manager
		// restores them.
		if (page() != BaseAdBean.LINK_UNION_CHOICE && savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, page() == BaseAdBean.LINK_UNION_COLLECT
					? new UnionCollectAlbumFragment() : new RadioFormDetailFragment()).commit();
		}
	}
}
