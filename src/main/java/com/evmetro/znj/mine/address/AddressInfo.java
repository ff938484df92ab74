/*
 * Holds one delivery address in public fields, converted to and from JSON with Gson when the
 * address screens pass it between each other.
 */
package com.evmetro.znj.mine.address;

/**
 * 收货地址
 */
public class AddressInfo {
	public int id;
	public String name;
	public String phone;
	public String region;
	public String detail;
	public boolean isDefault;
}
