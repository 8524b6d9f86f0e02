/*
 * Abstract route value whose toString joins the steps' own strings with " -> ", so steps A and B
 * print as A -> B.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public abstract class RouteDescription {
    public abstract ImmutableList getSteps();

    public abstract ImmutableList getWaypoints();

    public abstract UUID getRouteId();

    public abstract long getDurationMillis();

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", getSteps());
    }
}
