/*
 * Adds a pointed peak to the path: a point left of center, an apex at center, then a mirrored
 * point to its right, all set by the radius.
 */
package unnamed;

public final class ArcShape extends KeyConstants {
   public final float radius;

   public ArcShape(float radius) {
      super(0);
      this.radius = radius - 0.001F;
   }

   @Override
   public final void buildPath(float length, float center, float progress, PathBuilder path) {
      double radius = this.radius;
      float halfChord = (float)(Math.sqrt(2.0) * radius / 2.0);
      // This always equals halfChord, so both sides slope at 45 degrees; for example r=10 puts the
      // apex at y -4.14 and the side points 7.07 out at y 2.93.
      float offset = (float)Math.sqrt(Math.pow(radius, 2.0) - Math.pow(halfChord, 2.0));
      path.arcTo(center - halfChord, (float)-(Math.sqrt(2.0) * radius - radius) + offset, 270.0F, 0.0F);
      path.lineTo(center, (float)-(Math.sqrt(2.0) * radius - radius));
      path.lineTo(center + halfChord, (float)-(Math.sqrt(2.0) * radius - radius) + offset);
   }
}
