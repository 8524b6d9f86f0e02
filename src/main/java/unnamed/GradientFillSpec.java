/*
 * Holds the settings of a gradient fill: fill rule, gradient type, color and opacity stops, start
 * and end points, name and hidden flag. createContent turns these settings into drawable content
 * for one layer. All fields are final and set only by the constructor.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillSpec implements unnamed.ContentFactory
{
	public final Path.FillType fillType;
	public final GradientType gradientType;
	public final ListTransformerFactory colorStops;
	public final IntegerMappingSource opacityStops;
	public final PointSource startPoint;
	public final PointSource endPoint;
	public final String name;
	public final boolean hidden;

	public GradientFillSpec(final String name, final GradientType gradientType, final Path.FillType fillType,
			final ListTransformerFactory colorStops, final IntegerMappingSource opacityStops,
			final PointSource startPoint, final PointSource endPoint, final boolean hidden)
	{
		this.gradientType = gradientType;
		this.fillType = fillType;
		this.colorStops = colorStops;
		this.opacityStops = opacityStops;
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.name = name;
		this.hidden = hidden;
	}

	@Override
	public final ye2 createContent(final LottieDrawable drawable, final AnimationComposition composition,
			final com.airbnb.lottie.model.layer.a layer)
	{
		// Passing this gives the new fill access to every setting above, together with the
		// drawable, composition and layer it draws into.
		return new LottieGradientFill(drawable, composition, layer, this);
	}
}
