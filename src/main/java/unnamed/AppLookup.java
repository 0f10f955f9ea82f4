/*
 * Resolves a MessagingApp from a display name by lowercasing each entry's nice name and the input
 * with Locale.ROOT and returning the first equal entry in getEntries order; when nothing matches,
 * MessagingApp.Messages is returned instead of null.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.MessagingApp;

import java.util.Iterator;
import java.util.Locale;

public final class AppLookup {
    public static MessagingApp findByNiceName(String str) {
        Object obj;
        Iterator it = MessagingApp.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String lowerCase = ((MessagingApp) obj).getNiceName().toLowerCase(Locale.ROOT);
            String str2 = null;
            // A null input leaves str2 null, so equals never succeeds and the loop runs out, which
            // ends in the Messages fallback.
            if (str != null) {
                str2 = str.toLowerCase(Locale.ROOT);
            }
            if (lowerCase.equals(str2)) {
                break;
            }
        }
        MessagingApp messagingApp = (MessagingApp) obj;
        // Example: input "MESSAGES" lowercases to "messages" and matches an entry whose nice name
        // lowercases the same way.
        return messagingApp == null ? MessagingApp.Messages : messagingApp;
    }
}
