/*
 * Performs one blocking HTTP request with HttpURLConnection and parses the body as a JSONObject.
 * Params are form-encoded by encode, then appended to the URL for any method other than POST, or
 * written as a fixed-length UTF-8 body for POST. Connection, reading and parsing failures are
 * printed and turned into null, and the finally block disconnects any connection that was opened.
 * Being blocking network work, it cannot be run on Android's main thread.
 */
package com.obbedor.onlineshop.helper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a request to the shop's API and reads its JSON answer. POST sends the params
 * form-encoded in the body, GET puts them in the query. Params without a value are left out.
 */
public class JSONParser {

    /**
     * Milliseconds, used for both connecting and reading, so a silent server can hold the call for
     * up to 15 seconds in each phase.
     */
    static final int TIMEOUT = 15000;

    /** The answer as a JSONObject, or null when the request failed or the answer is not one. */
    public JSONObject makeHttpRequest(String url, String method, HashMap<String, String> params) {
        HttpURLConnection connection = null;
        try {
            String query = encode(params);
            // The comparison is exact, so only an upper-case "POST" sends a body; any other method
            // puts the params in the URL.
            boolean post = method.equals("POST");

            if (!post && !query.isEmpty()) {
                // The query joins an existing one with &: for example, "a.php?x=1" with "y=2"
                // becomes "a.php?x=1&y=2".
                url = url + (url.contains("?") ? "&" : "?") + query;
            }

            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method);

            if (post) {
                byte[] body = query.getBytes("UTF-8");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Fixed-length streaming sends the body without buffering it and needs its exact
                // byte count, which is why the query is encoded to bytes first.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(body);
                outputStream.close();
            }

            // For status codes of 400 and above the body comes from the error stream, so a JSON
            // error answer from the server is still returned as an object.
            InputStream inputStream = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            if (inputStream == null) {
                // getErrorStream gives null when the server sent no body, and that case counts as
                // a failed request.
                return null;
            }

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            inputStream.close();

            // The body is decoded as UTF-8 only after it has been fully read, so a multi-byte
            // character split across two 4096-byte chunks stays intact.
            return new JSONObject(buffer.toString("UTF-8"));

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Builds key=value pairs joined by &, URL-encoding both sides as UTF-8. Entries with a null
     * value are skipped, and pairs follow HashMap iteration order, which is unspecified. An empty
     * map, or one whose values are all null, gives an empty string.
     */
    static String encode(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return query.toString();
    }
}
