package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
public final class EnumValueMapper implements com.google.android.gms.internal.clearcut.zzck {
   @Override
   public final com.google.android.gms.internal.clearcut.zzcj zzb(int number) {
      // Resolves the enum for number by delegating to zzge.zzw.zzb.zzbd.
      return zzge.zzw.zzb.zzbd(number);
   }
}
