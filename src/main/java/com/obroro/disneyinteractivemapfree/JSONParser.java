package com.obroro.disneyinteractivemapfree;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts form parameters to the web API and reads its JSON reply. "POST" posts the parameters
 * form-encoded; "POSTTIMEOUT" is the same post with short connect and read timeouts.
 */
public class JSONParser {
	static final int SHORT_TIMEOUT_MS = 3000;

	/** The reply as an array, or null when the request or the reply fails. */
	public JSONArray makeHttpRequestArray(String url, String method, List<NameValuePair> params) {
		try {
			return new JSONArray(makeHttpRequest(url, method, params));
		} catch (IOException e) {
			return null;
		} catch (JSONException e) {
			return null;
		}
	}

	/** The reply as an object, or an empty object when the request or the reply fails. */
	public JSONObject makeHttpRequestObject(String url, String method, List<NameValuePair> params) {
		try {
			return new JSONObject(makeHttpRequest(url, method, params));
		} catch (IOException e) {
			return new JSONObject();
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	private String makeHttpRequest(String url, String method, List<NameValuePair> params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (NameValuePair pair : params) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (method.equals("POSTTIMEOUT")) {
				conn.setConnectTimeout(SHORT_TIMEOUT_MS);
				conn.setReadTimeout(SHORT_TIMEOUT_MS);
			}
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
