// Stand-in for RichText (com.zzhoujay.richtext): the members this app calls, written from its callers.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

/**
 * Renders HTML into a TextView with android.text.Html. No image loading, so a bound render holds
 * nothing for clear to release.
 */
public class RichText {

    public static boolean debugMode;

    static File cacheDir;

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        dir.mkdirs();
        cacheDir = dir;
    }

    public static void clear(Object tag) {
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
