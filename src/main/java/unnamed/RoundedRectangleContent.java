/*
 * Builds a Lottie rectangle path with rounded corners from animated position, size and corner
 * radius, and caches it until an animation reports a change. The three animations are registered
 * with the layer and report to onValueChanged, which marks the cache stale and invalidates the
 * drawable. setContents collects simultaneous trim paths and an optional rounded-corners radius
 * from earlier contents, and getPath uses both when it rebuilds.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPathElement;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationUpdateListener, KeyPathElement, PathProvider {
   public final String name;
   /**
    * Taken from shape.reversed; when true, getPath yields an empty path.
    */
   public final boolean hidden;
   public final LottieDrawable lottieDrawable;
   public final BaseKeyframeAnimation<?, PointF> positionAnimation;
   public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
   public final FloatKeyframeAnimation cornerRadiusAnimation;
   /**
    * Despite its name, this holds the radius animation of a RoundedCornersModifier, which is used
    * only when the shape's own radius is 0.
    */
   public BaseKeyframeAnimation<Float, Float> trimPathOffsetAnimation = null;
   public final Path path = new Path();
   public final RectF rect = new RectF();
   /**
    * A true value means path already holds the current shape; onValueChanged sets it to false to
    * force a rebuild.
    */
   public boolean dirty;
   public final TransformStack trimPathsCollector = new TransformStack(1);

   public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape shape) {
      this.name = shape.name;
      this.hidden = shape.reversed;
      this.lottieDrawable = lottieDrawable;
      this.positionAnimation = shape.position.createAnimation();
      this.sizeAnimation = shape.size.createAnimation();
      this.cornerRadiusAnimation = shape.cornerRadius.createAnimation();
      layer.g(this.positionAnimation);
      layer.g(this.sizeAnimation);
      layer.g(this.cornerRadiusAnimation);
      this.positionAnimation.addUpdateListener(this);
      this.sizeAnimation.addUpdateListener(this);
      this.cornerRadiusAnimation.addUpdateListener(this);
   }

   @Override
   public final void onValueChanged() {
      this.dirty = false;
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter) {
      for(int index = 0; index < contentsBefore.size(); ++index) {
         ContentElement content = contentsBefore.get(index);
         if (content instanceof TrimPathContent) {
            TrimPathContent trimPath = (TrimPathContent)content;
            if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
               this.trimPathsCollector.transforms.add(trimPath);
               trimPath.addListener(this);
            }
         } else if (content instanceof RoundedCornersModifier) {
            this.trimPathOffsetAnimation = ((RoundedCornersModifier)content).radiusAnimation;
         }
      }

   }

   @Override
   public final void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
      KeyPathHelper.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void addValueCallback(TextValueInterpolator callback, Object property) {
      // Properties are compared by identity, and any unrecognised property is ignored.
      if (property == AnimatablePropertyKeys.RECTANGLE_SIZE) {
         this.sizeAnimation.setValueCallback(callback);
      } else if (property == AnimatablePropertyKeys.POSITION) {
         this.positionAnimation.setValueCallback(callback);
      } else if (property == AnimatablePropertyKeys.CORNER_RADIUS) {
         this.cornerRadiusAnimation.setValueCallback(callback);
      }
   }

   @Override
   public final Path getPath() {
      if (this.dirty) {
         return this.path;
      } else {
         this.path.reset();
         // A hidden shape caches an empty path and skips reading the animations.
         if (this.hidden) {
            this.dirty = true;
            return this.path;
         } else {
            PointF size = this.sizeAnimation.getValue();
            float halfWidth = size.x / 2.0F;
            float halfHeight = size.y / 2.0F;
            FloatKeyframeAnimation cornerRadius = this.cornerRadiusAnimation;
            float radius;
            if (cornerRadius == null) {
               radius = 0.0F;
            } else {
               radius = cornerRadius.getFloatValue();
            }

            // Fall back to the radius of a rounded corners modifier
            if (radius == 0.0F) {
               BaseKeyframeAnimation<Float, Float> roundedCorners = this.trimPathOffsetAnimation;
               if (roundedCorners != null) {
                  // e.g. a modifier radius of 30 on a 40 by 20 rectangle gives min(30, min(20,
                  // 10)) = 10.
                  radius = Math.min(roundedCorners.getValue().floatValue(), Math.min(halfWidth, halfHeight));
               }
            }

            // The radius is clamped to half the shorter side so the corner arcs fit; e.g. 40 by 20
            // with radius 15 gives halfHeight 10, so radius becomes 10.
            float maxRadius = Math.min(halfWidth, halfHeight);
            if (radius > maxRadius) {
               radius = maxRadius;
            }

            PointF position = this.positionAnimation.getValue();
            // The outline starts on the right edge below the top-right corner and runs clockwise
            // in screen coordinates: right edge, bottom-right arc, bottom edge, bottom-left arc,
            // left edge, top-left arc, top edge, then top-right arc.
            this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
            this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
            if (radius > 0.0F) {
               float right = position.x + halfWidth;
               float diameter = radius * 2.0F;
               float bottom = position.y + halfHeight;
               // Each arc sits in a square of side 2 * radius in its corner; e.g. right 50, bottom
               // 30 and radius 5 give rect (40, 20, 50, 30).
               this.rect.set(right - diameter, bottom - diameter, right, bottom);
               // With forceMoveTo false, each arc joins the preceding line instead of starting a
               // new contour.
               this.path.arcTo(this.rect, 0.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
            if (radius > 0.0F) {
               float left = position.x - halfWidth;
               float bottom = position.y + halfHeight;
               float diameter = radius * 2.0F;
               this.rect.set(left, bottom - diameter, diameter + left, bottom);
               this.path.arcTo(this.rect, 90.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
            if (radius > 0.0F) {
               float left = position.x - halfWidth;
               float top = position.y - halfHeight;
               float diameter = radius * 2.0F;
               this.rect.set(left, top, left + diameter, diameter + top);
               this.path.arcTo(this.rect, 180.0F, 90.0F, false);
            }

            this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
            if (radius > 0.0F) {
               float right = position.x + halfWidth;
               float diameter = radius * 2.0F;
               float top = position.y - halfHeight;
               this.rect.set(right - diameter, top, right, diameter + top);
               this.path.arcTo(this.rect, 270.0F, 90.0F, false);
            }

            this.path.close();
            // The collected simultaneous trim paths are applied to the closed path before it is
            // cached.
            this.trimPathsCollector.applyTransforms(this.path);
            this.dirty = true;
            return this.path;
         }
      }
   }
}
