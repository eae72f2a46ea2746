/*
 * Compares boxed money amounts as decimals.
 */
package com.cytadex.yx.utils;

import java.math.BigDecimal;

/**
 * 金额比较工具
 */
public class DoubleUtil {

    /**
     * a 是否不少于 b（按十进制比较，避免浮点误差），任一为 null 时返回 false
     */
    public static boolean isMoreThan(Double a, Double b) {
        if (a == null || b == null) {
            return false;
        }
        // Equal values count: 5.0 against 5.0 returns true.
        return BigDecimal.valueOf(a).compareTo(BigDecimal.valueOf(b)) >= 0;
    }
}
