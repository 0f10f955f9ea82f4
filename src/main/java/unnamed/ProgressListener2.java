/*
 * Callback contract for integer progress updates followed by a completion signal.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(int progress);
    void onComplete();
}
