/*
 * Loads an image from a resource path, passing on any IOException.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    private ImageLoader() {
    }

    public static Image load(String path) throws IOException {
        return Image.createImage(path);
    }
}
