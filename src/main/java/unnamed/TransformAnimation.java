/*
 * Turns a layer's static transform description into animators and combines their current values
 * into one Matrix for drawing a Lottie BaseLayer. The constructor creates an animator for each
 * property present in TransformData. addAnimationsToLayer registers them with a layer,
 * addListeners forwards their updates, and applyValueCallback later replaces or creates animators
 * for single properties. getMatrix and getMatrixForScale both reset and return the same matrix
 * field, so a caller must use one result before asking for the next. Angle animators set the dirty
 * flag, and getMatrix recomputes its cached cosines only when that flag is set or an angle has
 * changed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Collections;

public final class TransformAnimation {
    public KeyframeAnimator<PointF, PointF> anchorPoint;
    public final boolean autoOrient;
    public KeyframeAnimator<?, Float> endOpacity;
    /**
     * The three cached angles start as NaN, which compares unequal to every float, so the first
     * getMatrix call on the angle path always computes the cosines.
     */
    public float cachedRotationZ = Float.NaN;
    /**
     * Cosines of the secondary and primary angles, cached by getMatrix; a value of 1 leaves that
     * axis unscaled.
     */
    public float cosRotationY = 1.0f;
    public float cosRotation = 1.0f;
    /**
     * Shared output of getMatrix and getMatrixForScale. Each call resets and rewrites it, so a
     * reference returned earlier changes as well.
     */
    public final Matrix matrix = new Matrix();
    public float cachedRotationY = Float.NaN;
    public float cachedRotation = Float.NaN;
    public final Matrix skewMatrixY;
    public FloatAnimator tertiaryAngle;
    public FloatAnimator secondaryAngle;
    public final Matrix skewMatrixCombined;
    /**
     * Set when an angle animator reports a change, and cleared once getMatrix has recomputed the
     * cached cosines. It starts true.
     */
    public boolean dirty = true;
    /**
     * Scratch buffer of nine Matrix values, reused in turn to fill the three skew matrices.
     */
    public final float[] skewValues;
    public FloatAnimator primaryAngle;
    public KeyframeAnimator<?, PointF> position;
    public FloatAnimator skew;
    public KeyframeAnimator<Float, Float> rotation;
    public KeyframeAnimator<FloatSize, FloatSize> scale;
    public KeyframeAnimator<Integer, Integer> opacity;
    public final Matrix skewMatrixX;
    public FloatAnimator skewAngle;
    public KeyframeAnimator<?, Float> startOpacity;

    public TransformAnimation(TransformData transformData) {
        // A property that is absent from the data leaves its animator null.
        this.anchorPoint = transformData.anchorPoint == null ? null : transformData.anchorPoint.createAnimation();
        this.position = transformData.position == null ? null : transformData.position.createAnimation();
        this.scale = transformData.scale == null ? null : transformData.scale.createAnimation();
        this.rotation = transformData.rotation == null ? null : transformData.rotation.createAnimation();
        this.skew = transformData.skew == null ? null : transformData.skew.createAnimation();
        this.autoOrient = transformData.autoOrient;
        this.primaryAngle = transformData.primaryAngle == null ? null : transformData.primaryAngle.createAnimation();
        this.secondaryAngle = transformData.secondaryAngle == null ? null : transformData.secondaryAngle.createAnimation();
        this.tertiaryAngle = transformData.tertiaryAngle == null ? null : transformData.tertiaryAngle.createAnimation();
        // The skew matrices and their buffer are allocated only when skew data was present at
        // construction.
        if (this.skew != null) {
            this.skewMatrixX = new Matrix();
            this.skewMatrixY = new Matrix();
            this.skewMatrixCombined = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrixX = null;
            this.skewMatrixY = null;
            this.skewMatrixCombined = null;
            this.skewValues = null;
        }
        this.skewAngle = transformData.skewAngle == null ? null : transformData.skewAngle.createAnimation();
        // When there is no opacity data, the field keeps its default null, because there is no
        // else branch.
        if (transformData.opacity != null) {
            this.opacity = transformData.opacity.createAnimation();
        }
        if (transformData.startOpacity != null) {
            this.startOpacity = transformData.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
        if (transformData.endOpacity != null) {
            this.endOpacity = transformData.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * All twelve animator fields are passed to the layer, whether or not they were created.
     */
    public final void addAnimationsToLayer(BaseLayer baseLayer) {
        baseLayer.addAnimation(this.opacity);
        baseLayer.addAnimation(this.startOpacity);
        baseLayer.addAnimation(this.endOpacity);
        baseLayer.addAnimation(this.anchorPoint);
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.scale);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation(this.skew);
        baseLayer.addAnimation(this.skewAngle);
        baseLayer.addAnimation(this.primaryAngle);
        baseLayer.addAnimation(this.secondaryAngle);
        baseLayer.addAnimation(this.tertiaryAngle);
    }

    /**
     * The listener is attached only to animators that exist at call time. Animators that
     * applyValueCallback creates later get no listener from this method.
     */
    public final void addListeners(KeyframeAnimator.UpdateListener updateListener) {
        KeyframeAnimator<Integer, Integer> opacityAnimation = this.opacity;
        if (opacityAnimation != null) {
            opacityAnimation.addUpdateListener(updateListener);
        }
        KeyframeAnimator<?, Float> startOpacityAnimation = this.startOpacity;
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(updateListener);
        }
        KeyframeAnimator<?, Float> endOpacityAnimation = this.endOpacity;
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(updateListener);
        }
        KeyframeAnimator<PointF, PointF> anchorPointAnimation = this.anchorPoint;
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addUpdateListener(updateListener);
        }
        KeyframeAnimator<?, PointF> positionAnimation = this.position;
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(updateListener);
        }
        KeyframeAnimator<FloatSize, FloatSize> scaleAnimation = this.scale;
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(updateListener);
        }
        KeyframeAnimator<Float, Float> rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(updateListener);
        }
        FloatAnimator skewAnimation = this.skew;
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(updateListener);
        }
        FloatAnimator skewAngleAnimation = this.skewAngle;
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addUpdateListener(updateListener);
        }
        FloatAnimator primaryAngleAnimation = this.primaryAngle;
        // Each angle animator also gets a second listener that sets dirty, so getMatrix recomputes
        // the cached cosines after any angle update.
        if (primaryAngleAnimation != null) {
            primaryAngleAnimation.addUpdateListener(updateListener);
            this.primaryAngle.addUpdateListener(new KeyframeAnimator.UpdateListener() {
                @Override
                public void onValueChanged() {
                    TransformAnimation.this.dirty = true;
                }
            });
        }
        FloatAnimator secondaryAngleAnimation = this.secondaryAngle;
        if (secondaryAngleAnimation != null) {
            secondaryAngleAnimation.addUpdateListener(updateListener);
            this.secondaryAngle.addUpdateListener(new KeyframeAnimator.UpdateListener() {
                @Override
                public void onValueChanged() {
                    TransformAnimation.this.dirty = true;
                }
            });
        }
        FloatAnimator tertiaryAngleAnimation = this.tertiaryAngle;
        if (tertiaryAngleAnimation != null) {
            tertiaryAngleAnimation.addUpdateListener(updateListener);
            this.tertiaryAngle.addUpdateListener(new KeyframeAnimator.UpdateListener() {
                @Override
                public final void onValueChanged() {
                    TransformAnimation.this.dirty = true;
                }
            });
        }
    }

    /**
     * Points one property at a value callback, matching the property key by reference. An existing
     * animator gets the callback set on it. A missing one is created from the callback and a
     * default: the origin for anchor point and position, 0 for rotation, 100 for the opacities.
     * POSITION_X and POSITION_Y are handled only when position is a
     * SplitPositionKeyframeAnimation, by setting its per-axis callback; otherwise those keys match
     * nothing and the method returns false. Returns true when the key was handled.
     */
    public final boolean applyValueCallback(TextValueInterpolator textValueInterpolator, Object obj) {
        if (obj == AnimationProperty.ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new ConstantKeyframe(textValueInterpolator, new PointF());
            } else {
                this.anchorPoint.setValueCallback(textValueInterpolator);
            }
        } else if (obj == AnimationProperty.POSITION) {
            if (this.position == null) {
                this.position = new ConstantKeyframe(textValueInterpolator, new PointF());
            } else {
                this.position.setValueCallback(textValueInterpolator);
            }
        } else if (obj == AnimationProperty.POSITION_X && (this.position instanceof SplitPositionKeyframeAnimation)) {
            ((SplitPositionKeyframeAnimation) this.position).xCallback = textValueInterpolator;
        } else if (obj == AnimationProperty.POSITION_Y && (this.position instanceof SplitPositionKeyframeAnimation)) {
            ((SplitPositionKeyframeAnimation) this.position).yCallback = textValueInterpolator;
        } else if (obj == AnimationProperty.SCALE) {
            if (this.scale == null) {
                this.scale = new ConstantKeyframe(textValueInterpolator, new FloatSize());
            } else {
                this.scale.setValueCallback(textValueInterpolator);
            }
        } else if (obj == AnimationProperty.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new ConstantKeyframe(textValueInterpolator, Float.valueOf(0.0f));
            } else {
                this.rotation.setValueCallback(textValueInterpolator);
            }
        } else if (obj == Integer.valueOf(3)) {
            if (this.opacity == null) {
                this.opacity = new ConstantKeyframe(textValueInterpolator, 100);
            } else {
                this.opacity.setValueCallback(textValueInterpolator);
            }
        } else if (obj == AnimationProperty.START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new ConstantKeyframe(textValueInterpolator, Float.valueOf(100.0f));
            } else {
                this.startOpacity.setValueCallback(textValueInterpolator);
            }
        } else if (obj == AnimationProperty.END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new ConstantKeyframe(textValueInterpolator, Float.valueOf(100.0f));
            } else {
                this.endOpacity.setValueCallback(textValueInterpolator);
            }
        } else if (obj == AnimationProperty.SKEW) {
            // The skew and angle properties are not wrapped in a ConstantKeyframe. A missing one
            // becomes a FloatAnimator with a single keyframe of 0, and in both cases the callback
            // is then set on it.
            if (this.skew == null) {
                this.skew = new FloatAnimator(Collections.singletonList(new KeyframeValue(Float.valueOf(0.0f))));
            }
            this.skew.setValueCallback(textValueInterpolator);
        } else if (obj == AnimationProperty.SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatAnimator(Collections.singletonList(new KeyframeValue(Float.valueOf(0.0f))));
            }
            this.skewAngle.setValueCallback(textValueInterpolator);
        } else if (obj == AnimationProperty.PRIMARY_ANGLE) {
            if (this.primaryAngle == null) {
                this.primaryAngle = new FloatAnimator(Collections.singletonList(new KeyframeValue(Float.valueOf(0.0f))));
            }
            this.primaryAngle.setValueCallback(textValueInterpolator);
        } else if (obj == AnimationProperty.SECONDARY_ANGLE) {
            if (this.secondaryAngle == null) {
                this.secondaryAngle = new FloatAnimator(Collections.singletonList(new KeyframeValue(Float.valueOf(0.0f))));
            }
            this.secondaryAngle.setValueCallback(textValueInterpolator);
        } else if (obj == AnimationProperty.TERTIARY_ANGLE) {
            if (this.tertiaryAngle == null) {
                this.tertiaryAngle = new FloatAnimator(Collections.singletonList(new KeyframeValue(Float.valueOf(0.0f))));
            }
            this.tertiaryAngle.setValueCallback(textValueInterpolator);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Zeroes the shared buffer before each skew matrix is filled, so entries a matrix does not
     * write are not left over from the previous one. It needs skewValues, which exists only when
     * skew data was present.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            this.skewValues[i] = 0.0f;
        }
    }

    /**
     * Builds the layer matrix from the current animator values using pre-operations. Points are
     * therefore transformed in the reverse of call order: anchor offset first, then scale, then
     * skew or flattening, then rotation, and position last. When any of the three angles is
     * non-zero, a separate path is taken. That path uses the angles in place of rotation,
     * auto-orient and skew.
     */
    public final Matrix getMatrix() {
        float skewCos;
        float skewSin;
        float rotationValue;
        this.matrix.reset();
        if ((this.primaryAngle != null && this.primaryAngle.getCurrentValue() != 0.0f)
                || (this.secondaryAngle != null && this.secondaryAngle.getCurrentValue() != 0.0f)
                || (this.tertiaryAngle != null && this.tertiaryAngle.getCurrentValue() != 0.0f)) {
            // Angles in use: rotate by the tertiary angle and scale by the cosines of the other two.
            float angle = this.primaryAngle != null ? this.primaryAngle.getCurrentValue() : 0.0f;
            float angleY = this.secondaryAngle != null ? this.secondaryAngle.getCurrentValue() : 0.0f;
            float angleZ = this.tertiaryAngle != null ? this.tertiaryAngle.getCurrentValue() : 0.0f;
            // Cosines are recomputed only after an angle animator fired or when a value differs
            // from the cache. The tertiary angle is cached only for this comparison; it needs no
            // cosine because it is applied as a plain rotation.
            if (this.dirty || angle != this.cachedRotation || angleY != this.cachedRotationY || angleZ != this.cachedRotationZ) {
                this.cachedRotation = angle;
                this.cachedRotationY = angleY;
                this.cachedRotationZ = angleZ;
                if (angle != 0.0f) {
                    // For example, a primary angle of 60 degrees gives a cosine of 0.5, which
                    // later halves the y axis.
                    this.cosRotation = (float) Math.cos(Math.toRadians(angle));
                } else {
                    this.cosRotation = 1.0f;
                }
                if (angleY != 0.0f) {
                    this.cosRotationY = (float) Math.cos(Math.toRadians(angleY));
                } else {
                    this.cosRotationY = 1.0f;
                }
                this.dirty = false;
            }
            PointF anchorValue = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            PointF positionValue = this.position == null ? null : this.position.getValue();
            FloatSize scaleValue = this.scale == null ? null : this.scale.getValue();
            float scaleX = scaleValue != null ? scaleValue.width : 1.0f;
            float scaleY = scaleValue != null ? scaleValue.height : 1.0f;
            float cos = this.cosRotation;
            float cosY = this.cosRotationY;
            this.matrix.reset();
            // A translation or scale that would have no effect is skipped; the resulting matrix is
            // the same.
            if (positionValue != null && (positionValue.x != 0.0f || positionValue.y != 0.0f)) {
                this.matrix.preTranslate(positionValue.x, positionValue.y);
            }
            if (angleZ != 0.0f) {
                this.matrix.preRotate(angleZ);
            }
            // The secondary angle flattens x and the primary angle flattens y, each by its cosine.
            if (angleY != 0.0f) {
                this.matrix.preScale(cosY, 1.0f);
            }
            if (angle != 0.0f) {
                this.matrix.preScale(1.0f, cos);
            }
            if (scaleX != 1.0f || scaleY != 1.0f) {
                this.matrix.preScale(scaleX, scaleY);
            }
            if (anchorValue != null && (anchorValue.x != 0.0f || anchorValue.y != 0.0f)) {
                this.matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
            return this.matrix;
        }
        if (this.position != null) {
            PointF positionValue = this.position.getValue();
            if (!(positionValue == null || (positionValue.x == 0.0f && positionValue.y == 0.0f))) {
                this.matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        // With auto-orient on, the layer turns to face its direction of travel, and the rotation
        // animator is ignored.
        if (this.autoOrient) {
            if (this.position != null) {
                KeyframeAnimator<?, PointF> positionAnimation = this.position;
                float progress = positionAnimation.progress;
                PointF current = positionAnimation.getValue();
                float currentX = current.x;
                float currentY = current.y;
                // The position is sampled a tiny step ahead and the progress is then restored,
                // which gives a direction. For example, a current point of (0,0) and a next point
                // of (1,1) give atan2(1,1), a 45 degree rotation.
                positionAnimation.setProgress(1.0E-4f + progress);
                PointF next = this.position.getValue();
                this.position.setProgress(progress);
                this.matrix.preRotate((float) Math.toDegrees(Math.atan2(next.y - currentY, next.x - currentX)));
            }
        } else if (this.rotation != null) {
            // A ConstantKeyframe from applyValueCallback holds a boxed value; any other rotation
            // animator is read as a FloatAnimator's current value.
            if (this.rotation instanceof ConstantKeyframe) {
                rotationValue = this.rotation.getValue().floatValue();
            } else {
                rotationValue = ((FloatAnimator) this.rotation).getCurrentValue();
            }
            if (rotationValue != 0.0f) {
                this.matrix.preRotate(rotationValue);
            }
        }
        FloatAnimator skewAnimation = this.skew;
        // Skew is applied as rotate, shear, rotate back. skewMatrixX rotates by 90 minus
        // skewAngle, skewMatrixY shears by the tangent of the skew amount, and skewMatrixCombined
        // holds the opposite rotation. Without a skewAngle animator, cos 0 and sin 1 are used, the
        // same values an angle of 0 gives.
        if (skewAnimation != null) {
            FloatAnimator skewAngleAnimation = this.skewAngle;
            if (skewAngleAnimation == null) {
                skewCos = 0.0f;
            } else {
                skewCos = (float) Math.cos(Math.toRadians(-skewAngleAnimation.getCurrentValue() + 90.0f));
            }
            FloatAnimator skewAngleAnimation2 = this.skewAngle;
            if (skewAngleAnimation2 == null) {
                skewSin = 1.0f;
            } else {
                skewSin = (float) Math.sin(Math.toRadians(-skewAngleAnimation2.getCurrentValue() + 90.0f));
            }
            // For example, a skew of 45 degrees gives tan 1, so the shear adds each point's x
            // coordinate to its y.
            float tan = (float) Math.tan(Math.toRadians((double) skewAnimation.getCurrentValue()));
            resetSkewValues();
            float[] values = this.skewValues;
            values[0] = skewCos;
            values[1] = skewSin;
            values[3] = -skewSin;
            values[4] = skewCos;
            values[8] = 1.0f;
            this.skewMatrixX.setValues(values);
            resetSkewValues();
            float[] skewOnlyValues = this.skewValues;
            skewOnlyValues[0] = 1.0f;
            skewOnlyValues[3] = tan;
            skewOnlyValues[4] = 1.0f;
            skewOnlyValues[8] = 1.0f;
            this.skewMatrixY.setValues(skewOnlyValues);
            resetSkewValues();
            float[] inverseValues = this.skewValues;
            inverseValues[0] = skewCos;
            inverseValues[1] = -skewSin;
            inverseValues[3] = skewSin;
            inverseValues[4] = skewCos;
            inverseValues[8] = 1.0f;
            this.skewMatrixCombined.setValues(inverseValues);
            // preConcat multiplies on the right, so the result is the back rotation times the
            // shear times the rotation, and the rotation acts on points first.
            this.skewMatrixY.preConcat(this.skewMatrixX);
            this.skewMatrixCombined.preConcat(this.skewMatrixY);
            this.matrix.preConcat(this.skewMatrixCombined);
        }
        // Scale and the anchor offset are pre-applied last, so they act on points before skew,
        // rotation and position.
        if (this.scale != null) {
            FloatSize scaleValue = this.scale.getValue();
            if (!(scaleValue == null || (scaleValue.width == 1.0f && scaleValue.height == 1.0f))) {
                this.matrix.preScale(scaleValue.width, scaleValue.height);
            }
        }
        if (this.anchorPoint != null) {
            PointF anchorValue = this.anchorPoint.getValue();
            if (!(anchorValue == null || (anchorValue.x == 0.0f && anchorValue.y == 0.0f))) {
                this.matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
        }
        return this.matrix;
    }

    /**
     * Builds a fraction, amount, of the layer's full transform into the same shared matrix.
     * Position, the angles and rotation are multiplied by amount, while scale is raised to the
     * power amount. So amount 0 gives no scaling and amount 1 gives the full scale; for example, a
     * width of 4 at amount 0.5 scales x by 2.
     */
    public final Matrix getMatrixForScale(float amount) {
        Matrix result = this.matrix;
        PointF pointF = null;
        PointF positionValue = this.position == null ? null : this.position.getValue();
        FloatSize floatSize = this.scale == null ? null : this.scale.getValue();
        if (this.anchorPoint != null) {
            pointF = this.anchorPoint.getValue();
        }
        result.reset();
        if (positionValue != null) {
            result.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }
        float tertiaryValue = 0.0f;
        float currentValue = this.primaryAngle == null ? 0.0f : this.primaryAngle.getCurrentValue() * amount;
        float currentValue2 = this.secondaryAngle == null ? 0.0f : this.secondaryAngle.getCurrentValue() * amount;
        if (this.tertiaryAngle != null) {
            tertiaryValue = this.tertiaryAngle.getCurrentValue() * amount;
        }
        // Without angles, rotation turns about the anchor point, or about the origin when there is
        // none. Unlike getMatrix, this method never subtracts the anchor offset.
        if (currentValue == 0.0f && currentValue2 == 0.0f && tertiaryValue == 0.0f) {
            if (this.rotation != null) {
                float floatValue = this.rotation.getValue().floatValue();
                result.preRotate(floatValue * amount, pointF == null ? 0.0f : pointF.x, pointF == null ? 0.0f : pointF.y);
            }
        } else {
            float cos = currentValue == 0.0f ? 1.0f : (float) Math.cos(Math.toRadians((double) currentValue));
            float cos2 = currentValue2 == 0.0f ? 1.0f : (float) Math.cos(Math.toRadians((double) currentValue2));
            // With angles, the tertiary rotation pivots on the anchor and the other two flatten x
            // and y by their cosines. The cosines are computed here from the scaled angles, not
            // taken from the cache.
            if (tertiaryValue != 0.0f) {
                result.preRotate(tertiaryValue, pointF == null ? 0.0f : pointF.x, pointF == null ? 0.0f : pointF.y);
            }
            if (currentValue2 != 0.0f) {
                result.preScale(cos2, 1.0f);
            }
            if (currentValue != 0.0f) {
                result.preScale(1.0f, cos);
            }
        }
        if (floatSize != null) {
            result.preScale((float) Math.pow((double) floatSize.width, (double) amount), (float) Math.pow((double) floatSize.height, (double) amount));
        }
        return result;
    }
}
