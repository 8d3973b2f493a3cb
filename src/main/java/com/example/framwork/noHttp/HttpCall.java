/*
 * Single HTTP exchange over HttpURLConnection. The constructor copies params, and addFile may add
 * parts before CallServer runs execute on a pool thread. execute opens the connection, sends the
 * body, reads the whole reply as UTF-8 text, then posts the outcome to the main looper. cancel may
 * come from any thread: it marks the call and drops the live connection, and a canceled call never
 * reaches the Callback, though its onDelivered hook still runs.
 */
package com.example.framwork.noHttp;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一次 HTTP 请求（HttpURLConnection）。在 CallServer 的后台线程执行，结果回到主线程交给 Callback；
 * 取消后不再回调。GET 参数拼在地址上，POST 以表单提交，带文件时以 multipart 提交。
 */
public class HttpCall {

    public static final String GET = "GET";
    public static final String POST = "POST";

    /**
     * Connect and read timeouts in milliseconds: 10 s and 30 s.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /**
     * 都在主线程调用
     */
    public interface Callback {
        void onResponse(int status, String body);

        void onFailure(Exception e);
    }

    /**
     * Process-wide sequence, so the first call gets 1 and each new call a higher number.
     * BasePresenter hands it to the filter as the request code.
     */
    private final int what = SEQUENCE.incrementAndGet();
    private final String method;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * One key may hold several files, and a non-empty map switches POST to multipart.
     */
    private final Map<String, List<File>> files = new LinkedHashMap<>();
    private final Callback callback;
    /**
     * Volatile because cancel runs on a different thread from execute.
     */
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public HttpCall(String method, String url, Map<String, ?> params, Callback callback) {
        this.method = method;
        this.url = url;
        if (params != null) {
            // Copied, so later changes to the caller's map do not reach this call. Order follows
            // the source map's iteration.
            this.params.putAll(params);
        }
        this.callback = callback;
    }

    public HttpCall addFile(String key, File file) {
        List<File> list = files.get(key);
        if (list == null) {
            list = new ArrayList<>();
            files.put(key, list);
        }
        list.add(file);
        return this;
    }

    /**
     * 请求序号
     */
    public int getWhat() {
        return what;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    /**
     * 在后台线程执行请求，然后把结果发到主线程。
     */
    void execute(final Runnable onDelivered) {
        int status = 0;
        String body = null;
        Exception error = null;
        try {
            // If already canceled, this throws instead of connecting, so no request is sent but
            // the result is still posted and onDelivered still runs.
            if (canceled) {
                throw new IOException("Canceled");
            }
            HttpURLConnection c = open();
            // Published so that cancel can disconnect it, which unblocks a thread waiting on the
            // network. The resulting exception is never delivered because canceled is set.
            connection = c;
            status = c.getResponseCode();
            // From 400 up the body comes from the error stream, so a 404 with a JSON error still
            // yields that text. A null stream gives an empty body.
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            body = in == null ? "" : read(in);
            c.disconnect();
        } catch (Exception e) {
            error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            connection = null;
        }
        final int fStatus = status;
        final String fBody = body;
        final Exception fError = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onDelivered.run();
                // onDelivered has already run, so the call leaves CallServer's queue whether or
                // not it was canceled.
                if (canceled || callback == null) {
                    return;
                }
                if (fError != null) {
                    callback.onFailure(fError);
                } else {
                    callback.onResponse(fStatus, fBody);
                }
            }
        });
    }

    private HttpURLConnection open() throws IOException {
        String target = url;
        if (GET.equals(method) && !params.isEmpty()) {
            // Appends with & when the url already has a query: ...?x=1 plus {a:1} becomes
            // ...?x=1&a=1.
            target += (target.contains("?") ? "&" : "?") + encodeForm(params);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        c.setConnectTimeout(CONNECT_TIMEOUT);
        c.setReadTimeout(READ_TIMEOUT);
        c.setUseCaches(false);
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/json");
        if (POST.equals(method)) {
            c.setDoOutput(true);
            if (files.isEmpty()) {
                byte[] form = encodeForm(params).getBytes("UTF-8");
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Fixed length taken from the encoded bytes. No parameters means an empty body of
                // length 0.
                c.setFixedLengthStreamingMode(form.length);
                OutputStream out = c.getOutputStream();
                out.write(form);
                out.close();
            } else {
                writeMultipart(c);
            }
        }
        return c;
    }

    private void writeMultipart(HttpURLConnection c) throws IOException {
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Chunked mode, so file sizes need not be known before streaming.
        c.setChunkedStreamingMode(0);
        DataOutputStream out = new DataOutputStream(c.getOutputStream());
        // Text fields go first, null values are skipped and non-scalar values are sent as JSON.
        // File parts follow, each named by its key and the file's own name.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n"
                    + "Content-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes("UTF-8"));
            out.write(valueOf(entry.getValue()).getBytes("UTF-8"));
            out.write("\r\n".getBytes("UTF-8"));
        }
        for (Map.Entry<String, List<File>> entry : files.entrySet()) {
            for (File file : entry.getValue()) {
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + file.getName() + "\"\r\n"
                        + "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                // A missing or unreadable file throws here, and the call ends in onFailure.
                FileInputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
        }
        // The closing boundary ends with two dashes.
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    /**
     * 空值不发送；数字、文字按原样，集合、数组和其它对象发 json。
     */
    static String encodeForm(Map<String, Object> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Both key and value are URL-encoded as UTF-8: {name:"a b", ids:[1,2]} gives
            // name=a+b&ids=%5B1%2C2%5D.
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(valueOf(entry.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static String valueOf(Object value) {
        // Strings, numbers, booleans and chars go as plain text; anything else is serialized by
        // fastjson.
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        return JSON.toJSONString(value);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        // Decoded as UTF-8 whatever charset the server declares.
        return new String(out.toByteArray(), "UTF-8");
    }
}
