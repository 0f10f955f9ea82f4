/*
 * Abstract navigation destination that keeps its id, route, deep links and argument map in a
 * StateHolder, with an int-keyed array beside it. matchDeepLink tests every registered deep link
 * against a request's uri and keeps the best-ranked DeepLinkMatch, reporting this destination
 * through the holder's owner link. equals and hashCode are built from id, route, deep links and
 * both argument collections, and toString prints the runtime class name, the id in hex and a
 * non-blank route.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.Regex;

public abstract class NavDestination {
    public static final int STABLE;
    public final String navigatorName;
    /**
     * Holds id, route, deepLinks, argumentMap and owner; several methods cast its fields to
     * ArrayList or LinkedHashMap, so they must keep those types.
     */
    public final StateHolder state;
    public ChildNode parent;
    /**
     * Int-keyed array compared entry by entry in equals.
     */
    public final IntSparseArray arguments;

    static {
        STABLE = 0;
        new LinkedHashMap<>();
    }

    public NavDestination(DestinationNavigator navigator) {
        LinkedHashMap nameCache = NavigatorNames.cache;
        // The name comes from the navigator's runtime class via ClassNames.nameOf, not from the
        // navigator instance itself.
        String name = ClassNames.nameOf(navigator.getClass());
        this.navigatorName = name;
        StateHolder holder = new StateHolder(0);
        // owner points back to this destination so deep link matches can report it.
        holder.owner = this;
        holder.deepLinks = new ArrayList<>();
        holder.argumentMap = new LinkedHashMap<>();
        this.state = holder;
        this.arguments = new IntSparseArray(0);
    }

    public final Bundle addInDefaultArgs(Bundle args) {
        LinkedHashMap defaults = (LinkedHashMap) this.state.argumentMap;
        // Returns null only when args is null and there are no defaults.
        if (args == null && defaults.isEmpty()) {
            return null;
        }
        // A fresh bundle receives a copy of args, so the caller's bundle is not modified by the
        // merge.
        Bundle merged = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Iterator iterator = defaults.entrySet().iterator();
        if (!iterator.hasNext()) {
            if (args != null) {
                merged.putAll(args);
                Iterator verifyIterator = defaults.entrySet().iterator();
                if (verifyIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) verifyIterator.next();
                    String key = (String) entry.getKey();
                    entry.getValue().getClass();
                    Preconditions2.fail();
                    return null;
                }
            }
            return merged;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        String key = (String) entry.getKey();
        entry.getValue().getClass();
        Preconditions2.fail();
        return null;
    }

    public final Map getArguments() {
        return kotlin.collections.b.w0((LinkedHashMap) this.state.argumentMap);
    }

    public DeepLinkMatch matchDeepLink(DeepLinkRequest navDeepLinkRequest) {
        StateHolder state = this.state;
        LinkedHashMap argumentMap = (LinkedHashMap) state.argumentMap;
        Uri uri = (Uri) navDeepLinkRequest.uri;
        // No deep links means no match, returned as null.
        ArrayList deepLinks = (ArrayList) state.deepLinks;
        if (deepLinks.isEmpty()) {
            return null;
        }
        DeepLinkMatch bestMatch = null;
        for (DeepLink deepLink : (ArrayList<DeepLink>) deepLinks) {
            LazyValue pattern = deepLink.patternRegex;
            boolean uriMatches;
            // A link without a regex accepts any uri, even null; with a regex, a null uri never
            // matches, and otherwise d on the uri text decides.
            if ((Regex) pattern.getValue() == null) {
                uriMatches = true;
            } else if (uri == null) {
                uriMatches = false;
            } else {
                Regex regex = (Regex) pattern.getValue();
                uriMatches = regex.d(uri.toString());
            }
            if (uriMatches) {
                Bundle matchingArgs;
                if (uri != null) {
                    // Arguments are extracted only when there is a uri; matchingSegmentCount is
                    // still called with a possibly null uri.
                    matchingArgs = deepLink.getMatchingArguments(uri, argumentMap);
                } else {
                    matchingArgs = null;
                }
                int matchingSegments = deepLink.matchingSegmentCount(uri);
                String action = (String) navDeepLinkRequest.action;
                boolean matchingAction;
                if (action != null && action.equals(null)) {
                    matchingAction = true;
                } else {
                    matchingAction = false;
                }
                if (matchingArgs == null) {
                    if (!matchingAction) {
                        continue;
                    }
                    Bundle foundArgs = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    if (uri != null) {
                        Regex regex = (Regex) pattern.getValue();
                        if (regex != null) {
                            RegexMatch match = regex.c(uri.toString());
                            if (match != null) {
                                deepLink.fillPathArguments(match, foundArgs, argumentMap);
                                if ((Boolean) deepLink.hasQueryParams.getValue()) {
                                    deepLink.fillQueryArguments(uri, foundArgs, argumentMap);
                                }
                            }
                        }
                    }
                    // Skip this link while any required argument is still missing
                    if (!AppUtils2.filterKeysByPredicate(argumentMap, new ArgumentPredicate(1, foundArgs)).isEmpty()) {
                        continue;
                    }
                }
                // The candidate carries the owner, extracted arguments, exactness, matched segment
                // count and action flag; DeepLinkMatch.compareTo ranks it.
                DeepLinkMatch candidate = new DeepLinkMatch((NavDestination) state.owner, matchingArgs, deepLink.isExact, matchingSegments, matchingAction);
                // Replaces the best only on a strictly greater comparison, so on a tie the link
                // earlier in the list wins.
                if (bestMatch != null && candidate.compareTo(bestMatch) <= 0) {
                    continue;
                }
                bestMatch = candidate;
            }
        }
        // Null when no link matched.
        return bestMatch;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof NavDestination) {
            StateHolder state = this.state;
            ArrayList deepLinks = (ArrayList) state.deepLinks;
            NavDestination destination = (NavDestination) other;
            IntSparseArray otherArguments = destination.arguments;
            StateHolder otherState = destination.state;
            // List equality, so the same deep links in another order make destinations unequal.
            boolean deepLinksEqual = deepLinks.equals((ArrayList) otherState.deepLinks);
            IntSparseArray arguments = this.arguments;
            boolean actionsEqual = false;
            // Sizes must match first; then each key of this array is looked up in both and the
            // values are compared null-safely, stopping at the first difference.
            if (arguments.size() == otherArguments.size()) {
                actionsEqual = true;
                Iterator iterator = ((IterableSequence) kotlin.sequences.a.y(new SparseArrayKeys(arguments, 1))).iterator();
                while (iterator.hasNext()) {
                    int id = ((Number) iterator.next()).intValue();
                    if (!ValueEquality.safeEquals(SparseArrays.get(arguments, id), SparseArrays.get(otherArguments, id))) {
                        actionsEqual = false;
                        break;
                    }
                }
            }
            boolean argumentsEqual = false;
            // getArguments is called afresh for every size, key and value lookup here; the loop
            // ends at the first key the other destination lacks or maps to a different value.
            if (this.getArguments().size() == destination.getArguments().size()) {
                argumentsEqual = true;
                for (Map.Entry entry : (Iterable<Map.Entry>) kotlin.collections.a.q0((Iterable) this.getArguments().entrySet()).b) {
                    if (!destination.getArguments().containsKey(entry.getKey())
                            || !ValueEquality.safeEquals(destination.getArguments().get(entry.getKey()), entry.getValue())) {
                        argumentsEqual = false;
                        break;
                    }
                }
            }
            // The id is compared with == and the route null-safely; all five conditions must hold.
            return state.id == otherState.id && ValueEquality.safeEquals((String) state.route, (String) otherState.route) && deepLinksEqual && actionsEqual && argumentsEqual;
        } else {
            return false;
        }
    }

    public int hashCode() {
        StateHolder state = this.state;
        // Worked example: id 2 with no route gives 62; one deep link whose uriPattern hashes to 5
        // then gives (5 + 62 * 31) * 961 = 1851847.
        int result = state.id * 31;
        String route = (String) state.route;
        result = result + (route != null ? route.hashCode() : 0);
        for (DeepLink deepLink : (ArrayList<DeepLink>) state.deepLinks) {
            // 961 is 31 squared, so each link multiplies the previous value by 31 cubed and its
            // pattern hash by 31 squared.
            result = (deepLink.uriPattern.hashCode() + result * 31) * 961;
        }

        IntSparseArray arguments = this.arguments;
        // With an empty int-keyed array, each argument is folded in: the key through hashString
        // with 31, plus the value's hash, or 0 for a null value.
        if (arguments.size() <= 0) {
            for (String key : (Set<String>) this.getArguments().keySet()) {
                int keyHash = EntryPointResolver.hashString(result * 31, 31, key);
                Object arg = this.getArguments().get(key);
                result = keyHash + (arg != null ? arg.hashCode() : 0);
            }
            return result;
        }
        arguments.valueAt(0).getClass();
        Preconditions2.fail();
        return 0;
    }

    public String toString() {
        // Output looks like SimpleName(0xff) route=home for id 255 and route home; blank or null
        // routes are left out.
        StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
        builder.append("(0x");
        StateHolder state = this.state;
        builder.append(Integer.toHexString(state.id));
        builder.append(")");
        String route = (String) state.route;
        if (route != null && !StringChecks.isBlank(route)) {
            builder.append(" route=");
            builder.append((String) state.route);
        }
        return builder.toString();
    }
}
