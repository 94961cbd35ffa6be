// Stand-in for RichText (com.zzhoujay.richtext): the members this app calls, written from its callers.
package com.zzhoujay.richtext;

/**
 * How a render is cached; the app only uses none.
 */
public enum CacheType {
    none
}
