// Stand-in for RichText (com.zzhoujay.richtext): the members this app calls, written from its callers.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * The fromHtml(..) chain: autoFix, bind, cache, into.
 */
public class RichTextConfig {

    public static class RichTextConfigBuild {
        final String source;
        boolean autoFix;
        CacheType cacheType;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /**
         * The tag is ignored in this stub, unlike RichText, where bind ties the render to the tag
         * so that RichText.clear(tag) can release it.
         */
        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public RichText into(TextView textView) {
            textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return new RichText();
        }
    }
}
