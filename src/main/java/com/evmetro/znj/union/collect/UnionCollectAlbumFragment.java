/*
 * Lists the user's collected albums, lets taps mark albums, and removes the collection of every
 * marked album in one action. Marked ids live in mSelected: the item click toggles them, and
 * cancelCollect drains them before reloading the list.
 */
package com.evmetro.znj.union.collect;

import android.widget.*;
import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.net_v2.*;
import butterknife.*;
import io.reactivex.Observable;
import java.util.*;

/**
 * 收藏的专辑: 点击选中 / 取消选中, 取消选中专辑的收藏
 */
public class UnionCollectAlbumFragment extends BaseZJRefreshFragment<ZjChoiceItem> {

	@BindView(R.id.btn_collect_cancel) Button btn_collect_cancel;
	private final Set<String> mSelected = new HashSet<>();

	@Override
	protected int getLayoutId() {
		return R.layout.union_fragment_collect_album;
	}

	@Override
	protected BaseQuickAdapter<ZjChoiceItem, ?> createAdapter() {
		ZjChoiceItemAdapter adapter = new ZjChoiceItemAdapter(false);
		adapter.setOnItemClickListener((a, v, p) -> {
			// Toggles membership. For a new id, add returns true and the view becomes selected.
			// For an id already present, add returns false, remove returns true, and the view is
			// deselected.
			v.setSelected(mSelected.add(adapter.getItem(p).id) || !mSelected.remove(adapter.getItem(p).id));
			v.setBackgroundColor(v.isSelected() ? 0x30E8453C : 0);
		});
		return adapter;
	}

	@Override
	protected Observable<List<ZjChoiceItem>> loadData() {
		return ZjV2Api.getUnionList("collect", 0);
	}

	@OnClick(R.id.btn_collect_cancel)
	void cancelCollect() {
		if (mSelected.isEmpty()) {
			ToastUtil.showShortToast(R.string.union_pick_album);
			return;
		}
		// The requests run one at a time through concatMap over a snapshot copy of the ids.
		// onComplete, which clears the marks and reloads, fires only if every request finishes
		// without error.
		Observable.fromIterable(new ArrayList<>(mSelected)).concatMap(id -> ZjV2Api.collect(ZjChoiceItem.TYPE_ALBUM, id))
				.subscribe(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onComplete() {
						mSelected.clear();
						load();
					}
				});
	}
}
