// Stand-in for multi-image-selector (me.nereo.multi_image_selector): the members this app calls, written from its callers.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker screen: answers at once with one picture, the path in the system property
 * "image.selector.pick" if set, else the newest picture in the app's external Pictures dir.
 * Nothing to pick answers RESULT_CANCELED.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty("image.selector.pick");
        if (path == null) {
            path = newestPicture();
        }
        if (path != null) {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, result);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String newestPicture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean picture = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp");
                if (file.isFile() && picture && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest == null ? null : newest.getAbsolutePath();
    }
}
