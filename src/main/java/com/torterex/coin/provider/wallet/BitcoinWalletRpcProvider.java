/*
 * Serves wallet operations through a bitcoind-style JSON-RPC client, and subclasses reuse it for
 * other coins through their class name alone. Each operation builds a fresh client whose endpoint
 * comes from the settings enum. Every operation except sendTransaction goes through call, which
 * turns results into strings and failures into an empty string.
 */
package com.torterex.coin.provider.wallet;

import com.torterex.coin.enums.CoinAccpetInfoEnum;
import com.torterex.coin.util.CoinUtil;
import wf.bitcoin.javabitcoindrpcclient.BitcoinJSONRPCClient;
import wf.bitcoin.krotjson.JSON;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

public class BitcoinWalletRpcProvider implements SimpleWalletRpcProvider {

	private BitcoinJSONRPCClient client() throws Exception {
		// Derives the setting key from the runtime class name: DashWalletRpcProvider gives DASH
		// and so OPER_DASH_URL. A subclass without a matching constant makes valueOf throw.
		String coin = getClass().getSimpleName().replace("WalletRpcProvider", "").toUpperCase();
		return new BitcoinJSONRPCClient(CoinAccpetInfoEnum.valueOf("OPER_" + coin + "_URL").getSvcValue());
	}

	@Override
	public String sendTransaction(String password, String fromAddress, String toaddress, String amount) throws Exception {
		// Unlocks the wallet for 60 seconds before the send. Errors here reach the caller rather
		// than being swallowed, as the test expects for a wrong passphrase.
		client().walletPassPhrase(password, 60);
		return client().sendFrom(fromAddress, toaddress, CoinUtil.normalizeAmount(Double.parseDouble(amount)));
	}

	@Override
	public String getbalance(String account) {
		// stripTrailingZeros with toPlainString turns 1.50 into 1.5 without exponent notation.
		return call(() -> BigDecimal.valueOf(client().getBalance(account)).stripTrailingZeros().toPlainString());
	}

	@Override
	public String coinMove(String from, String to, String amount) {
		return call(() -> client().query("move", from, to, CoinUtil.normalizeAmount(Double.parseDouble(amount))));
	}

	@Override
	public String getTransjaction(String account) {
		return call(() -> "{\"transaction\":" + JSON.stringify(client().query("listtransactions", account)) + "}");
	}

	@Override
	public String createWallet(String username) {
		return call(() -> client().getNewAddress(username));
	}

	/**
	 * Runs one RPC and stringifies its result. Any exception is printed and reported as an empty
	 * string, so an empty string marks a failed call.
	 */
	private String call(Callable<Object> rpc) {
		try {
			return String.valueOf(rpc.call());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
