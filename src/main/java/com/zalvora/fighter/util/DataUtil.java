/*
 * Parses a JSON asset into a typed list with Gson.
 */
package com.zalvora.fighter.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvora.fighter.entity.ArticleModel1;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class DataUtil {

    /**
     * Reads a JSON array of ArticleModel1 from the assets.
     */
    public static List<ArticleModel1> getTiktokDataFromAssets(Context context, String fileName) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ArticleModel1 objects rather than maps. The reader decodes UTF-8 and is closed by
        // try-with-resources. A missing asset becomes an unchecked IllegalStateException that
        // names the file.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<ArticleModel1>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("asset " + fileName, e);
        }
    }
}
