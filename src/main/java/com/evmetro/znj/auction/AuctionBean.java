package com.evmetro.znj.auction;

import com.evmetro.lib.base.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import java.util.*;

import io.reactivex.functions.*;

/** 拍品 (出价最新在前) 与拍卖的请求 */
public class AuctionBean {
	public int id;
	public int goodsId;
	public int stock;
	public int clicks;
	public String name;
	public String detail;
	public double price;
	public double startPrice;
	public double step;
	public double myOffer;
	public double fee;
	public long endTime;
	public boolean ended;
	public boolean won;
	public List<String> imgs;
	public List<Map<String, Object>> offers;
	public Map<String, String> provider;

	public static void load(int id, BaseView view, Consumer<AuctionBean> onNext) {
		LocalLifeApi.call(LocalLifeApi.api().getAuction(Constants.Url.AUCTION_DETAIL, id), view, onNext);
	}

	/** 出价 (price 为空时取消出价), 返回最新的拍品 */
	public static void offer(int id, Object price, BaseView view, Consumer<AuctionBean> onNext) {
		LocalLifeApi.call(LocalLifeApi.api().postAuction(price == null ? Constants.Url.AUCTION_CANCEL : Constants.Url.AUCTION_OFFER,
				id, price == null ? null : String.valueOf(price)), view, onNext);
	}
}
