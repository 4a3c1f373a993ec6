// Small stand-in for the unavailable image cropper library, written for this app.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Entry point: builds the request for {@link CropImageActivity} and reads its result back. */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "cropper.source";
    static final String EXTRA_ASPECT_X = "cropper.aspectX";
    static final String EXTRA_ASPECT_Y = "cropper.aspectY";
    static final String EXTRA_GUIDELINES = "cropper.guidelines";
    static final String EXTRA_WIDTH = "cropper.width";
    static final String EXTRA_HEIGHT = "cropper.height";
    static final String EXTRA_QUALITY = "cropper.quality";
    static final String EXTRA_RESULT_URI = "cropper.resultUri";
    static final String EXTRA_ERROR = "cropper.error";

    private CropImage() {}

    /** Crop an image the user picks first. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    /** Crop the given image. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** Reads the result intent of {@link CropImageActivity}; never null (empty when data is null). */
    @SuppressWarnings("deprecation") // the typed getters need API 33
    public static ActivityResult getActivityResult(Intent data) {
        // A null intent gives an empty result here, with a null uri and error, unlike the library,
        // which returns null for a null intent.
        if (data == null) return new ActivityResult(null, null);
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    /** Options for one crop; unset sizes and ratios (0) mean "keep the image's own". */
    public static final class ActivityBuilder {
        private final Uri source;
        private int aspectX, aspectY, width, height, quality = 90;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0)
                throw new IllegalArgumentException("Aspect ratio values must be greater than 0");
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            if (reqWidth < 0 || reqHeight < 0)
                throw new IllegalArgumentException("Requested size must be 0 or more");
            width = reqWidth;
            height = reqHeight;
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int outputCompressQuality) {
            if (outputCompressQuality < 0 || outputCompressQuality > 100)
                throw new IllegalArgumentException("Quality must be in 0..100");
            quality = outputCompressQuality;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /** Started through the fragment, so its onActivityResult receives the result. */
        public void start(Context context, androidx.fragment.app.Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        Intent intent(Context context) {
            return new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX).putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_GUIDELINES, guidelines == null ? null : guidelines.name())
                    .putExtra(EXTRA_WIDTH, width).putExtra(EXTRA_HEIGHT, height)
                    .putExtra(EXTRA_QUALITY, quality);
        }
    }

    /** What {@link CropImageActivity} returned: the output uri on success, the error on failure. */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
