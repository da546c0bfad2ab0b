/*
 * Wraps a Stargram node's HTTP endpoints, all rooted at baseUrl, which is built from the
 * configured host and port. Sending posts password, source, destination and amount as a map. Any
 * error there becomes a JSON reply with code -99 instead of an exception. Balance, history and
 * account creation are GET calls with the account as the last path segment, and they return an
 * empty string on failure.
 */
package com.torterex.coin.provider.wallet;

import com.torterex.coin.enums.CoinAccpetInfoEnum;
import com.torterex.coin.util.HttpSendUtil;
import wf.bitcoin.krotjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class StargramWalletRpcProvider implements SimpleWalletRpcProvider {

	/**
	 * It is rebuilt on every call, so a changed host or port applies to the next request.
	 */
	protected String baseUrl() {
		return "http://" + CoinAccpetInfoEnum.OPER_STARGRAM_HOST.getSvcValue() + ":" + CoinAccpetInfoEnum.OPER_STARGRAM_PORT.getSvcValue();
	}

	@Override
	public String sendTransaction(String password, String fromAddress, String toaddress, String amount) throws Exception {
		try {
			String url = baseUrl() + "/sendTransaction";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("passwd", password);
			map.put("from", fromAddress);
			map.put("to", toaddress);
			map.put("amt", amount);
			return HttpSendUtil.httpSendPost(url, map);
		} catch (Exception e) {
			// Prefixing "" turns a null message into the text "null". JSON.stringify then quotes
			// and escapes it, so the message field stays a valid JSON string.
			return "{\"result\":\"\", \"code\" :\"-99\", \"message\":" + JSON.stringify("" + e.getMessage()) + " }";
		}
	}

	@Override
	public String getbalance(String account) {
		String url = baseUrl() + "/getBalance/" + account;
		try {
			return HttpSendUtil.httpSendGet(url);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String coinMove(String from, String to, String amount) {
		return null;
	}

	@Override
	public String getTransjaction(String account) {
		String url = baseUrl() + "/getTransjaction/" + account;
		try {
			// The raw reply is embedded as the value of "transaction", as in the Ripple provider.
			return "{\"transaction\":" + HttpSendUtil.httpSendGet(url) + "}";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String createWallet(String account) {
		String url = baseUrl() + "/newAccount/" + account;
		try {
			String rval = HttpSendUtil.httpSendGet(url);
			System.out.println("rval:" + rval);
			return rval;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
