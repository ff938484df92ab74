/*
 * Binds the many views of OrderDetailVoucherActivity: supplier details, payment status and
 * countdown, order number and times, amount summary, two flexbox areas, status layout, and the
 * contact and traveller sections. It also wires the supplier address to toMap and the
 * contact-supplier view to contactSupplier. Every lookup is required, so the layout must contain
 * all of these ids. unbind nulls each bound field, then detaches both listeners, and throws if
 * called a second time.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.ExpandableLinearLayout;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;

public class OrderDetailVoucherActivity_ViewBinding implements Unbinder {
	private OrderDetailVoucherActivity target;

	/**
	 * The address and contact-supplier views; only the address is also stored on target.
	 */
	private View view2131296854;
	private View view2131296855;

	public OrderDetailVoucherActivity_ViewBinding(OrderDetailVoucherActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public OrderDetailVoucherActivity_ViewBinding(final OrderDetailVoucherActivity target, View source) {
		this.target = target;

		View view;
		target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", SimpleDraweeView.class);
		target.supplierName = Utils.findRequiredViewAsType(source, R.id.detail_supplier_name, "field 'supplierName'", TextView.class);
		// The phone view is bound for display only, without a click handler.
		target.phone = Utils.findRequiredViewAsType(source, R.id.detail_supplier_phone, "field 'phone'", DividerTextImageView.class);
		view = Utils.findRequiredView(source, R.id.detail_supplier_address, "field 'address' and method 'toMap'");
		target.address = Utils.castView(view, R.id.detail_supplier_address, "field 'address'", DividerTextImageView.class);
		view2131296854 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toMap();
			}
		});
		// statusContainer, supplierView, contactView and travellerContainer are bound as plain
		// View, so they accept any view class at their ids.
		target.statusContainer = Utils.findRequiredView(source, R.id.layout_pay_status, "field 'statusContainer'");
		target.payImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payImg'", ImageView.class);
		target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
		target.payCountTimer = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'payCountTimer'", TextView.class);
		target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_no, "field 'orderNo'", TextView.class);
		target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
		target.timeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'timeType'", TextView.class);
		target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payCate'", TextView.class);
		// amountLayout and statusLayout are custom layout classes; a view of another class at
		// those ids fails the cast and throws.
		target.amountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_container, "field 'amountLayout'", SummaryAmountLayout.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
		target.realFee = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'realFee'", MoneyTextView.class);
		target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'goodsNum'", TextView.class);
		// The two FlexboxLayout fields come from separate ids, so the layout needs both.
		target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
		target.mNoFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.no_flex_box_layout, "field 'mNoFlexboxLayout'", FlexboxLayout.class);
		target.statusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'statusLayout'", OrderStatusLayout.class);
		target.supplierView = Utils.findRequiredView(source, R.id.container_supplier_info, "field 'supplierView'");
		target.contactView = Utils.findRequiredView(source, R.id.container_contact_info, "field 'contactView'");
		target.contactName = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_name, "field 'contactName'", TextView.class);
		target.contactPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_phone, "field 'contactPhone'", TextView.class);
		target.contactIdNumber = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_idnumber, "field 'contactIdNumber'", TextView.class);
		target.travellerContainer = Utils.findRequiredView(source, R.id.container_traveller_info, "field 'travellerContainer'");
		// travellerLayouts must be an ExpandableLinearLayout, unlike travellerContainer, which is
		// bound as a plain View.
		target.travellerLayouts = Utils.findRequiredViewAsType(source, R.id.ell_traveller, "field 'travellerLayouts'", ExpandableLinearLayout.class);
		// The contact-supplier view is bound last and only for its click. target has no field for
		// it, so view2131296855 is the only reference that allows its cleanup.
		view = Utils.findRequiredView(source, R.id.detail_supplier_connect_supplier, "method 'contactSupplier'");
		view2131296855 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.contactSupplier();
			}
		});
	}

	@Override
	public void unbind() {
		OrderDetailVoucherActivity target = this.target;
		// A null target means unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.supplierLogo = null;
		target.supplierName = null;
		target.phone = null;
		target.address = null;
		target.statusContainer = null;
		target.payImg = null;
		target.payStatus = null;
		target.payCountTimer = null;
		target.orderNo = null;
		target.payTime = null;
		target.timeType = null;
		target.payCate = null;
		target.amountLayout = null;
		target.mToolbar = null;
		target.realFee = null;
		target.goodsNum = null;
		target.mFlexboxLayout = null;
		target.mNoFlexboxLayout = null;
		target.statusLayout = null;
		target.supplierView = null;
		target.contactView = null;
		target.contactName = null;
		target.contactPhone = null;
		target.contactIdNumber = null;
		target.travellerContainer = null;
		target.travellerLayouts = null;

		// Both listener views are cleared after the fields, since the contact-supplier view was
		// never among target's fields.
		view2131296854.setOnClickListener(null);
		view2131296854 = null;
		view2131296855.setOnClickListener(null);
		view2131296855 = null;
	}
}
