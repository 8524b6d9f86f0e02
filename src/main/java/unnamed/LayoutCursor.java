/*
 * Returns the horizontal offset of a text position from a TextLayoutHolder and remembers the last
 * result in a single-entry cache keyed by position, side and line-edge status.
 */
package unnamed;

public final class LayoutCursor {
    public final TextLayoutHolder lineOffset;
    public int cachedKey;
    public float scale;

    public LayoutCursor(TextLayoutHolder lineOffset) {
        this.lineOffset = lineOffset;
        // A key from a non-negative position can never be -1, so the first call always computes.
        this.cachedKey = -1;
    }

    /**
     * 计算指定位置的偏移量，并按需缓存结果
     * @param position 文本位置
     * @param useCache 是否把结果写入缓存
     * @return 偏移量
     */
    public float computeOffset(int position, boolean convertToPx, boolean useCache, boolean isStart) {
        // 检查位置是否位于所在行的行首或行尾
        boolean isDocumentEdge = false;
        if (convertToPx) {
            int line = AnalysisCache.lineForOffset(lineOffset.layout, position, convertToPx);
            int lineStart = lineOffset.layout.getLineStart(line);
            int lineEnd = lineOffset.lineEnd(line);
            isDocumentEdge = position == lineStart || position == lineEnd;
        }

        // 获取缓存键
        int cacheKey = position * 4 + (isStart ? (isDocumentEdge ? 0 : 1) : (isDocumentEdge ? 2 : 3));

        if (cachedKey == cacheKey) {
            return scale;
        }

        // 计算新的偏移量
        float newScale = isStart ?
            lineOffset.horizontalOffset(position, convertToPx) :
            lineOffset.alternateHorizontalOffset(position, convertToPx);

        if (useCache) {
            cachedKey = cacheKey;
            scale = newScale;
        }

        return newScale;
    }
}
