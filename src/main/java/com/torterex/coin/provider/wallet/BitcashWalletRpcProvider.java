/*
 * Reuses the bitcoind client logic, reaching the node at OPER_BITCASH_URL.
 */
package com.torterex.coin.provider.wallet;

public class BitcashWalletRpcProvider extends BitcoinWalletRpcProvider {
}
