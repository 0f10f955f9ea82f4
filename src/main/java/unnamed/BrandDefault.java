/*
 * A single shared BrandType value: every BrandDefault compares equal, hashes to one constant and
 * prints as "BrandDefault". Its serializer is built from a factory on first request and then
 * reused.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class BrandDefault implements BrandType {
   public static final BrandDefault INSTANCE;
   public static final LazyValue serializerLazy;

   static {
      INSTANCE = new BrandDefault();
      // PUBLICATION mode lets concurrent first calls each run the factory, but only one resulting
      // serializer is kept and returned afterwards.
      serializerLazy = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new DomainSerializerFactory(17));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BrandDefault) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 773436013;
   }

   public final ModelSerializer serializer() {
      return (ModelSerializer)BrandDefault.serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "BrandDefault";
   }
}
