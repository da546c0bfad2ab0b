/*
 * Maps a coin enum value to a new provider instance on every call, with no caching. Each check
 * calls equals on the constant, so a null argument or a coin with no branch returns null, and
 * callers must check for it.
 */
package com.torterex.coin.provider.wallet;

import com.torterex.coin.enums.CoinEnum;

import java.net.MalformedURLException;

public class WalletRpcProviderFactory {
	
	public SimpleWalletRpcProvider get(CoinEnum coinEnum) throws MalformedURLException {
		if(CoinEnum.BITCOIN.equals(coinEnum)) {
			return new BitcoinWalletRpcProvider();
		}
		if(CoinEnum.BITCASH.equals(coinEnum)) {
			return new BitcashWalletRpcProvider();
		}
		if(CoinEnum.ETHEREUM.equals(coinEnum)) {
			return new EthereumWalletRpcProvider();
		}
		if(CoinEnum.RIPPLE.equals(coinEnum)) {
			return new RippleWalletRpcProvider();
		}
		if(CoinEnum.STARGRAM.equals(coinEnum)) {
			return new StargramWalletRpcProvider();
		}
		if(CoinEnum.BITGOLD.equals(coinEnum)) {
			return new BitgoldWalletRpcProvider();
		}
		if(CoinEnum.LITECOIN.equals(coinEnum)) {
			return new LitecoinWalletRpcProvider();
		}
		if(CoinEnum.DASH.equals(coinEnum)) {
			return new DashWalletRpcProvider();
		}
		if(CoinEnum.QTUM.equals(coinEnum)) {
			return new QtumWalletRpcProvider();
		}
		return null;
	}
}
