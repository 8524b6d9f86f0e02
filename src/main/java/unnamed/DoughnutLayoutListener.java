package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.chart.ChartDoughnut;

/**
 * Fits the doughnut's ring into the view after every layout: the ring is centred, its outer edge
 * touches the shorter side (inside the padding) and it is strokeWidth thick, so the arcs, drawn on
 * the middle of the stroke, run at radius.
 */
public final class DoughnutLayoutListener implements View.OnLayoutChangeListener {
    public final ChartDoughnut doughnut;

    public DoughnutLayoutListener(ChartDoughnut doughnut) {
        this.doughnut = doughnut;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ChartDoughnut chart = this.doughnut;
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float centerX = view.getPaddingLeft() + width / 2.0f;
        float centerY = view.getPaddingTop() + height / 2.0f;
        float outerRadius = Math.max(0.0f, Math.min(width, height) / 2.0f);
        float stroke = chart.getStrokeWidth();
        chart.setCenterX(centerX);
        chart.setCenterY(centerY);
        chart.setOuterRadius(outerRadius);
        chart.setRadius(Math.max(0.0f, outerRadius - stroke / 2.0f));
        chart.setInnerRadius(Math.max(0.0f, outerRadius - stroke));
        float radius = chart.getRadius();
        chart.getArcBounds().set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        chart.invalidate();
    }
}
