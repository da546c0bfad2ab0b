/*
 * Reuses the bitcoind client logic, reaching the node at OPER_DASH_URL.
 */
package com.torterex.coin.provider.wallet;

public class DashWalletRpcProvider extends BitcoinWalletRpcProvider {
}
