/*
 * Accumulates a flags value and two lists, merges ProtoBuf$Constructor messages into them, and
 * turns the result into a new message through buildPartial. Bits of bitField0 track state: bit 1
 * means flags was set, and bits 2 and 4 mean the builder owns a mutable copy of valueParameterList
 * or versionRequirementList. Lists are shared from merged messages until a second non-empty merge
 * forces a private ArrayList. buildPartial freezes owned lists, so a built message never sees
 * later appends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ConstructorBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
   public int bitField0;
   public int flags;
   public List valueParameterList;
   public List versionRequirementList;

   @Override
   public final Message c() {
      // Throws UninitializedMessageException when the built message's a() returns false, so c()
      // only returns messages that pass that call.
      ProtoBuf$Constructor constructor = this.buildPartial();
      if (!constructor.a()) {
         throw new UninitializedMessageException();
      }
      return constructor;
   }

   @Override
   public final Object clone() {
      ConstructorBuilder builder = new ConstructorBuilder();
      // Starts from flags 6 and empty lists. The snapshot merged below overwrites flags only if
      // this builder's bit 1 is set, so an unset flags clones as 6. Building the snapshot also
      // freezes this builder's own owned lists.
      builder.flags = 6;
      builder.versionRequirementList = builder.valueParameterList = Collections.EMPTY_LIST;
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   @Override
   public final MessageBuilder d(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
      ProtoBuf$Constructor partial = null;
      ProtoBuf$Constructor parsed;
      try {
         try {
            // keeps the checked catch below legal
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            ProtoBuf$Constructor.A.getClass();
            parsed = new ProtoBuf$Constructor(input, registry);
         } catch (InvalidProtocolBufferException e) {
            partial = (ProtoBuf$Constructor) e.r;
            throw e;
         }
      } catch (Throwable e) {
         // merge whatever was read before the failure
         if (partial != null) {
            this.mergeFrom(partial);
         }
         throw e;
      }
      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final MessageBuilder f(GeneratedMessageLite lite) {
      this.mergeFrom((ProtoBuf$Constructor) lite);
      return this;
   }

   public final ProtoBuf$Constructor buildPartial() {
      ProtoBuf$Constructor constructor = new ProtoBuf$Constructor(this);
      int bits = this.bitField0;
      // resultBits carries only bit 1 into the message; the list ownership bits stay builder-only
      // state.
      int resultBits = 1;
      if ((bits & 1) != 1) {
         resultBits = 0;
      }
      constructor.u = this.flags;
      if ((bits & 2) == 2) {
         // Wrapping the list and clearing bit 2 means the next merge copies into a fresh ArrayList
         // instead of appending to the list the built message now holds.
         this.valueParameterList = Collections.unmodifiableList(this.valueParameterList);
         bits = this.bitField0 & ~2;
         this.bitField0 = bits;
      }
      constructor.v = this.valueParameterList;
      if ((bits & 4) == 4) {
         this.versionRequirementList = Collections.unmodifiableList(this.versionRequirementList);
         this.bitField0 &= ~4;
      }
      constructor.w = this.versionRequirementList;
      constructor.t = resultBits;
      return constructor;
   }

   public final void mergeFrom(ProtoBuf$Constructor constructor) {
      // the default instance carries nothing to merge
      if (constructor == ProtoBuf$Constructor.z) {
         return;
      }
      if ((constructor.t & 1) == 1) {
         int otherFlags = constructor.u;
         this.bitField0 = 1 | this.bitField0;
         this.flags = otherFlags;
      }
      if (!constructor.v.isEmpty()) {
         // Example: an empty builder merges a message with [a], shares that list and clears bit 2.
         // A second merge with [b] copies into a new ArrayList, sets bit 2 and appends, giving [a,
         // b].
         if (this.valueParameterList.isEmpty()) {
            this.valueParameterList = constructor.v;
            this.bitField0 &= ~2;
         } else {
            if ((this.bitField0 & 2) != 2) {
               this.valueParameterList = new ArrayList<>(this.valueParameterList);
               this.bitField0 |= 2;
            }
            this.valueParameterList.addAll(constructor.v);
         }
      }
      if (!constructor.w.isEmpty()) {
         if (this.versionRequirementList.isEmpty()) {
            this.versionRequirementList = constructor.w;
            this.bitField0 &= ~4;
         } else {
            if ((this.bitField0 & 4) != 4) {
               this.versionRequirementList = new ArrayList<>(this.versionRequirementList);
               this.bitField0 |= 4;
            }
            this.versionRequirementList.addAll(constructor.w);
         }
      }
      this.g(constructor);
      this.r = this.r.b(constructor.s);
   }
}
