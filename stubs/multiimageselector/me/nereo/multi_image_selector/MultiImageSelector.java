// Stand-in for multi-image-selector (me.nereo.multi_image_selector): the members this app calls, written from its callers.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Opens MultiImageSelectorActivity for a result. The options are kept but the stand-in screen
 * picks one file by itself.
 */
public class MultiImageSelector {

    private boolean mShowCamera = true;
    private int mMaxCount = 9;
    private boolean mMulti = true;
    private ArrayList<String> mOrigin;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mMulti = false;
        return this;
    }

    public MultiImageSelector multi() {
        mMulti = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        mOrigin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), MultiImageSelectorActivity.class), requestCode);
    }
}
