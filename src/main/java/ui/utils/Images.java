package ui.utils;

import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * The program's image resources.
 */
public class Images {

    /** Where the SVG images are among the resources. */
    public static final String SVG_PATH = "/images/svg/";

    /** @return the SVG image of that name (without ".svg") among the resources. */
    public static URI findSVGURI(String name) throws FileNotFoundException, URISyntaxException {
        // The leading slash makes the path absolute from the classpath root: "arrow" looks up
        // "/images/svg/arrow.svg".
        URL url = Images.class.getResource(SVG_PATH + name + ".svg");
        // getResource answers null for an absent file, so the miss becomes an exception here.
        if (url == null) {
            throw new FileNotFoundException("SVG image not found: " + name);
        }
        return url.toURI();
    }
}
