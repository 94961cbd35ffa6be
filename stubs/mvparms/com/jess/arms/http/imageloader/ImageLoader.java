// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.http.imageloader;

/**
 * Injected into presenters but never called by them; one plain instance comes from AppComponent.
 */
public class ImageLoader {
}
