// Stand-in for LoadSir (com.kingja.loadsir): the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Work done on a state view, e.g. setting its text.
 */
public interface Transport {

    void order(Context context, View view);
}
