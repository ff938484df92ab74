/*
 * Binds OrderDetailQRCodeActivity's supplier, order and payment views and wires two supplier
 * actions. Tapping the contact view calls contactSupplier, and tapping the address view calls
 * goToMap. Lookups run once in the constructor against the window's decor view. unbind clears all
 * twelve fields and both listeners, and may be called only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;

public class OrderDetailQRCodeActivity_ViewBinding implements Unbinder {
	private OrderDetailQRCodeActivity target;

	/**
	 * Views that carry click listeners, kept so unbind can detach them after target's fields are
	 * gone.
	 */
	private View view2131296855;
	private View view2131296854;

	public OrderDetailQRCodeActivity_ViewBinding(OrderDetailQRCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public OrderDetailQRCodeActivity_ViewBinding(final OrderDetailQRCodeActivity target, View source) {
		this.target = target;

		View view;
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
		target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", SimpleDraweeView.class);
		target.supplierName = Utils.findRequiredViewAsType(source, R.id.detail_supplier_name, "field 'supplierName'", TextView.class);
		// contactSupplier names both a field and a method on target: the field holds the view and
		// the listener calls the method.
		view = Utils.findRequiredView(source, R.id.detail_supplier_connect_supplier, "field 'contactSupplier' and method 'contactSupplier'");
		target.contactSupplier = Utils.castView(view, R.id.detail_supplier_connect_supplier, "field 'contactSupplier'", TextImageView.class);
		view2131296855 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.contactSupplier();
			}
		});
		view = Utils.findRequiredView(source, R.id.detail_supplier_address, "field 'supplierAddr' and method 'goToMap'");
		target.supplierAddr = Utils.castView(view, R.id.detail_supplier_address, "field 'supplierAddr'", DividerTextImageView.class);
		view2131296854 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goToMap();
			}
		});
		// supplierPhone shares the DividerTextImageView type with supplierAddr but gets no
		// listener here.
		target.supplierPhone = Utils.findRequiredViewAsType(source, R.id.detail_supplier_phone, "field 'supplierPhone'", DividerTextImageView.class);
		target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_order_no, "field 'orderNo'", TextView.class);
		target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payCate'", TextView.class);
		target.payPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_phone, "field 'payPhone'", TextView.class);
		target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
		// realFee must be a MoneyTextView in the layout; a plain TextView at this id makes the
		// bind throw.
		target.realFee = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'realFee'", MoneyTextView.class);
		target.num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'num'", TextView.class);
	}

	@Override
	public void unbind() {
		OrderDetailQRCodeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.supplierLogo = null;
		target.supplierName = null;
		target.contactSupplier = null;
		target.supplierAddr = null;
		target.supplierPhone = null;
		target.orderNo = null;
		target.payCate = null;
		target.payPhone = null;
		target.payTime = null;
		target.realFee = null;
		target.num = null;

		// Removing both listeners drops the references the views hold to the activity through the
		// anonymous handlers.
		view2131296855.setOnClickListener(null);
		view2131296855 = null;
		view2131296854.setOnClickListener(null);
		view2131296854 = null;
	}
}
