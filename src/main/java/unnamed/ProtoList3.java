/*
 * A raw List that also exposes raw elements, appending from zzht values and mutable copies.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.util.List;

public interface ProtoList3 extends List {
  void appendFrom(zzht value);

  Object getRaw(int index);

  List<?> getRawList();

  ProtoList3 mutableCopy();
}
