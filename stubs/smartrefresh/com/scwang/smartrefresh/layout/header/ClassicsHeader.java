// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): a header a layout may name; nothing is pulled, so it stays hidden.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ClassicsHeader extends View {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
