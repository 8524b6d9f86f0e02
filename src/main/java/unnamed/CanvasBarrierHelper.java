/*
 * Adds reorder or inorder barriers to a Canvas. From API 29 it switches Z support through
 * CanvasZUtil. Below that, it looks up Canvas's barrier methods by reflection on first use and
 * invokes the matching one.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Inserts reorder / inorder barriers into a {@link Canvas} across API levels.
 */
public final class CanvasBarrierHelper {

    private static int TYPE_REORDER = 0;

    private static int TYPE_INORDER = 1;

    /**
     * Set at the end of initReflection whether or not the lookups succeeded, so a failed lookup is
     * never retried. Any method that was not found stays null.
     */
    public static boolean reflectionInitialized;

    public static Method insertInorderBarrierMethod;

    public static Method insertReorderBarrierMethod;

    /**
     * Inserts a reorder barrier when {@code reorder} is true and an inorder barrier otherwise.
     * From API 29 on this toggles Z support on the canvas instead.
     */
    public static void insertBarrier(Canvas canvas, boolean reorder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CanvasZUtil.setZEnabled(canvas, reorder);
        } else {
            initReflection();
            // Both calls run, but each acts only for its own type. With reorder true, only the
            // TYPE_REORDER call invokes insertReorderBarrier; with false, only the TYPE_INORDER
            // call invokes insertInorderBarrier.
            reorder(canvas, reorder, TYPE_INORDER);
            reorder(canvas, reorder, TYPE_REORDER);
        }
    }

    /**
     * Null method fields are skipped, and access or invocation failures are swallowed, so a
     * missing barrier method leaves the canvas unchanged.
     */
    private static void reorder(Canvas canvas, boolean reorder, int type) {
        try {
            if (type == TYPE_REORDER) {
                if (reorder) {
                    if (insertReorderBarrierMethod != null) {
                        insertReorderBarrierMethod.invoke(canvas);
                    }
                }
            } else {
                if (!reorder) {
                    if (insertInorderBarrierMethod != null) {
                        insertInorderBarrierMethod.invoke(canvas);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // Do nothing.
        } catch (InvocationTargetException e) {
            // Do nothing.
        }
    }

    private static void initReflection() {
        if (reflectionInitialized) {
            return;
        }
        try {
            // On API 28 the lookup itself goes through a reflectively obtained
            // Class.getDeclaredMethod, passing an empty Class array as the parameter types. Other
            // levels call getDeclaredMethod directly.
            if (Build.VERSION.SDK_INT == 28) {
                Method getDeclaredMethod =
                        Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                insertReorderBarrierMethod =
                        (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                insertInorderBarrierMethod =
                        (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
            } else {
                insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
            }
            AccessibleObject reorderMethod = insertReorderBarrierMethod;
            if (reorderMethod != null) {
                reorderMethod.setAccessible(true);
            }
            AccessibleObject inorderMethod = insertInorderBarrierMethod;
            if (inorderMethod != null) {
                inorderMethod.setAccessible(true);
            }
        } catch (IllegalAccessException e) {
            // Do nothing.
        } catch (InvocationTargetException e) {
            // Do nothing.
        } catch (NoSuchMethodException e) {
            // Do nothing.
        }
        reflectionInitialized = true;
    }
}
