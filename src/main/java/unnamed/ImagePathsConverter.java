package unnamed;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * Type converter of the `image_paths` column: a JSON array of file names.
 */
public final class ImagePathsConverter {
    public final List<String> fromString(String value) {
        return Arrays.asList(new Gson().fromJson(value, String[].class));
    }
}
