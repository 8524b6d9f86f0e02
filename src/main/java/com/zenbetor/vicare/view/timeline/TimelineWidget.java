/*
 * Draws one day's schedule as a horizontal bar that maps minutes 0 to 1440 across the canvas
 * width, colouring each span by the level its LevelListLocator resolves. setPointSchedule stores
 * switch points, each starting a new level after a default level. setBlockSchedule stores blocks
 * laid over a background level. Each setter picks the draw mode, replaces its list and
 * invalidates. onDraw clips to the rounded rect built in onSizeChanged and then dispatches on the
 * mode. FilledWithIcons mode adds a border ring, an inner rounded clip, an outline around each
 * segment and a centred icon in each one.
 */
package com.zenbetor.vicare.view.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.CanvasKt;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator;
import unnamed.ContextColorOfKt;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class TimelineWidget extends View {

    private static final TaggedLogger LOG = Logger.forClass(TimelineWidget.class);

    @NonNull
    private final Paint paint = new Paint();

    @NonNull
    private final Path fillPath = new Path();

    @NonNull
    private final Path clipPath = new Path();

    @NonNull
    private final List<SchedulePoint> points = new ArrayList<>();

    @NonNull
    private final List<ScheduleBlock> blocks = new ArrayList<>();

    /**
     * In Points mode this is the level before the first point; in Blocks mode it is the background
     * level painted in the gaps between blocks.
     */
    @NonNull
    private ScheduleLevel scheduleLevel = ScheduleLevel.Companion.getEMPTY();

    @NonNull
    private DrawMode drawMode = DrawMode.Points;

    @NonNull
    private FillMode fillMode = FillMode.Plain;

    /**
     * The same radius shapes both the outer clip path and the inner bordered clip.
     */
    private float cornerRadius;

    private int borderColor;

    @NonNull
    private LevelListLocator levelListLocator = new UnknownLevelListLocator();

    public TimelineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    // Maps a span of minutes of the day onto the full height of the canvas.
    @NonNull
    private RectF toRect(int startTime, int endTime, @NonNull Canvas canvas) {

        // Minutes become a fraction of the day and then a pixel x; for example, 360 to 720 on a
        // 1000 px canvas gives 250 to 500. Starts at or below 0 snap to 0 and ends at or past the
        // whole day snap to the full width.
        float normStartX = startTime / (24f * 60f);
        float normEndX = endTime   / (24f * 60f);

        float segmentWidth = canvas.getWidth();

        float startX = normStartX > 0f ? normStartX * segmentWidth : 0f;
        float endX = normEndX < 1f ? segmentWidth * normEndX : canvas.getWidth();

        float startY = 0f;
        float endY = canvas.getHeight();

        return new RectF(startX, startY, endX, endY);
    }

    private void drawSegment(@NonNull Canvas canvas, @NonNull Time start, @NonNull Time end, @NonNull LevelLocator level) {

        RectF rect = toRect(start.getMinutes(), end.getMinutes(), canvas);
        // Fills the span with the level colour first; in FilledWithIcons mode an outline and icon
        // are then drawn on top of the fill.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setColor(
                ContextCompat.getColor(
                        getContext(),
                        level.getColorRes()
                )
        );

        canvas.drawRect(rect, paint);

        if (fillMode == FillMode.FilledWithIcons) {

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(
                    getResources().getDimensionPixelSize(AppResources.Dimen.timelineBorderWidth));
            paint.setColor(borderColor);

            canvas.drawRect(rect, paint);

            // Any exception while loading, tinting or drawing the icon is only logged, so the
            // coloured segment and its outline stay drawn.
            try {
                Drawable icon = ContextCompat.getDrawable(
                        getContext(),
                        level.getIconRes());

                icon.setTint(ContextColorOfKt.colorOf(getContext(), level.getIconColor()));
                icon.setTintMode(PorterDuff.Mode.SRC_IN);

                int iconSize = getResources().getDimensionPixelSize(AppResources.Dimen.timelineIconSize);

                // Icons are drawn only in segments at least one icon wide, centred in the span.
                // toRect always sets top to 0, so half the height is the vertical centre. For
                // example, left 100, width 60, height 40 and icon 24 give bounds 118, 8, 142, 32.
                if (rect.width() >= iconSize) {
                    int left = (int) (rect.left + (rect.width() / 2) - (iconSize / 2));
                    int right = (int) (rect.left + (rect.width() / 2) + (iconSize / 2));
                    int top = (int) (rect.height() / 2 - iconSize / 2);
                    int bottom = (int) (rect.height() / 2 + iconSize / 2);

                    icon.setBounds(left, top, right, bottom);

                    icon.draw(canvas);
                }
            } catch (Exception e) {
                LOG.warn("Could not set icon for schedule level: %s", level);
            }
        }
    }

    private void drawBlocks(@NonNull Canvas canvas) {

        // Overlapping and adjacent blocks are merged before anything is painted, so each span gets
        // one fill and one icon.
        List<ScheduleBlock> mergedBlocks = mergeBlocks(blocks);
        Collections.sort(mergedBlocks, ScheduleBlockList.BLOCK_ADAPTER);

        // Gaps are painted before the blocks, so block segments are drawn over the background
        // level.
        drawBlockSegments(canvas, (List) mergedBlocks.stream().sorted(ScheduleBlockList.Companion.getBLOCK_CODEC()).collect(Collectors.toList()));

        for (ScheduleBlock block : mergedBlocks) {
            drawSegment(canvas, block.getStart(), block.getEnd(), levelListLocator.locate(block.getLevel()));
        }
    }

    private void drawBlockSegments(@NonNull Canvas canvas, @NonNull List<ScheduleBlock> blocks) {

        // Walks a cursor from midnight, painting the background level wherever the cursor sits
        // before the next block's start and then jumping to that block's end. This only works if
        // the blocks arrive ordered by start; blocks 06:00-08:00 and 17:00-22:00 give gaps 0-6,
        // 8-17 and 22-end of day.
        Time start = Time.Companion.getZERO();
        LevelLocator level = levelListLocator.locate(scheduleLevel);

        for (ScheduleBlock block : blocks) {
            if (start.isBefore(block.getStart())) {
                drawSegment(canvas, start, block.getStart(), level);
            }
            start = block.getEnd();
        }

        if (!start.equals(Time.END_OF_DAY)) {
            drawSegment(canvas, start, Time.END_OF_DAY, level);
        }
    }

    private void drawPoints(@NonNull Canvas canvas) {
        // Each point closes the span begun by the previous point and opens a span at its own
        // level, so points must be in time order. For example, points at 06:00 and 22:00 give
        // spans 0-6 at the default level, 6-22 at the first point's level and 22-end of day at the
        // second point's level.
        Time start = Time.Companion.getZERO();
        ScheduleLevel scheduleLevel = this.scheduleLevel;
        Time end = null;

        for (SchedulePoint point : this.points) {
            end = point.getTime();

            drawSegment(canvas, start, end, this.levelListLocator.locate(scheduleLevel));

            start = point.getTime();
            scheduleLevel = point.getLevel();
        }

        // An empty point list leaves end null, so the whole day is painted in the default level;
        // otherwise the tail after the last point is drawn unless that point already sits at end
        // of day.
        if (end == null) {
            drawSegment(canvas, start, Time.END_OF_DAY, this.levelListLocator.locate(scheduleLevel));
        } else if (!end.equals(Time.END_OF_DAY)) {
            drawSegment(canvas, end, Time.END_OF_DAY, this.levelListLocator.locate(scheduleLevel));
        }
    }

    private void drawContent(@NonNull Canvas canvas) {

        // The inner clip has to be set before any segment is painted, so that segments stay inside
        // the border ring.
        if (fillMode == FillMode.FilledWithIcons) {
            clipRoundedBackground(canvas);
        }

        switch (drawMode) {
            case Points:
                drawPoints(canvas);
                break;
            case Blocks:
                drawBlocks(canvas);
                break;
            default:
                LOG.warn("Not handled draw mode: %s", this.drawMode);
                break;
        }
    }

    private void clipRoundedBackground(@NonNull Canvas canvas) {

        // The whole bar is painted in the border colour, then the clip is narrowed to a rect inset
        // by the stroke width, which leaves a ring of border colour around the segments.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(borderColor);

        int strokeWidth = getResources()
                .getDimensionPixelSize(AppResources.Dimen.timelineBorderWidth);

        RectF rect = toRect(
                Time.Companion.getZERO().getMinutes(),
                Time.END_OF_DAY.getMinutes(),
                canvas
        );

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        rect.set(rect.left + strokeWidth,
                rect.top + strokeWidth,
                rect.right - strokeWidth,
                rect.bottom - strokeWidth);

        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);

        canvas.clipPath(clipPath);
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Corner radius and border colour are read once at construction; setBorderColor can
        // replace the colour later.
        cornerRadius = getResources().getDimension(AppResources.Dimen.timelineCornerRadius);
        borderColor = ContextColorOfKt.colorOf(getContext(), AppResources.Attrs.timelineBorderColor);
    }

    /**
     * Adapts drawContent to the Unit-returning lambda that the Kotlin withClip extension expects.
     */
    private Unit drawCanvas(Canvas canvas) {
        drawContent(canvas);
        return Unit.INSTANCE;
    }

    @NonNull
    private List<ScheduleBlock> mergeBlocks(@NonNull List<ScheduleBlock> blocks) {

        // Blocks go through a ScheduleBlockList: mergeOverlapping works in place, while
        // joinAdjacent returns a new list. The result is copied into an ArrayList so that
        // drawBlocks can sort it.
        Map<Integer, ScheduleBlock> blocksByIndex = new HashMap<>();
        for (int i = 0; i < blocks.size(); i++) {
            blocksByIndex.put(i, blocks.get(i));
        }

        ScheduleBlockList merger = new ScheduleBlockList(blocksByIndex.values());

        merger.mergeOverlapping();
        merger = merger.joinAdjacent();

        List<ScheduleBlock> valuesById = merger;
        return new ArrayList<>(valuesById);
    }

    public void setBlockSchedule(@NonNull List<ScheduleBlock> blocks, @NonNull ScheduleLevel scheduleLevel, @NonNull LevelListLocator levelListLocator) {

        // Switching the mode decides which list drawContent reads; the points list keeps its old
        // contents but is not drawn in this mode.
        this.drawMode = DrawMode.Blocks;

        this.blocks.clear();
        this.blocks.addAll(blocks);

        this.scheduleLevel = scheduleLevel;
        this.levelListLocator = levelListLocator;

        invalidate();
    }

    public void setPointSchedule(@NonNull List<SchedulePoint> points, @NonNull ScheduleLevel defaultLevel, @NonNull LevelListLocator levelListLocator) {

        // Switches drawing to points; the block list is left as is but not read in this mode.
        this.drawMode = DrawMode.Points;

        this.points.clear();
        this.points.addAll(points);

        this.scheduleLevel = defaultLevel;
        this.levelListLocator = levelListLocator;

        invalidate();
    }

    @Deprecated
    public void setActiveBlock(@Nullable ScheduleBlock block) {
    }

    @Deprecated
    public void setActivePoint(@Nullable SchedulePoint point) {
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {

        LOG.debug("onDraw()");

        // Every draw is first clipped to the rounded outline of the whole view.
        CanvasKt.withClip(canvas,
                fillPath,
                TimelineWidget.this::drawCanvas
        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = widthMeasureSpec;
        int height = heightMeasureSpec;

        // FilledWithIcons mode forces the fixed timelineHeight dimension, while Plain mode passes
        // the incoming width and height arguments through unchanged.
        if (fillMode != FillMode.Plain) {
            height = getResources()
                    .getDimensionPixelSize(AppResources.Dimen.timelineHeight);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The outer clip is rebuilt to the new size, because onDraw clips to fillPath and it must
        // match the view bounds.
        fillPath.reset();
        fillPath.addRoundRect(
                new RectF(0, 0, w, h),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
        );

        clipPath.reset();
    }

    /**
     * Does not invalidate, so the new colour shows only on the next draw.
     */
    public void setBorderColor(@ColorInt int color) {
        this.borderColor = color;
    }

    /**
     * Plain draws flat colour spans only, while FilledWithIcons adds the border ring, segment
     * outlines and icons and fixes the height.
     */
    public enum FillMode {
        Plain,
        FilledWithIcons
    }

    public void setFillMode(@NonNull FillMode mode) {
        this.fillMode = mode;
        invalidate();
    }

    /**
     * Set only by the two schedule setters, and it chooses whether drawContent paints points or
     * blocks.
     */
    private enum DrawMode {
        Blocks,
        Points
    }
}
