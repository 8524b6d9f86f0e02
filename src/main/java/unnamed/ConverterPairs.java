/*
 * Holds five shared FieldDescriptor constants, each pairing one lambda object with one mapper
 * object, and each of those objects is built with its own integer argument.
 */
package unnamed;

public final class ConverterPairs {
   public static final FieldDescriptor primaryPair;
   public static final FieldDescriptor secondaryPair;
   public static final FieldDescriptor tertiaryPair;
   public static final FieldDescriptor quaternaryPair;
   public static final FieldDescriptor quinaryPair;

   static {
      // These are built once, in declaration order, when the class initializes, and every reader
      // then shares the same final instances.
      FieldDescriptor pair = new FieldDescriptor(new LambdaDispatcher11(6), new ResultMapper3(26));
      primaryPair = pair;
      pair = new FieldDescriptor(new ComposeLambda6(6), new ResultMapper11(1));
      secondaryPair = pair;
      pair = new FieldDescriptor(new ContentLambda8(5), new MappingFunction6(24));
      tertiaryPair = pair;
      pair = new FieldDescriptor(new SectionListBuilder(7), new MappingFunction(28));
      quaternaryPair = pair;
      pair = new FieldDescriptor(new ComposeLambda14(4), new MultiMapper(3));
      quinaryPair = pair;
   }
}
