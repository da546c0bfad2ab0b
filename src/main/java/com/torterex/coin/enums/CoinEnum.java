/*
 * Lists the coins a wallet provider can be requested for.
 */
package com.torterex.coin.enums;

public enum CoinEnum {
	BITCOIN, BITCASH, ETHEREUM, RIPPLE, STARGRAM, BITGOLD, LITECOIN, DASH, QTUM
}
