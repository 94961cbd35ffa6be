// Stand-in for youth Banner 1.4 (com.youth.banner): the members this app calls, written from its callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loaders extend this and load the path into the ImageView in displayImage. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
