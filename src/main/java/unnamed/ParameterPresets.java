/*
 * Thirty TextStyle constants, presetA through presetAD, each built once during class
 * initialization by ComposeState.withActions from DefaultStates2.DEFAULT_STATE and the
 * ComponentTokens spSize, typography, shape, strokeWidth and dpSize fields that share one index
 * from 1 to 30. The other arguments (0L, two nulls and the final int) are the same in every call,
 * so presets differ only in those five token values. Referencing any one preset initializes the
 * class and builds all thirty.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

// Each preset is the default state with its own set of token values.
public final class ParameterPresets {
    /**
     * Token index 1. The preset in the N-th position always uses the five fields with index N.
     */
    public static final TextStyle presetA = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize1,
            ComponentTokens.typography1,
            ComponentTokens.shape1,
            ComponentTokens.strokeWidth1,
            ComponentTokens.dpSize1,
            null,
            null,
            16645977
    );
    /**
     * Each later constant repeats this call with the next index; keep the letter order and index
     * aligned, e.g. presetJ uses index 10.
     */
    public static final TextStyle presetB = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize2,
            ComponentTokens.typography2,
            ComponentTokens.shape2,
            ComponentTokens.strokeWidth2,
            ComponentTokens.dpSize2,
            null,
            null,
            16645977
    );
    public static final TextStyle presetC = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize3,
            ComponentTokens.typography3,
            ComponentTokens.shape3,
            ComponentTokens.strokeWidth3,
            ComponentTokens.dpSize3,
            null,
            null,
            16645977
    );
    public static final TextStyle presetD = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize4,
            ComponentTokens.typography4,
            ComponentTokens.shape4,
            ComponentTokens.strokeWidth4,
            ComponentTokens.dpSize4,
            null,
            null,
            16645977
    );
    public static final TextStyle presetE = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize5,
            ComponentTokens.typography5,
            ComponentTokens.shape5,
            ComponentTokens.strokeWidth5,
            ComponentTokens.dpSize5,
            null,
            null,
            16645977
    );
    public static final TextStyle presetF = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize6,
            ComponentTokens.typography6,
            ComponentTokens.shape6,
            ComponentTokens.strokeWidth6,
            ComponentTokens.dpSize6,
            null,
            null,
            16645977
    );
    public static final TextStyle presetG = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize7,
            ComponentTokens.typography7,
            ComponentTokens.shape7,
            ComponentTokens.strokeWidth7,
            ComponentTokens.dpSize7,
            null,
            null,
            16645977
    );
    public static final TextStyle presetH = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize8,
            ComponentTokens.typography8,
            ComponentTokens.shape8,
            ComponentTokens.strokeWidth8,
            ComponentTokens.dpSize8,
            null,
            null,
            16645977
    );
    public static final TextStyle presetI = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize9,
            ComponentTokens.typography9,
            ComponentTokens.shape9,
            ComponentTokens.strokeWidth9,
            ComponentTokens.dpSize9,
            null,
            null,
            16645977
    );
    public static final TextStyle presetJ = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize10,
            ComponentTokens.typography10,
            ComponentTokens.shape10,
            ComponentTokens.strokeWidth10,
            ComponentTokens.dpSize10,
            null,
            null,
            16645977
    );
    public static final TextStyle presetK = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize11,
            ComponentTokens.typography11,
            ComponentTokens.shape11,
            ComponentTokens.strokeWidth11,
            ComponentTokens.dpSize11,
            null,
            null,
            16645977
    );
    public static final TextStyle presetL = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize12,
            ComponentTokens.typography12,
            ComponentTokens.shape12,
            ComponentTokens.strokeWidth12,
            ComponentTokens.dpSize12,
            null,
            null,
            16645977
    );
    public static final TextStyle presetM = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize13,
            ComponentTokens.typography13,
            ComponentTokens.shape13,
            ComponentTokens.strokeWidth13,
            ComponentTokens.dpSize13,
            null,
            null,
            16645977
    );
    public static final TextStyle presetN = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize14,
            ComponentTokens.typography14,
            ComponentTokens.shape14,
            ComponentTokens.strokeWidth14,
            ComponentTokens.dpSize14,
            null,
            null,
            16645977
    );
    public static final TextStyle presetO = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize15,
            ComponentTokens.typography15,
            ComponentTokens.shape15,
            ComponentTokens.strokeWidth15,
            ComponentTokens.dpSize15,
            null,
            null,
            16645977
    );
    public static final TextStyle presetP = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize16,
            ComponentTokens.typography16,
            ComponentTokens.shape16,
            ComponentTokens.strokeWidth16,
            ComponentTokens.dpSize16,
            null,
            null,
            16645977
    );
    public static final TextStyle presetQ = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize17,
            ComponentTokens.typography17,
            ComponentTokens.shape17,
            ComponentTokens.strokeWidth17,
            ComponentTokens.dpSize17,
            null,
            null,
            16645977
    );
    public static final TextStyle presetR = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize18,
            ComponentTokens.typography18,
            ComponentTokens.shape18,
            ComponentTokens.strokeWidth18,
            ComponentTokens.dpSize18,
            null,
            null,
            16645977
    );
    public static final TextStyle presetS = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize19,
            ComponentTokens.typography19,
            ComponentTokens.shape19,
            ComponentTokens.strokeWidth19,
            ComponentTokens.dpSize19,
            null,
            null,
            16645977
    );
    public static final TextStyle presetT = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize20,
            ComponentTokens.typography20,
            ComponentTokens.shape20,
            ComponentTokens.strokeWidth20,
            ComponentTokens.dpSize20,
            null,
            null,
            16645977
    );
    public static final TextStyle presetU = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize21,
            ComponentTokens.typography21,
            ComponentTokens.shape21,
            ComponentTokens.strokeWidth21,
            ComponentTokens.dpSize21,
            null,
            null,
            16645977
    );
    public static final TextStyle presetV = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize22,
            ComponentTokens.typography22,
            ComponentTokens.shape22,
            ComponentTokens.strokeWidth22,
            ComponentTokens.dpSize22,
            null,
            null,
            16645977
    );
    public static final TextStyle presetW = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize23,
            ComponentTokens.typography23,
            ComponentTokens.shape23,
            ComponentTokens.strokeWidth23,
            ComponentTokens.dpSize23,
            null,
            null,
            16645977
    );
    public static final TextStyle presetX = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize24,
            ComponentTokens.typography24,
            ComponentTokens.shape24,
            ComponentTokens.strokeWidth24,
            ComponentTokens.dpSize24,
            null,
            null,
            16645977
    );
    public static final TextStyle presetY = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize25,
            ComponentTokens.typography25,
            ComponentTokens.shape25,
            ComponentTokens.strokeWidth25,
            ComponentTokens.dpSize25,
            null,
            null,
            16645977
    );
    /**
     * After presetZ (index 26), the names continue as AA to AD for indexes 27 to 30.
     */
    public static final TextStyle presetZ = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize26,
            ComponentTokens.typography26,
            ComponentTokens.shape26,
            ComponentTokens.strokeWidth26,
            ComponentTokens.dpSize26,
            null,
            null,
            16645977
    );
    public static final TextStyle presetAA = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize27,
            ComponentTokens.typography27,
            ComponentTokens.shape27,
            ComponentTokens.strokeWidth27,
            ComponentTokens.dpSize27,
            null,
            null,
            16645977
    );
    public static final TextStyle presetAB = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize28,
            ComponentTokens.typography28,
            ComponentTokens.shape28,
            ComponentTokens.strokeWidth28,
            ComponentTokens.dpSize28,
            null,
            null,
            16645977
    );
    public static final TextStyle presetAC = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize29,
            ComponentTokens.typography29,
            ComponentTokens.shape29,
            ComponentTokens.strokeWidth29,
            ComponentTokens.dpSize29,
            null,
            null,
            16645977
    );
    /**
     * Last preset, index 30; nothing here enumerates the presets, so each one is reached only by
     * its name.
     */
    public static final TextStyle presetAD = ComposeState.withActions(
            DefaultStates2.DEFAULT_STATE,
            0L,
            ComponentTokens.spSize30,
            ComponentTokens.typography30,
            ComponentTokens.shape30,
            ComponentTokens.strokeWidth30,
            ComponentTokens.dpSize30,
            null,
            null,
            16645977
    );
}
