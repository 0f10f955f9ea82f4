/*
 * An immutable set of paragraph layout settings that is validated at construction and can be
 * combined with merge. The constructor rejects a specified negative line height through
 * ArgumentChecks.fail. merge passes every field of the other style to ParagraphStyles.mergeFields.
 * equals, hashCode and toString all cover the same nine fields in declaration order.
 */
package unnamed;

public final class ParagraphStyle implements ParagraphStyleSpan {
   public final int textAlign;
   public final int textDirection;
   /**
    * A packed long read through ColorSpaces; ColorSpaces.UNSPECIFIED marks the line height as not
    * set.
    */
   public final long lineHeight;
   public final TextIndent textIndent;
   public final PlatformTextStyle platformStyle;
   public final LineHeightStyle lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotion textMotion;

   public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      ColorSpace[] all = ColorSpaces.all;
      // An unspecified line height skips the check, and a specified one must decode to zero or
      // more. Writing !(x >= 0) also rejects NaN, because every comparison with NaN is false.
      if (!ColorSpaces.equal(lineHeight, ColorSpaces.UNSPECIFIED) && !(ColorSpaces.floatValue(lineHeight) >= 0.0F)) {
         ArgumentChecks.fail("lineHeight can't be negative (" + ColorSpaces.floatValue(lineHeight) + ')');
      }

   }

   public final ParagraphStyle merge(ParagraphStyle other) {
      // A null other leaves this style unchanged. Otherwise mergeFields receives this style and
      // each field of other, so that method decides how unset fields of other are treated.
      if (other == null) {
         return this;
      } else {
         return ParagraphStyles.mergeFields(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean result;
         if (other instanceof ParagraphStyle) {
            ParagraphStyle that = (ParagraphStyle)other;
            // lineHeight is compared with ColorSpaces.equal, the nullable object fields with
            // safeEquals, and the int codes with ==.
            if (this.textAlign == that.textAlign && this.textDirection == that.textDirection && ColorSpaces.equal(this.lineHeight, that.lineHeight) && WidgetUtils2.safeEquals(this.textIndent, that.textIndent) && WidgetUtils2.safeEquals(this.platformStyle, that.platformStyle) && WidgetUtils2.safeEquals(this.lineHeightStyle, that.lineHeightStyle) && this.lineBreak == that.lineBreak && this.hyphens == that.hyphens && WidgetUtils2.safeEquals(this.textMotion, that.textMotion)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         if (!result) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, using combineInt and
      // combineLong for primitives. Null object fields add 0, and textMotion is added last without
      // a further multiply.
      int hash = Integer.hashCode(this.textAlign) * 31;
      int withDirection = HashCodes.combineInt(this.textDirection, hash, 31);
      ColorSpace[] all = ColorSpaces.all;
      int withLineHeight = HashCodes.combineLong(withDirection, 31, this.lineHeight);
      TextIndent textIndent = this.textIndent;
      int withIndent = (withLineHeight + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
      PlatformTextStyle platformStyle = this.platformStyle;
      int withPlatform = (withIndent + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
      LineHeightStyle lineHeightStyle = this.lineHeightStyle;
      int withLineHeightStyle = (withPlatform + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
      int withLineBreak = HashCodes.combineInt(this.lineBreak, withLineHeightStyle, 31);
      int withHyphens = HashCodes.combineInt(this.hyphens, withLineBreak, 31);
      TextMotion textMotion = this.textMotion;
      return withHyphens + (textMotion != null ? textMotion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphStyle(textAlign=");
      // The int codes and the packed line height are written by name through their helpers, not as
      // raw numbers.
      builder.append(TextAutoSize.name(this.textAlign));
      builder.append(", textDirection=");
      builder.append(TextDirections.name(this.textDirection));
      builder.append(", lineHeight=");
      builder.append(ColorSpaces.toStringValue(this.lineHeight));
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      builder.append(LineBreaks.name(this.lineBreak));
      builder.append(", hyphens=");
      builder.append(Hyphens.name(this.hyphens));
      builder.append(", textMotion=");
      builder.append(this.textMotion);
      builder.append(')');
      return builder.toString();
   }
}
