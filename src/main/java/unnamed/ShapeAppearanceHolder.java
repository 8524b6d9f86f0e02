package unnamed;

/**
 * Lets a holder expose its shape spec so callers can read or replace it.
 */
public interface ShapeAppearanceHolder
{
    ShapeAppearanceSpec getShapeAppearanceModel();

    void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearanceModel);
}
