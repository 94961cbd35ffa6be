// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh and load-more listeners; the app calls nothing on it. */
public interface RefreshLayout {
}
