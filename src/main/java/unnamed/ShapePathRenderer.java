/*
 * Supplies a Lottie shape's Path, built from an animated path value and cached between frames. The
 * constructor wraps the shape data in a ListDescriptor animation, registers it with the layer and
 * listens for its changes. setContents collects SIMULTANEOUSLY trim paths into mergePaths and
 * gives TariffEditor contents to the animation as modifiers. getPath rebuilds the path when it is
 * stale. onValueChanged marks the path stale and invalidates the drawable, so the next draw
 * rebuilds it.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathRenderer implements PathProvider, AnimatedValue.ChangeListener, KeyPathTarget {
    public final TransformStack mergePaths;
    public final Path path;
    public final String name;
    /**
     * True once getPath has built the path for the current value. onValueChanged sets it back to
     * false to force a rebuild.
     */
    public boolean dirty;
    public final LottieDrawable drawable;
    public final ListDescriptor trimPathContent;
    public final boolean hidden;

    public ShapePathRenderer(LottieDrawable _composition, com.airbnb.lottie.model.layer.a _layer, ShapePathContent _mp) {
        this.path = new Path();
        mergePaths = new TransformStack(1);
        this.name = _mp.name;
        this.hidden = _mp.hidden;
        this.drawable = _composition;
        this.trimPathContent = new ListDescriptor((List) _mp.shapePath.storage);
        _layer.g(trimPathContent);
        trimPathContent.addChangeListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag makes the next getPath rebuild. invalidateSelf asks the drawable to
        // redraw.
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentItem> _contentsBefore, List<ContentItem> _contentsAfter) {
        // Stays null when no TariffEditor precedes this shape, so the animation then gets null
        // modifiers rather than an empty list.
        ArrayList trimPaths = null;
        int i = 0;
        while (true) {
            List<ContentItem> contents = _contentsBefore;
            if (i >= contents.size()) break;
            ContentItem content = contents.get(i);
            // Only contents before this shape are scanned, and only trim paths of type
            // SIMULTANEOUSLY are merged. This shape listens to each of them so that their changes
            // also mark the path stale.
            if (content instanceof TrimPathElement
                    && ((TrimPathElement) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathElement trimPath = (TrimPathElement) content;
                this.mergePaths.transforms.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof TariffEditor) {
                if (trimPaths == null) {
                    trimPaths = new ArrayList<>();
                }
                TariffEditor tariffEditor = (TariffEditor) content;
                tariffEditor.setListener(this);
                trimPaths.add(tariffEditor);
            }
            i++;
        }
        this.trimPathContent.modifiers = trimPaths;
    }

    @Override
    public final void resolveKeyPath(PathKey _keyPath, int _depth, ArrayList _accumulator, PathKey _currentPartialKeyPath) {
        KeyPathUtils.resolve(_keyPath, _depth, _accumulator, _currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TextValueInterpolator _callback, Object _property) {
        // Only the PATH property, matched by identity, installs the callback; any other property
        // is ignored.
        if (_property == PropertyKeys.PATH) {
            this.trimPathContent.setValueCallback(_callback);
        }
    }

    @Override
    public final Path getPath() {
        boolean skipPath = this.dirty;
        AnimatedValue trimPathUpdater = this.trimPathContent;
        Path path = this.path;
        // The cached path is reused unless it is dirty or a value callback may change it.
        if (!skipPath || trimPathUpdater.valueCallback != null) {
            path.reset();
            // A hidden shape yields an empty path marked as built, so it is not rebuilt again
            // unless a value callback is set.
            if (this.hidden) {
                this.dirty = true;
                return path;
            }
            Path trimPath = (Path) trimPathUpdater.getValue();
            // With no animated value, the path stays empty and the flag stays unset, so the next
            // call tries again.
            if (trimPath == null) {
                return path;
            }
            path.set(trimPath);
            // Even-odd filling is set before the merged trim paths are applied.
            path.setFillType(Path.FillType.EVEN_ODD);
            this.mergePaths.applyTransforms(path);
            this.dirty = true;
        }
        return path;
    }
}
