/*
 * Describes a simple function and checks its non-null arguments on entry, reporting any null
 * through one helper that turns a numeric code into a message naming the parameter and method.
 * Instances come from create, with no original, or from createSubstitutedCopy, which links the
 * copy to an original. initialize and initializeDescriptor both funnel into initializeWithMap,
 * which runs the base initializer and then copies any non-empty user data map. The original
 * accessors all return the base class's original cast to this type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public class SimpleFunctionDescriptor extends FunctionDescriptorBase {
   /**
    * containingDeclaration is not checked here, but the constructor rejects a null one with code
    * 0.
    */
   public static SimpleFunctionDescriptor create(
      MemberOwner containingDeclaration, Name2 name, CallableMemberDescriptor$Kind kind, DeclarationSource source
   ) {
      DefaultAnnotationGroup annotations = KeyConstants.DEFAULT_ANNOTATIONS;
      if (name == null) {
         // Code 7 gives args name, the class path and create, so the call throws
         // IllegalArgumentException saying parameter 'name' of create must not be null.
         throwNullViolation(7);
      }

      if (kind == null) {
         throwNullViolation(8);
      }

      if (source == null) {
         throwNullViolation(9);
      }

      return new SimpleFunctionDescriptor(containingDeclaration, null, annotations, name, kind, source);
   }

   public SimpleFunctionDescriptor(
      NameSegment containingDeclaration,
      SimpleFunctionDescriptor original,
      AnnotationGroup annotations,
      Name2 name,
      CallableMemberDescriptor$Kind kind,
      DeclarationSource source
   ) {
      super(annotations, containingDeclaration, original, name, source, kind);
      // The checks run only after the base constructor has already taken the arguments, because
      // the super call has to come first.
      if (containingDeclaration == null) {
         throwNullViolation(0);
      }

      if (annotations == null) {
         throwNullViolation(1);
      }

      if (name == null) {
         throwNullViolation(2);
      }

      if (kind == null) {
         throwNullViolation(3);
      }

      if (source == null) {
         throwNullViolation(4);
      }
   }

   /**
    * The receivers, return type, modality and map may be null; the four list and visibility
    * arguments may not.
    */
   public SimpleFunctionDescriptor initializeWithMap(
      ReceiverParam extensionReceiverParameter,
      ReceiverParam dispatchReceiverParameter,
      List contextReceiverParameters,
      List typeParameters,
      List unsubstitutedValueParameters,
      KotlinTypeBase unsubstitutedReturnType,
      Modality modality,
      VisibilityKind visibility,
      Map userDataMap
   ) {
      if (contextReceiverParameters == null) {
         throwNullViolation(19);
      }

      if (typeParameters == null) {
         throwNullViolation(20);
      }

      if (unsubstitutedValueParameters == null) {
         throwNullViolation(21);
      }

      if (visibility == null) {
         throwNullViolation(22);
      }

      // This must stay a super call: this class overrides initializeDescriptor to route back
      // through initialize, so an unqualified call would recurse without end.
      super.initializeDescriptor(
         extensionReceiverParameter,
         dispatchReceiverParameter,
         contextReceiverParameters,
         typeParameters,
         unsubstitutedValueParameters,
         unsubstitutedReturnType,
         modality,
         visibility
      );
      // A null or empty map leaves userDataMap as it was; a non-empty one is copied into a
      // LinkedHashMap, which keeps insertion order and is not affected by later changes to the
      // caller's map.
      if (userDataMap != null && !userDataMap.isEmpty()) {
         this.userDataMap = new LinkedHashMap<>(userDataMap);
      }

      // Returns this so that setup can be chained onto create.
      return this;
   }

   public final SimpleFunctionDescriptor initialize(
      ReceiverParam extensionReceiverParameter,
      ReceiverParam dispatchReceiverParameter,
      List contextReceiverParameters,
      List typeParameters,
      List unsubstitutedValueParameters,
      KotlinTypeBase unsubstitutedReturnType,
      Modality modality,
      VisibilityKind visibility
   ) {
      // Codes 14 to 17 name the same parameters as 19 to 22, both under initialize, so the message
      // alone does not tell which entry point got the null.
      if (contextReceiverParameters == null) {
         throwNullViolation(14);
      }

      if (typeParameters == null) {
         throwNullViolation(15);
      }

      if (unsubstitutedValueParameters == null) {
         throwNullViolation(16);
      }

      if (visibility == null) {
         throwNullViolation(17);
      }

      // Passing null for the map leaves any stored user data in place.
      return this.initializeWithMap(
         extensionReceiverParameter,
         dispatchReceiverParameter,
         contextReceiverParameters,
         typeParameters,
         unsubstitutedValueParameters,
         unsubstitutedReturnType,
         modality,
         visibility,
         null
      );
   }

   @Override
   public FunctionCopyBuilder newCopyBuilder() {
      return this.createCopyBuilder(kotlin.reflect.jvm.internal.impl.types.i.b);
   }

   @Override
   public FunctionDescriptorBase createSubstitutedCopy(
      AnnotationGroup newAnnotations,
      NameSegment newOwner,
      FunctionDeclaration original,
      Name2 newName,
      DeclarationSource source,
      CallableMemberDescriptor$Kind kind
   ) {
      // source is not checked here, but the constructor rejects a null one with code 4.
      if (newOwner == null) {
         throwNullViolation(25);
      }

      if (kind == null) {
         throwNullViolation(26);
      }

      if (newAnnotations == null) {
         throwNullViolation(27);
      }

      SimpleFunctionDescriptor originalDescriptor = (SimpleFunctionDescriptor) original;
      // A null newName keeps this descriptor's own name for the copy.
      if (newName == null) {
         newName = this.getName();
      }

      return new SimpleFunctionDescriptor(newOwner, originalDescriptor, newAnnotations, newName, kind, source);
   }

   @Override
   public final void initializeDescriptor(
      ReceiverParam extensionReceiverParameter,
      ReceiverParam dispatchReceiverParameter,
      List contextReceiverParameters,
      List typeParameters,
      List unsubstitutedValueParameters,
      KotlinTypeBase unsubstitutedReturnType,
      Modality modality,
      VisibilityKind visibility
   ) {
      // Routes calls made through the base type into initialize, so they get this class's null
      // checks as well.
      this.initialize(
         extensionReceiverParameter,
         dispatchReceiverParameter,
         contextReceiverParameters,
         typeParameters,
         unsubstitutedValueParameters,
         unsubstitutedReturnType,
         modality,
         visibility
      );
   }

   @Override
   public final CallableDeclaration getOriginalCallable() {
      return this.getOriginalCopy();
   }

   @Override
   public final FunctionDeclaration getOriginalFunction() {
      return this.getOriginalCopy();
   }

   @Override
   public final SimpleFunctionDescriptor getOriginalCopy() {
      // A null original throws IllegalStateException with code 24, whose message reads as a null
      // return from getOriginal.
      SimpleFunctionDescriptor original = (SimpleFunctionDescriptor) super.getOriginalFunction();
      if (original == null) {
         throwNullViolation(24);
      }

      return original;
   }

   /**
    * Always throws and never returns. Codes 13, 18, 23, 24, 29 and 30 are return-value violations
    * that use a two-slot message and IllegalStateException; every other code is a parameter
    * violation that uses three slots and IllegalArgumentException.
    */
   public static void throwNullViolation(int firstReferenceEnd) {
      String msg = firstReferenceEnd != 13
            && firstReferenceEnd != 18
            && firstReferenceEnd != 23
            && firstReferenceEnd != 24
            && firstReferenceEnd != 29
            && firstReferenceEnd != 30
         ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
         : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[firstReferenceEnd != 13
            && firstReferenceEnd != 18
            && firstReferenceEnd != 23
            && firstReferenceEnd != 24
            && firstReferenceEnd != 29
            && firstReferenceEnd != 30
         ? 3
         : 2];
      // Fills the parameter name, or the class path for return codes; code 0 and any code not
      // listed fall to containingDeclaration.
      switch (firstReferenceEnd) {
         case 1:
         case 6:
         case 27:
            args[0] = "annotations";
            break;
         case 2:
         case 7:
            args[0] = "name";
            break;
         case 3:
         case 8:
         case 26:
            args[0] = "kind";
            break;
         case 4:
         case 9:
         case 28:
            args[0] = "source";
            break;
         case 5:
         default:
            args[0] = "containingDeclaration";
            break;
         case 10:
         case 15:
         case 20:
            args[0] = "typeParameters";
            break;
         case 11:
         case 16:
         case 21:
            args[0] = "unsubstitutedValueParameters";
            break;
         case 12:
         case 17:
         case 22:
            args[0] = "visibility";
            break;
         case 13:
         case 18:
         case 23:
         case 24:
         case 29:
         case 30:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
            break;
         case 14:
         case 19:
            args[0] = "contextReceiverParameters";
            break;
         case 25:
            args[0] = "newOwner";
      }

      // For parameter codes this slot is the class path; for return codes it is the method name.
      switch (firstReferenceEnd) {
         case 13:
         case 18:
         case 23:
            args[1] = "initialize";
            break;
         case 24:
            args[1] = "getOriginal";
            break;
         case 29:
            args[1] = "copy";
            break;
         case 30:
            args[1] = "newCopyBuilder";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
      }

      // Return codes must not write here, because their array has only two slots. Codes 0 to 4
      // fall to <init>, so code 0 reports parameter 'containingDeclaration' of the class's <init>.
      switch (firstReferenceEnd) {
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            args[2] = "create";
            break;
         case 10:
         case 11:
         case 12:
         case 14:
         case 15:
         case 16:
         case 17:
         case 19:
         case 20:
         case 21:
         case 22:
            args[2] = "initialize";
            break;
         case 13:
         case 18:
         case 23:
         case 24:
         case 29:
         case 30:
            break;
         case 25:
         case 26:
         case 27:
         case 28:
            args[2] = "createSubstitutedCopy";
            break;
         default:
            args[2] = "<init>";
      }

      String message = String.format(msg, args);
      // The exception type follows the same code split as the message template.
      switch (firstReferenceEnd) {
         case 13:
         case 18:
         case 23:
         case 24:
         case 29:
         case 30:
            throw new IllegalStateException(message);
         default:
            throw new IllegalArgumentException(message);
      }
   }
}
