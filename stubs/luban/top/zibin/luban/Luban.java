// Stand-in for Luban (top.zibin.luban): the members this app calls, written from its callers.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: each loaded picture is decoded (sampled down when large) and written again
 * into the target dir as a JPEG of quality 60 (PNG when focusAlpha keeps a picture's alpha).
 */
public class Luban {

    private static final int MAX_SIDE = 1664;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private boolean focusAlpha;
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** Compresses on the calling thread; one file per loaded path. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path));
            }
            return files;
        }

        private File compress(String path) throws IOException {
            File file = new File(path);
            // what is not a picture comes back as it is
            if (!file.isFile()) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(file, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return file;
            }
            int side = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // The sample halves until the long side is at most 1664 px; for example 4000 px gives
            // sample 4 and 1000 px. Luban chooses its sample size by its own rule on the aspect
            // ratio.
            while (side / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) {
                return file;
            }
            boolean png = focusAlpha && bitmap.hasAlpha();
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, stream);
                stream.flush();
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            FileInputStream in = new FileInputStream(file);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }
    }
}
