/*
 * Converts one input object into another form, with the mode fixed at construction picking the
 * conversion: a byte array to a ByteBuffer, a file URI to a File, an HttpUrlModel to its url, a
 * resource id or named resource URI to a numeric android.resource URI, and for any other mode a
 * String parsed as a Uri. Inputs a mode cannot handle give null, and checked exceptions from
 * platform calls leave map unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class UriMapper {
    public final int mode;

    public UriMapper(int mapper) {
        this.mode = mapper;
    }

    public final Object map(Object obj, MapperOptions options) {
        try {
            int mode = this.mode;
            String host = "";
            Object result = null;
            switch (mode) {
                case 0:
                    return ByteBuffer.wrap((byte[]) obj);
                case 1: {
                    Uri uri = (Uri) obj;
                    if (!UriChecks.isAssetUri(uri)) {
                        String scheme = uri.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String path = uri.getPath();
                            if (StringUtils.startsWith(path != null ? path : host, '/')
                                    && (String) kotlin.collections.a.C0(uri.getPathSegments()) != null) {
                                if (WidgetUtils2.safeEquals(uri.getScheme(), "file")) {
                                    String filePath = uri.getPath();
                                    if (filePath != null) {
                                        result = new File(filePath);
                                    }
                                } else {
                                    result = new File(uri.toString());
                                }
                            }
                        }
                    }
                    return result;
                }
                case 2:
                    return ((HttpUrlModel) obj).url;
                case 3: {
                    int iIntValue = ((Number) obj).intValue();
                    Context context = options.context;
                    try {
                        if (context.getResources().getResourceEntryName(iIntValue) == null) {
                            return result;
                        }
                    } catch (Resources.NotFoundException unused) {
                        return result;
                    }
                    result = Uri.parse("android.resource://" + context.getPackageName() + "/" + iIntValue);
                    return result;
                }
                case 4: {
                    Uri uri = (Uri) obj;
                    if (WidgetUtils2.safeEquals(uri.getScheme(), "android.resource")) {
                        String authority = uri.getAuthority();
                        if (authority != null && !StringUtils.isBlank(authority) && uri.getPathSegments().size() == 2) {
                            String resolvedAuthority = uri.getAuthority();
                            if (resolvedAuthority != null) {
                                host = resolvedAuthority;
                            }
                            // getResourcesForApplication can throw the checked
                            // NameNotFoundException, which leaves map through rethrow.
                            Resources resourcesForApplication = options.context.getPackageManager().getResourcesForApplication(host);
                            List<String> pathSegments = uri.getPathSegments();
                            String type = pathSegments.get(0);
                            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), type, host);
                            // getIdentifier returns 0 when no such resource exists, and then the
                            // URI goes to checkFailed instead.
                            if (identifier != 0) {
                                result = Uri.parse("android.resource://" + host + "/" + identifier);
                            } else {
                                Preconditions2.checkFailed(uri, "Invalid android.resource URI: ");
                            }
                        }
                    }
                    return result;
                }
                default:
                    return Uri.parse((String) obj);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
