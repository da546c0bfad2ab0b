/*
 * Reuses the bitcoind client logic, reaching the node at OPER_BITGOLD_URL.
 */
package com.torterex.coin.provider.wallet;

public class BitgoldWalletRpcProvider extends BitcoinWalletRpcProvider {
}
