package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class TypedFeature<T extends ValueSource5> extends FeatureBase<T> {
   /**
    * May throw UnresolvedFeatureException from the FeatureBase constructor.
    */
   public TypedFeature(Class type, String name, NameList[] names) throws UnresolvedFeatureException {
      super(type, name, names);
   }
}
