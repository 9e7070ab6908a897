/*
 * Loads, transforms and stores images. decodeSampledBitmap reads a content Uri at reduced size: a
 * bounds-only decode feeds calculateInSampleSize, a second decode reads the pixels, and
 * applyExifRotation re-reads the EXIF orientation and turns the bitmap upright through
 * rotateBitmap. Every Uri read goes through openInputStream and is closed by closeQuietly.
 * Separately, bitmaps can be downloaded over HTTP, cropped to a circle, or written as JPEG into a
 * cache subdirectory.
 */
package com.sylelor.team.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import it.sephiroth.android.library.exif2.ExifInterface;
import it.sephiroth.android.library.exif2.ExifTag;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class BitmapUtils {
    /**
     * Doubles the factor while both half-dimensions divided by it still exceed the request, so the
     * decode stays at least as large as requested. Example: 4000x3000 with a 1000x750 request
     * gives halves of 2000x1500; factor 1 passes, and 2 fails because 1000 is not above 1000, so 2
     * is returned and the image decodes at 2000x1500.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns null when the uri or activity is null or the content cannot be opened. The uri is
     * opened three times: once for bounds, once for pixels, once for EXIF. Each stream is closed
     * after use.
     */
    public static Bitmap decodeSampledBitmap(Activity activity, Uri uri, int reqWidth, int reqHeight) {
        InputStream stream = openInputStream(uri, activity);
        if (stream == null) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight, without pixels, and consumes the stream;
        // that is why the Uri is opened a second time.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        closeQuietly(stream);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        InputStream stream2 = openInputStream(uri, activity);
        if (stream2 == null) {
            return null;
        }
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeStream(stream2, null, options);
        closeQuietly(stream2);
        return applyExifRotation(bmp, uri, activity);
    }

    /**
     * EXIF codes 6, 3 and 8 map to 90, 180 and 270 degrees clockwise. The fallback return is
     * reached only by codes that applyExifRotation filters out before calling.
     */
    private static int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        }
        if (exifOrientation == 8) {
            return 270;
        }
        if (exifOrientation == 3) {
            return 180;
        }
        return 90;
    }

    private static Bitmap applyExifRotation(Bitmap bMap, Uri imageUri, Activity activity) {
        InputStream inputStream = openInputStream(imageUri, activity);
        if (inputStream == null) {
            return bMap;
        }
        ExifInterface exif = new ExifInterface();
        try {
            // Any read failure returns the bitmap unrotated.
            exif.readExif(inputStream, ExifInterface.Options.OPTION_ALL);
        } catch (Exception e) {
            e.printStackTrace();
            return bMap;
        } finally {
            closeQuietly(inputStream);
        }
        ExifTag tag = exif.getTag(ExifInterface.TAG_ORIENTATION);
        int orientation = -1;
        if (tag != null) {
            orientation = tag.getValueAsInt(-1);
        }
        // Only the three pure rotations are applied. A missing tag (-1), the normal code and the
        // mirrored codes all return the bitmap unchanged.
        if (orientation != 8 && orientation != 3 && orientation != 6) {
            return bMap;
        }
        return rotateBitmap(bMap, orientation);
    }

    public static Bitmap downloadBitmap(String url) {
        try {
            // Firebase Performance Monitoring wraps the connection to record the request. A
            // malformed URL or a network error returns null, as does content that cannot be
            // decoded.
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                closeQuietly(is);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static File getCapturedImagesDir(Context context) {
        File dir = new File(context.getCacheDir(), "captured_images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static Bitmap cropToCircle(Bitmap input) {
        int smallestWidth = Math.min(input.getWidth(), input.getHeight());
        Bitmap output = Bitmap.createBitmap(smallestWidth, smallestWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, smallestWidth, smallestWidth);
        RectF rectF = new RectF(rect);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The oval is drawn first as a mask, and SRC_IN keeps only the bitmap pixels inside it.
        // Negative offsets centre the longer side: a 300x200 input gives a 200x200 output with
        // left = (200-300)>>1 = -50, trimming 50 pixels from each side.
        int left = (smallestWidth - input.getWidth()) >> 1;
        int top = (smallestWidth - input.getHeight()) >> 1;
        canvas.drawBitmap(input, left, top, paint);
        // Callers must not use input after this call, because it is recycled.
        input.recycle();
        return output;
    }

    private static InputStream openInputStream(Uri uri, Activity activity) {
        InputStream stream = null;
        if (uri == null || activity == null) {
            return null;
        }
        try {
            stream = activity.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return stream;
    }

    private static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File saveBitmapToCache(Context context, Bitmap bitmap) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            // The millisecond timestamp is only a name prefix; createTempFile adds a unique
            // suffix, so saves within the same millisecond do not collide. Any IOException is
            // logged and null is returned.
            File tempFile = File.createTempFile(timeStamp, ".jpeg", getCapturedImagesDir(context));
            tempFile.createNewFile();
            FileOutputStream out = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return tempFile;
        } catch (IOException e) {
            SylelorLog.logError("Error when saving image to cache. ", e);
            return null;
        }
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        matrix.setRotate(exifOrientationToDegrees(orientation));
        // A 90 or 270 degree turn swaps width and height; the true flag filters pixels while
        // transforming.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
