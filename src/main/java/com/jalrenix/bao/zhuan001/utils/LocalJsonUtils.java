/*
 * Loads a text file from the app's assets in full and maps JSON text onto a given class with Gson.
 */
package com.jalrenix.bao.zhuan001.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the JSON files bundled in assets and turns them into beans with Gson.
 */
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked exception that keeps the
            // IOException as its cause.
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
        // Decoding once, after every chunk is read, keeps a UTF-8 character that straddles two
        // 4096-byte reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
