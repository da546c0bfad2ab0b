/*
 * Contract for coin wallet providers: send, balance, transfer, transaction history and wallet
 * creation, each returning a string.
 */
package com.torterex.coin.provider.wallet;

public interface SimpleWalletRpcProvider {

	String sendTransaction(String password, String fromAddress, String toaddress, String amount) throws Exception;

	String getbalance(String account);

	String coinMove(String from, String to, String amount);

	String getTransjaction(String account);
	
	String createWallet(String username);
}
