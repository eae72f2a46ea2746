/*
 * Carries an outer and an inner list index plus a gift index that starts at -1; toString prints
 * only the two list indexes.
 */
package com.cytadex.yx.mvp.model.entity;

public class ItemContext {

	/** 大集合的索引 */
	public int outPosition;
	/** 小集合的索引 */
	public int insidePosition;
	/**满足加赠的活动*/
	public int giftPosition=-1;
	@Override
	public String toString() {
		return "ItemContext{" +
				"大集合的索引=" + outPosition +
				", 小集合的索引=" + insidePosition +
				'}';
	}
}
