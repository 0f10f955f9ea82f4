/*
 * Callbacks for dismissing, reporting float progress and resetting.
 */
package unnamed;

public interface EventCallback {
   void dismiss();

   void setProgress(float progress);

   void reset();
}
