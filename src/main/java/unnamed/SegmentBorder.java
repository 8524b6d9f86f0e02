package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;

/**
 * The border of a schedule timeline segment: how it is stroked (solid or dashed, as the level's
 * LevelLocator.BorderStyle says). TimelineBarKt draws it in the bar style's border colour.
 */
public final class SegmentBorder {
    public final LevelLocator.BorderStyle style;

    public SegmentBorder(LevelLocator.BorderStyle style) {
        this.style = style;
    }
}
