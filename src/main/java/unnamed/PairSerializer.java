/*
 * Serializes an ImpressionData as the two-element structure kotlin.Pair, whose elements first and
 * second are described by the two given serializers. The constructor builds the descriptor once,
 * and getKey, getValue and toResult convert between an ImpressionData and its two parts.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class PairSerializer extends KeyValueSerializerBase {
   @NotNull
   private final SerialDescriptor descriptor;

   public PairSerializer(@NotNull KSerializer firstSerializer, @NotNull KSerializer secondSerializer) {
      super(firstSerializer, secondSerializer, null);
      String serialName = "kotlin.Pair";
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      if (TextChecks.isBlank(serialName)) {
         IllegalArgumentThrower.fail("Blank serial names are prohibited");
         throw null;
      } else {
         // Elements are added in the order first then second, so their indexes are 0 and 1, and
         // elementNames.size() gives the count of 2 passed to BuiltSerialDescriptor.
         SerialClassBuilder builder = new SerialClassBuilder(serialName);
         populateDescriptor(firstSerializer, secondSerializer, builder);
         this.descriptor = new BuiltSerialDescriptor(serialName, ClassStructureKind.INSTANCE, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
      }
   }

   private static final vr0 populateDescriptor(KSerializer firstSerializer, KSerializer secondSerializer, SerialClassBuilder builder) {
      builder.getClass();
      builder.element("first", firstSerializer.getDescriptor());
      builder.element("second", secondSerializer.getDescriptor());
      return vr0.a;
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   /**
    * Any entry that is not an ImpressionData throws ClassCastException here.
    */
   @Override
   public Object getKey(Object entry) {
      return getKey((ImpressionData)entry);
   }

   @Override
   public Object getValue(Object entry) {
      return getValue((ImpressionData)entry);
   }

   @Override
   @NotNull
   public ImpressionData toResult(Object key, Object value) {
      return new ImpressionData(key, value);
   }

   /**
    * Key maps to first and value to second; a null pair throws NullPointerException.
    */
   public Object getKey(@NotNull ImpressionData pair) {
      pair.getClass();
      return pair.first;
   }

   public Object getValue(@NotNull ImpressionData pair) {
      pair.getClass();
      return pair.second;
   }
}
