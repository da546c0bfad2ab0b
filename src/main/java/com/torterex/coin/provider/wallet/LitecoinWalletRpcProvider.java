/*
 * Reuses the bitcoind client logic, reaching the node at OPER_LITECOIN_URL.
 */
package com.torterex.coin.provider.wallet;

public class LitecoinWalletRpcProvider extends BitcoinWalletRpcProvider {
}
