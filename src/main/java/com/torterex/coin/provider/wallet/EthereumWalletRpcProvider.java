/*
 * Reuses the Stargram provider's logic against the Ethereum node, whose address baseUrl builds
 * from the host and port settings.
 */
package com.torterex.coin.provider.wallet;

import com.torterex.coin.enums.CoinAccpetInfoEnum;

public class EthereumWalletRpcProvider extends StargramWalletRpcProvider {

	@Override
	protected String baseUrl() {
		return "http://" + CoinAccpetInfoEnum.OPER_ETHEREUM_HOST.getSvcValue() + ":" + CoinAccpetInfoEnum.OPER_ETHEREUM_PORT.getSvcValue();
	}
}
