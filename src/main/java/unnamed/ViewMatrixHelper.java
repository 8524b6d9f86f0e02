/*
 * Maps a matrix between a view's local and global coordinates using the View methods added in API
 * 29. After the first NoSuchMethodError from either method, that method is never called again.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixHelper extends ViewMatrixBase {

    /**
     * These flags are static, so one failure turns the path off for every instance in the process.
     */
    public static boolean useGlobalTransform = true;
    public static boolean useLocalTransform = true;

    public static final class MatrixApi29 {

        public static void applyGlobalTransform(View view, Matrix matrix) {
            view.transformMatrixToGlobal(matrix);
        }

        public static void applyLocalTransform(View view, Matrix matrix) {
            view.transformMatrixToLocal(matrix);
        }
    }


    public void transformToGlobal(View view, Matrix matrix) {
        if (useGlobalTransform) {
            try {
                MatrixApi29.applyGlobalTransform(view, matrix);
            } catch (NoSuchMethodError e) {
                // On older platforms the matrix is left unchanged, both here and on every later
                // call.
                useGlobalTransform = false;
            }
        }
    }


    public void transformToLocal(View view, Matrix matrix) {
        if (useLocalTransform) {
            try {
                MatrixApi29.applyLocalTransform(view, matrix);
            } catch (NoSuchMethodError e) {
                useLocalTransform = false;
            }
        }
    }
}
