/*
 * Rounds half-up to eight decimals: 0.123456789 becomes 0.12345679.
 */
package com.torterex.coin.util;

public class CoinUtil {

	public static double normalizeAmount(double amount) {
		long coinAmount = (long) ((amount / 0.00000001) + 0.5);
		return coinAmount / 100000000.0;
	}

}
