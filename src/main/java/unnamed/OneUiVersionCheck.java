/*
 * Reports whether the version read reflectively via Build.getLong for the property named in the
 * call is at least 40100; the value is read once and cached, and any failure caches -1, which
 * reports false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class OneUiVersionCheck implements FeatureCheck {
    // Cached One UI version; -1 when it could not be read
    public Long oneUiVersion;

    @Override
    public final boolean isSupported() {
        Long version = this.oneUiVersion;
        if (version == null) {
            try {
                Class[] parameterTypes = {String.class};
                Method getLong = Build.class.getDeclaredMethod("getLong", parameterTypes);
                getLong.setAccessible(true);
                version = (Long) getLong.invoke(null, "ro.build.version.oneui");
                // If invoke returned null, this unboxing throws NullPointerException, which the
                // catch turns into the cached -1.
                version.longValue();
                this.oneUiVersion = version;
            } catch (Exception exception) {
                version = -1L;
                this.oneUiVersion = version;
            }
        }
        return version.longValue() >= 40100L;
    }
}
