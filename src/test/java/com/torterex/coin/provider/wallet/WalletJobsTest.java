/*
 * Tests the wallet providers end to end against local stub nodes, which are started once before
 * all tests. startStubs launches one Python stub per port. The tests then obtain providers from
 * WalletRpcProviderFactory to move, send, query balances and list transactions. They check both
 * the returned strings and how failures surface.
 */
package com.torterex.coin.provider.wallet;

import com.torterex.coin.enums.CoinEnum;
import com.torterex.coin.util.CoinUtil;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class WalletJobsTest {

	@BeforeClass
	public static void startStubs() throws Exception {
		// Each entry gives a port and a name, and the passphrase secret is passed along too. The
		// ports are the defaults for bitcoin, ripple, stargram and ethereum.
		for (String stub : new String[] {"8332 bank", "5005 rExchange", "8546 bank", "8545 ethbank"}) {
			Process process = Runtime.getRuntime().exec("python3 stubs/wallet_stub.py " + stub + " secret");
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
			// Blocks until the stub writes its first byte of output, so no test runs before the
			// stub has printed something.
			process.getInputStream().read();
		}
	}

	private SimpleWalletRpcProvider get(CoinEnum coin) throws Exception {
		return new WalletRpcProviderFactory().get(coin);
	}

	@Test
	public void factoryGivesEachCoinItsProvider() throws Exception {
		for (CoinEnum coin : CoinEnum.values()) {
			// For example, BITCOIN must map to a class whose upper-cased simple name is
			// BITCOINWALLETRPCPROVIDER.
			assertEquals(coin + "WALLETRPCPROVIDER", get(coin).getClass().getSimpleName().toUpperCase());
		}
		// A null coin must yield null rather than throw.
		assertNull(get(null));
	}

	@Test
	public void bitcoindJobs() throws Exception {
		SimpleWalletRpcProvider btc = get(CoinEnum.BITCOIN);
		assertEquals("true", btc.coinMove("bank", "alice", "2"));
		String txid = btc.sendTransaction("secret", "alice", btc.createWallet("bob"), "0.5");
		assertEquals("1.5", btc.getbalance("alice"));
		assertEquals("0.5", btc.getbalance("bob"));
		assertTrue(btc.getTransjaction("alice").contains(txid));
		assertThrows(Exception.class, () -> btc.sendTransaction("wrong", "alice", "bob", "1"));
		assertThrows(Exception.class, () -> btc.sendTransaction("secret", "alice", "bob", "2"));
		// No stub listens on the Dash port 9998, so the RPC fails and call returns an empty
		// string.
		assertEquals("", get(CoinEnum.DASH).getbalance("bank"));
	}

	@Test
	public void gatewayJobs() throws Exception {
		SimpleWalletRpcProvider xrp = get(CoinEnum.RIPPLE);
		xrp.sendTransaction("carol", "7", "rDest", "0.5");
		assertEquals("99.50000000", xrp.getbalance(xrp.createWallet("carol")));
		assertTrue(xrp.getTransjaction("rDest").contains("rExchange"));
		SimpleWalletRpcProvider stargram = get(CoinEnum.STARGRAM);
		String address = stargram.createWallet("pw");
		String answer = stargram.sendTransaction("secret", "bank", address, "1.5");
		assertEquals("1.50000000", stargram.getbalance(address));
		// The send's answer is split on double quotes, and its fourth piece must appear in the
		// address's transaction history.
		assertTrue(stargram.getTransjaction(address).contains(answer.split("\"")[3]));
		assertEquals("100", get(CoinEnum.ETHEREUM).getbalance("ethbank"));
		// Settings are read per call, so the next send goes to port 1, and its reply must contain
		// -99.
		System.setProperty("OPER_STARGRAM_PORT", "1");
		assertTrue(stargram.sendTransaction("pw", address, "0xdest", "1").contains("-99"));
	}

	@Test
	public void normalizeAmountRoundsToTheSatoshi() {
		// Demands exactly 0.7 for 0.699999996, which is rounding at the eighth decimal, with zero
		// tolerance.
		assertEquals(0.7, CoinUtil.normalizeAmount(0.699999996), 0);
	}
}
