package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Raw list interface with extra operations: writing byte strings, viewing its values, making a
 * mutable copy and reading one element.
 */
public interface ProtoList2 extends List {

    void writeBytes(ByteString output);

    List<?> getValues();

    ProtoList2 mutableCopy();

    Object getElement(int index);
}
