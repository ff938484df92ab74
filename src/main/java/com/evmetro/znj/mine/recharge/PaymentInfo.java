/*
 * Holds one payment method parsed from the server: its id, display name and channel.
 */
package com.evmetro.znj.mine.recharge;

/** 支付方式: channel 为 balance (余额) 或在线支付的渠道 */
public class PaymentInfo {

	private int paymentId;
	private String name;
	private String channel;

	public int getPaymentId() {
		return paymentId;
	}

	public String getName() {
		return name;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Writing the constant first keeps a null channel from throwing; null gives false.
	 */
	public boolean isBalance() {
		return "balance".equals(channel);
	}
}
