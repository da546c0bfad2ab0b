/*
 * Holds the default connection settings for each wallet node: full URLs for bitcoind-style nodes,
 * and separate host and port values for the others. getSvcValue lets a JVM system property named
 * after the constant replace the default.
 */
package com.torterex.coin.enums;

public enum CoinAccpetInfoEnum {
	OPER_BITCOIN_URL("http://localhost:8332"),
	OPER_BITCASH_URL("http://localhost:8342"),
	OPER_BITGOLD_URL("http://localhost:8352"),
	OPER_LITECOIN_URL("http://localhost:9332"),
	OPER_DASH_URL("http://localhost:9998"),
	OPER_QTUM_URL("http://localhost:3889"),
	OPER_RIPPLE_HOST("localhost"),
	OPER_RIPPLE_PORT("5005"),
	OPER_RIPPLE_ADDRESS("rExchange"),
	OPER_STARGRAM_HOST("localhost"),
	OPER_STARGRAM_PORT("8546"),
	OPER_ETHEREUM_HOST("localhost"),
	OPER_ETHEREUM_PORT("8545");

	private final String svcValue;

	CoinAccpetInfoEnum(String svcValue) {
		this.svcValue = svcValue;
	}

	public String getSvcValue() {
		// The property is read on every call, so setting it at runtime redirects later requests,
		// as the test does with OPER_STARGRAM_PORT.
		return System.getProperty(name(), svcValue);
	}
}
