/*
 * Robolectric shadow that replaces ImageDecoder's file-descriptor factory, so tests can decode
 * picture files set on an image view.
 */
package co.evredor;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric 4.18.1's legacy graphics shadow lacks SDK 35's ImageDecoder.nCreate(fd, length, ...),
 * which ImageView.setImageURI reaches for a picture file; this reads the
 * file through the shadow's stream form, which it has.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ImageDecoderFdShadow extends ShadowImageDecoder {
  @Implementation
  protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
      ImageDecoder.Source src) throws IOException {
    // The length argument is not passed on; the stream reads from the descriptor's current
    // position. The stream form also takes a byte array, given here as 16 KiB.
    return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
  }
}
