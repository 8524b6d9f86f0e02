package unnamed;

import android.graphics.Path;

public interface PathProvider extends PathSource {
    Path getPath();
}
