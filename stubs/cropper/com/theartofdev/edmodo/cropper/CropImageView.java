// Small stand-in for the unavailable image cropper library, written for this app (no crop view; only the enum the app uses).
package com.theartofdev.edmodo.cropper;

/** Holds only the guideline option the app passes to {@link CropImage.ActivityBuilder}. */
public final class CropImageView {
    /**
     * This class cannot be created, unlike the library's CropImageView, which is a View.
     */
    private CropImageView() {}

    /** When crop guidelines would be shown; kept as an option, this stand-in draws no overlay. */
    public enum Guidelines { OFF, ON_TOUCH, ON }
}
