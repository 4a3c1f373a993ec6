// Small stand-in for the unavailable image cropper library, written for this app (no crop UI).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets the image (the given uri, or one the user picks), crops it centred to the aspect ratio,
 * fits it into the requested size, writes a JPEG to the cache dir and returns its file uri.
 */
public class CropImageActivity extends Activity {
    static final int PICK_IMAGE_REQUEST_CODE = 200;
    /** Images whose smaller side is at least twice this are decoded subsampled. */
    private static final int DECODE_MIN_SIDE = 2048;

    @Override
    @SuppressWarnings("deprecation") // the typed getter needs API 33
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // recreated while the picker is open
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            crop(source);
            return;
        }
        // With no source, this opens only a content picker for images, falling back to
        // ACTION_PICK; the library instead offers a chooser that also includes the camera.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"),
                        PICK_IMAGE_REQUEST_CODE);
            } catch (ActivityNotFoundException e2) {
                fail(e2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        Intent in = getIntent();
        try {
            Bitmap bitmap = decode(source);
            // The crop is always the centred region chosen without the user, unlike the library,
            // whose activity shows a crop view the user adjusts before saving.
            bitmap = cropCentred(bitmap, in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0),
                    in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
            bitmap = fitInside(bitmap, in.getIntExtra(CropImage.EXTRA_WIDTH, 0),
                    in.getIntExtra(CropImage.EXTRA_HEIGHT, 0));
            int quality = Math.max(0, Math.min(100, in.getIntExtra(CropImage.EXTRA_QUALITY, 90)));
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os))
                    throw new IOException("Failed to write the cropped image");
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
            finish();
        } catch (Exception e) {
            fail(e);
        } catch (OutOfMemoryError e) {
            fail(new IOException("Not enough memory to crop the image", e));
        }
    }

    private void fail(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = open(source)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int minSide = Math.min(bounds.outWidth, bounds.outHeight);
        while (minSide / (options.inSampleSize * 2) >= DECODE_MIN_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream is = open(source)) {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        }
        if (bitmap == null) throw new IOException("Failed to decode image: " + source);
        return bitmap;
    }

    private InputStream open(Uri source) throws IOException {
        InputStream is = getContentResolver().openInputStream(source);
        if (is == null) throw new IOException("Failed to open image: " + source);
        return is;
    }

    /** The largest centred region with ratio ax:ay; the bitmap itself when no ratio is set. */
    static Bitmap cropCentred(Bitmap src, int ax, int ay) {
        if (ax <= 0 || ay <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = h;
        if ((long) w * ay > (long) h * ax) cw = Math.max(1, (int) Math.round((double) h * ax / ay));
        else ch = Math.max(1, (int) Math.round((double) w * ay / ax));
        if (cw == w && ch == h) return src;
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    /** Scaled, keeping its ratio, to the largest size within reqW x reqH; unchanged when unset. */
    static Bitmap fitInside(Bitmap src, int reqW, int reqH) {
        if (reqW <= 0 || reqH <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        // The scale may exceed 1, so a smaller image is enlarged to the requested size, unlike the
        // library's default resize, which only shrinks an image larger than the request.
        double scale = Math.min((double) reqW / w, (double) reqH / h);
        int nw = Math.max(1, (int) Math.round(w * scale)), nh = Math.max(1, (int) Math.round(h * scale));
        if (nw == w && nh == h) return src;
        return Bitmap.createScaledBitmap(src, nw, nh, true);
    }
}
