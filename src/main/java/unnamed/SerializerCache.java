/*
 * Caches one serializer per Java class and computes it with the compute function on first use. A
 * ClassValue maps each class to a SoftReferenceCache. While that cache's soft reference still
 * holds a SerializerHolder, its serializer is returned; otherwise compute runs again under the
 * cache's lock.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerializerCache implements SerializerStore {
   @NotNull
   private final vt compute;
   @NotNull
   private final SerializerClassValue classValue;

   public SerializerCache(@NotNull vt compute) {
      compute.getClass();
      this.compute = compute;
      this.classValue = new SerializerClassValue();
   }

   @Override
   @Nullable
   public KSerializer get(@NotNull KClass<Object> key) {
      key.getClass();
      ClassValue values = this.classValue;
      Class type = ((KClassWrapper) key).getJavaClass();
      type.getClass();
      Object entry = values.get(type);
      entry.getClass();
      SoftReferenceCache cache = (SoftReferenceCache)entry;
      Object cached = cache.reference.get();
      // The garbage collector may have cleared the soft reference, in which case the serializer is
      // rebuilt. A null result is still wrapped in a holder, so null is cached as well.
      if (cached == null) {
         cached = cache.getOrSetWithLock(new rt() {
            @Override
            public final Object invoke() {
               return new SerializerHolder((KSerializer)SerializerCache.this.getCompute().invoke(key));
            }
         });
      }

      return ((SerializerHolder)cached).serializer;
   }

   @NotNull
   public final vt getCompute() {
      return this.compute;
   }

   @Override
   public boolean isStored(@NotNull KClass<?> kClass) {
      kClass.getClass();
      return this.classValue.isStored(JvmClassMappingKt.getJavaClass(kClass));
   }
}
