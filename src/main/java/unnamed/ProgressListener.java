/*
 * Callback that receives a byte delta, a byte total and a percentage float for each progress
 * update.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(
        long deltaBytes,
        long totalBytes,
        float progressPercentage);
}
