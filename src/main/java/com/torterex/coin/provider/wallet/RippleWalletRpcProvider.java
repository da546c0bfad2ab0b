/*
 * Talks to a Ripple HTTP service whose host, port and one shared address come from
 * CoinAccpetInfoEnum settings, building the URL on each call and returning the raw response text.
 * Sending posts destination, tag and amount, and its failures reach the caller. Balance and
 * history lookups use GET and return an empty string on any error. Wallet creation sends no
 * request and hands back the configured address.
 */
package com.torterex.coin.provider.wallet;

import com.torterex.coin.enums.CoinAccpetInfoEnum;
import com.torterex.coin.util.HttpSendUtil;

import java.util.HashMap;
import java.util.Map;

public class RippleWalletRpcProvider implements SimpleWalletRpcProvider {

	@Override
	public String sendTransaction(String sendUserId, String tagNo, String toaddress, String amount) throws Exception {
		// Only address, tag and amount go into the body; sendUserId is not posted.
		String url="http://"+CoinAccpetInfoEnum.OPER_RIPPLE_HOST.getSvcValue()+":"+CoinAccpetInfoEnum.OPER_RIPPLE_PORT.getSvcValue()+"/sendTrasaction";
		Map<String, Object> map=new HashMap<String, Object>();
		map.put("TX_TO", toaddress);
		map.put("TX_TAG", tagNo);
		map.put("TX_TO_VALUE", amount);
		return HttpSendUtil.httpSendPost(url, map);
	}

	@Override
	public String getbalance(String account) {
		String url="http://"+CoinAccpetInfoEnum.OPER_RIPPLE_HOST.getSvcValue()+":"+CoinAccpetInfoEnum.OPER_RIPPLE_PORT.getSvcValue()+"/getBalance/";
		// The balance is read for the configured address, not for the account argument.
		url+=CoinAccpetInfoEnum.OPER_RIPPLE_ADDRESS.getSvcValue();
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
		String url="http://"+CoinAccpetInfoEnum.OPER_RIPPLE_HOST.getSvcValue()+":"+CoinAccpetInfoEnum.OPER_RIPPLE_PORT.getSvcValue()+"/getTrasaction/"+account;
		try {
			// The response is wrapped as the value of a "transaction" key, so a reply [x] becomes
			// {"transaction":[x]}.
			return "{\"transaction\":"+HttpSendUtil.httpSendGet(url)+"}";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String createWallet(String account) {
		return CoinAccpetInfoEnum.OPER_RIPPLE_ADDRESS.getSvcValue();
	}

}
