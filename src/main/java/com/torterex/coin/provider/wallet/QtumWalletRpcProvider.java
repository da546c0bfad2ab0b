/*
 * Reuses the bitcoind client logic, reaching the node at OPER_QTUM_URL.
 */
package com.torterex.coin.provider.wallet;

public class QtumWalletRpcProvider extends BitcoinWalletRpcProvider {
}
