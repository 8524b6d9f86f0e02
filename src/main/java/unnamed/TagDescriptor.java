package unnamed;

/**
 * The content of a tab in TaggedValue3 (name plus content). ItemListHolder reaches it through
 * ListContent. Its users call none of its members, so it declares none.
 */
public interface TagDescriptor {
}
