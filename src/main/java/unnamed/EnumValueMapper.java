package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzw$zzb;

public final class EnumValueMapper implements EnumLookup {
   @Override
   public final ProtoEnum forNumber(int number) {
      // Resolves the enum for number by delegating to zzge$zzw$zzb.a.
      return zzge$zzw$zzb.a(number);
   }
}
