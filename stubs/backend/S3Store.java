/*
 * Serves path-style S3 requests from an in-memory map of buckets to key-sorted objects. handle
 * splits the path into bucket and key, sends key-less requests to bucket and the rest to put,
 * delete or get, and every touch of the shared map holds the instance lock.
 */
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Amazon S3 (which can't be had here), path-style, for the served aws-android-sdk-s3
 * client: buckets and objects kept in memory; PUT (and copy), GET, HEAD, DELETE of objects, PUT,
 * DELETE and listing of buckets. Signatures and credentials are not checked.
 */
class S3Store {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private static final class S3Object {
        byte[] data;
        String contentType;
        String etag;
        long modified;
        Map<String, String> meta = new LinkedHashMap<>();
    }

    private final Map<String, TreeMap<String, S3Object>> buckets = new TreeMap<>();

    void handle(HttpExchange ex, Map<String, String> query) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        String method = ex.getRequestMethod();
        if (key.isEmpty()) {
            bucket(ex, method, bucket, query);
        } else if (method.equals("PUT")) {
            put(ex, bucket, key);
        } else if (method.equals("DELETE")) {
            synchronized (this) {
                if (buckets.containsKey(bucket)) {
                    buckets.get(bucket).remove(key);
                }
            }
            // An object delete answers 204 even when the bucket does not exist, where S3 answers
            // 404 NoSuchBucket.
            StubServer.send(ex, 204, null, new byte[0]);
        } else {
            S3Object obj = get(bucket, key);
            if (obj == null) {
                // A missing bucket also gives NoSuchKey here, where S3 answers NoSuchBucket.
                error(ex, method, 404, "NoSuchKey", key);
                return;
            }
            Headers h = ex.getResponseHeaders();
            h.set("ETag", obj.etag);
            h.set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(obj.modified).atZone(ZoneOffset.UTC)));
            obj.meta.forEach(h::set);
            if (method.equals("HEAD")) {
                h.set("Content-Type", obj.contentType);
                h.set("Content-Length", String.valueOf(obj.data.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                // Any Range header is ignored and the whole object comes back with 200, where S3
                // answers a range with 206.
                StubServer.send(ex, 200, obj.contentType, obj.data);
            }
        }
    }

    private synchronized S3Object get(String bucket, String key) {
        return buckets.containsKey(bucket) ? buckets.get(bucket).get(key) : null;
    }

    private void put(HttpExchange ex, String bucket, String key) throws IOException {
        Headers in = ex.getRequestHeaders();
        byte[] body = ex.getRequestBody().readAllBytes();
        S3Object obj = new S3Object();
        String copySource = in.getFirst("x-amz-copy-source");
        if (copySource != null) {
            String src = URLDecoder.decode(copySource.split("\\?")[0], StandardCharsets.UTF_8).replaceFirst("^/+", "");
            int slash = src.indexOf('/');
            S3Object from = slash < 0 ? null : get(src.substring(0, slash), src.substring(slash + 1));
            if (from == null) {
                error(ex, "PUT", 404, "NoSuchKey", src);
                return;
            }
            // The x-amz-metadata-directive header is ignored, so a copy always keeps the source's
            // type and metadata, where S3 takes them from the request under REPLACE.
            obj.data = from.data;
            obj.contentType = from.contentType;
            obj.meta.putAll(from.meta);
        } else {
            String sha = in.getFirst("x-amz-content-sha256");
            String encoding = in.getFirst("Content-Encoding");
            boolean chunked = (sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked"));
            obj.data = chunked ? decodeAwsChunked(body) : body;
            obj.contentType = in.getFirst("Content-Type") == null ? "application/octet-stream" : in.getFirst("Content-Type");
            for (Map.Entry<String, List<String>> e : in.entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).startsWith("x-amz-meta-")) {
                    obj.meta.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
                }
            }
        }
        obj.etag = "\"" + md5Hex(obj.data) + "\"";
        obj.modified = System.currentTimeMillis();
        synchronized (this) {
            buckets.computeIfAbsent(bucket, b -> new TreeMap<>()).put(key, obj);
        }
        ex.getResponseHeaders().set("ETag", obj.etag);
        if (copySource != null) {
            String xml = "<CopyObjectResult><LastModified>" + ISO.format(Instant.ofEpochMilli(obj.modified))
                    + "</LastModified><ETag>" + xml(obj.etag) + "</ETag></CopyObjectResult>";
            StubServer.send(ex, 200, "application/xml", xmlBytes(xml));
        } else {
            StubServer.send(ex, 200, null, new byte[0]);
        }
    }

    private void bucket(HttpExchange ex, String method, String bucket, Map<String, String> query) throws IOException {
        if (method.equals("PUT")) {
            synchronized (this) {
                buckets.computeIfAbsent(bucket, b -> new TreeMap<>());
            }
            ex.getResponseHeaders().set("Location", "/" + bucket);
            StubServer.send(ex, 200, null, new byte[0]);
            return;
        }
        StringBuilder contents = new StringBuilder();
        int count = 0;
        synchronized (this) {
            if (!buckets.containsKey(bucket)) {
                error(ex, method, 404, "NoSuchBucket", bucket);
                return;
            }
            if (method.equals("DELETE")) {
                // The bucket goes with its objects, where S3 refuses to delete a non-empty bucket
                // with 409 BucketNotEmpty.
                buckets.remove(bucket);
                StubServer.send(ex, 204, null, new byte[0]);
                return;
            }
            // Only prefix and encoding-type are read: delimiter, max-keys and markers are ignored,
            // and every match comes back in one untruncated list, where S3 stops at max-keys and
            // groups keys by delimiter.
            String prefix = query.getOrDefault("prefix", "");
            boolean urlEncode = "url".equals(query.get("encoding-type"));
            for (Map.Entry<String, S3Object> e : buckets.get(bucket).entrySet()) {
                if (e.getKey().startsWith(prefix)) {
                    count++;
                    String key = urlEncode ? URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8).replace("+", "%20") : e.getKey();
                    contents.append("<Contents><Key>").append(xml(key)).append("</Key><LastModified>")
                            .append(ISO.format(Instant.ofEpochMilli(e.getValue().modified))).append("</LastModified><ETag>")
                            .append(xml(e.getValue().etag)).append("</ETag><Size>").append(e.getValue().data.length)
                            .append("</Size><StorageClass>STANDARD</StorageClass></Contents>");
                }
            }
        }
        if (method.equals("HEAD")) {
            ex.sendResponseHeaders(200, -1);
            return;
        }
        String xml = "<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"><Name>" + xml(bucket) + "</Name><Prefix>"
                + xml(query.getOrDefault("prefix", "")) + "</Prefix>"
                + (query.containsKey("list-type") ? "<KeyCount>" + count + "</KeyCount>" : "<Marker></Marker>")
                + "<MaxKeys>1000</MaxKeys>" + ("url".equals(query.get("encoding-type")) ? "<EncodingType>url</EncodingType>" : "")
                + "<IsTruncated>false</IsTruncated>" + contents + "</ListBucketResult>";
        StubServer.send(ex, 200, "application/xml", xmlBytes(xml));
    }

    private static void error(HttpExchange ex, String method, int status, String code, String resource) throws IOException {
        if (method.equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        String xml = "<Error><Code>" + code + "</Code><Message>The specified " + (code.equals("NoSuchBucket") ? "bucket" : "key")
                + " does not exist.</Message><Resource>" + xml(resource) + "</Resource><RequestId>stub</RequestId></Error>";
        StubServer.send(ex, status, "application/xml", xmlBytes(xml));
    }

    /** Body of a SigV4 streaming upload: "hex-size;chunk-signature=...\r\n" + data + "\r\n", until size 0. */
    private static byte[] decodeAwsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < in.length) {
            int eol = pos;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) {
                eol++;
            }
            int size = Integer.parseInt(new String(in, pos, eol - pos, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(in, eol + 2, size);
            pos = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] xmlBytes(String body) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8);
    }
}
