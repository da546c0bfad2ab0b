/*
 * Sends simple HTTP requests and returns the response body decoded as UTF-8. The GET form reads
 * the URL's stream directly. The POST form writes the parameters as a form-encoded body before
 * reading the reply.
 */
package com.torterex.coin.util;

import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.stream.Collectors;

import static java.net.URLEncoder.encode;
import static java.nio.charset.StandardCharsets.UTF_8;

public class HttpSendUtil {

	public static String httpSendGet(String url) throws Exception {
		return new String(new URL(url).openStream().readAllBytes(), UTF_8);
	}

	public static String httpSendPost(String url, Map<String, Object> params) throws Exception {
		URLConnection con = new URL(url).openConnection();
		con.setDoOutput(true);
		// Only values are URL-encoded and keys go in as given. For example, key a with value "1 b"
		// becomes a=1+b.
		con.getOutputStream().write(params.entrySet().stream()
				.map(e -> e.getKey() + "=" + encode(String.valueOf(e.getValue()), UTF_8))
				.collect(Collectors.joining("&")).getBytes(UTF_8));
		return new String(con.getInputStream().readAllBytes(), UTF_8);
	}
}
