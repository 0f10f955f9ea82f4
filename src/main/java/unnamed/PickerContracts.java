/*
 * Implements one of nine activity-result contracts, chosen by the integer given to the
 * constructor. Each of the three methods switches on that same integer, so for one instance they
 * always agree on input and output types. createIntent builds the launch intent from the typed
 * input. getSynchronousResult answers permission requests without launching when they are already
 * granted, and other types fall through to the superclass. parseResult turns the returned intent
 * and result code into the caller's output type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentManager;

import com.talvarex.dev.androidtwelvewidgets.data.applications.dto.AppInfo;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchActivityV2;
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity;
import com.talvarex.dev.locationsearch.domain.model.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

// The contract type selects which activity result contract this instance implements.
public final class PickerContracts extends PickerContract {
   /**
    * 0 document tree, 1 several permissions, 2 one permission, 3 raw intent, 4 and 7 intent-sender
    * requests, 5 app picker, 6 contact picker, and any other value location search.
    */
   public final int contractType;

   public PickerContracts(int contractType) {
      super();
      this.contractType = contractType;
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      switch(this.contractType) {
         case 0: {
            Uri uri = (Uri)input;
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            // The initial-URI extra is added only on API 26 or later and only when a URI was
            // given.
            if (Build.VERSION.SDK_INT >= 26 && uri != null) {
               intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            }

            return intent;
         }
         case 1: {
            String[] permissions = (String[])input;
            // getClass() is called only to throw NullPointerException on a null array before it is
            // packed into the intent; the same pattern recurs below.
            permissions.getClass();
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            intent.getClass();
            return intent;
         }
         case 2: {
            // The single permission is wrapped in a one-element array, so both permission
            // contracts share the same action and extra.
            String[] permissions = new String[1];
            (permissions[0] = (String)input).getClass();
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            intent.getClass();
            return intent;
         }
         case 3: {
            // The caller's intent is launched as given, with no action or extras added.
            Intent intent = (Intent)input;
            intent.getClass();
            return intent;
         }
         case 4: {
            IntentSenderRequest request = (IntentSenderRequest)input;
            request.getClass();
            Intent intent = (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")).putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
            intent.getClass();
            return intent;
         }
         case 5: {
            int inputKey = ((Number)input).intValue();
            // The integer input travels under "app_picker_input_key" for the picker activity to
            // read.
            Intent intent = (new Intent(context, AppPickerActivity.class)).putExtra("app_picker_input_key", inputKey);
            intent.getClass();
            return intent;
         }
         case 6: {
            boolean multipleSelection = (Boolean)input;
            // The Boolean input is unboxed, so a null input throws before any intent is built.
            Intent intent = (new Intent(context, ContactsPickerActivity.class)).putExtra("is-multiple-selection", multipleSelection);
            intent.getClass();
            return intent;
         }
         case 7: {
            IntentSenderRequest request = (IntentSenderRequest)input;
            Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
            // When the fill-in intent carries an options bundle, the bundle is moved onto the
            // outer intent and removed from the fill-in intent.
            Intent fillInIntent = request.s;
            if (fillInIntent != null) {
               Bundle optionsBundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
               if (optionsBundle != null) {
                  intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", optionsBundle);
                  fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                  // If the fill-in intent also has the fragment flag, the request is rebuilt from
                  // its sender and flags with no fill-in intent.
                  if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                     IntentSender sender = request.r;
                     int flagsValues = request.u;
                     int flagsMask = request.t;
                     request = new IntentSenderRequest(sender, null, flagsMask, flagsValues);
                  }
               }
            }

            intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
            // Logs only when FragmentManager logging is on at verbose level.
            if (FragmentManager.isLoggingEnabled(2)) {
               Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
            }

            return intent;
         }
         default: {
            // The widget id tells the location search which widget the chosen place belongs to.
            int widgetId = ((Number)input).intValue();
            Intent intent = (new Intent(context, LocationSearchActivityV2.class)).putExtra("widget_id", widgetId);
            intent.getClass();
            return intent;
         }
      }
   }

   @Override
   public ImmediateResult getSynchronousResult(Context context, Object input) {
      int contractType = this.contractType;
      ImmediateResult result = null;
      switch(contractType) {
         // Document-tree requests never have an immediate answer, so the picker always launches.
         case 0: {
            Uri uri = (Uri)input;
            return null;
         }
         case 1: {
            String[] permissions = (String[])input;
            permissions.getClass();
            if (permissions.length != 0) {
               for (String permission : permissions) {
                  // A check result other than 0, the granted value, returns null, so the system
                  // dialog is launched for the whole array.
                  if (ContextHelpers.checkSelfPermission(context, permission) != 0) {
                     return result;
                  }
               }

               // Capacity comes from Kotlin's mapCapacity and is raised to at least 16. The
               // LinkedHashMap keeps request order, and a duplicate name collapses to one entry.
               int capacity = MapsKt.mapCapacity(permissions.length);
               int size = capacity < 16 ? 16 : capacity;
               Map map = new LinkedHashMap<>(size);

               for (String permission : permissions) {
                  map.put(permission, Boolean.TRUE);
               }

               return new ImmediateResult(6, map);
            }

            // An empty array is answered at once with an empty map, and no dialog is shown.
            result = new ImmediateResult(6, (Serializable)MapsKt.emptyMap());
            return result;
         }
         case 2: {
            String permission = (String)input;
            permission.getClass();
            // A single permission that is already granted resolves to TRUE without launching;
            // otherwise null lets the request go ahead.
            return ContextHelpers.checkSelfPermission(context, permission) == 0 ? new ImmediateResult(6, Boolean.TRUE) : result;
         }
         default:
            // Other types have no shortcut here and use the superclass behaviour.
            return super.getSynchronousResult(context, input);
      }
   }

   @Override
   public final Object parseResult(Intent intent, int resultCode) {
      Intent resultIntent = intent;
      int contractType = this.contractType;
      boolean granted = false;
      Object result = null;
      switch(contractType) {
         case 0:
            // -1 is Activity.RESULT_OK. Any other code discards the intent, so a cancelled pick
            // yields null.
            if (resultCode != -1) {
               resultIntent = null;
            }

            return resultIntent != null ? resultIntent.getData() : result;
         case 1: {
            Map map;
            // A cancelled result, a null intent or missing extras all give an empty map, never
            // null.
            if (resultCode != -1) {
               map = MapsKt.emptyMap();
            } else if (intent == null) {
               map = MapsKt.emptyMap();
            } else {
               String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
               int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               if (grantResults != null && permissions != null) {
                  ArrayList grantStates = new ArrayList<>(grantResults.length);

                  for (int grantResult : grantResults) {
                     // Each grant result becomes true only when it is 0; for example, results [0,
                     // -1] become [true, false].
                     grantStates.add(Boolean.valueOf(grantResult == 0));
                  }

                  // The booleans are combined with the permission names after nulls are filtered
                  // out of the names.
                  map = MapsKt.toMap(kotlin.collections.a.r1(grantStates, ArrayUtils.filterNotNull(permissions)));
               } else {
                  map = MapsKt.emptyMap();
               }
            }

            return map;
         }
         case 2: {
            Boolean anyGranted;
            // True if any grant result is 0, so [-1, 0] gives true. An absent array gives false,
            // and a non-OK code or a null intent gives FALSE.
            if (intent != null && resultCode == -1) {
               int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               if (grantResults != null) {
                  for (int grantResult : grantResults) {
                     if (grantResult == 0) {
                        granted = true;
                        break;
                     }
                  }
               }

               anyGranted = granted;
            } else {
               anyGranted = Boolean.FALSE;
            }

            return anyGranted;
         }
         case 3:
            // Types 3, 4 and 7 return the raw intent and code wrapped in an ActivityResult,
            // leaving their meaning to the caller.
            return new ActivityResult(intent, resultCode);
         case 4:
            return new ActivityResult(intent, resultCode);
         case 5:
            // The app picker output is read only on RESULT_OK with an intent; otherwise null is
            // returned.
            return resultCode == -1 && intent != null ? (AppInfo)intent.getParcelableExtra("app_picker_output_key") : result;
         case 6:
            // Success for the contact picker is result code 1121, not RESULT_OK. Any other code, a
            // null intent or a missing contact-id extra leaves the result null.
            if (resultCode == 1121 && intent != null) {
               String contactId = intent.getStringExtra("contact-id");
               if (contactId != null) {
                  result = contactId.toString();
               }
            }

            return result;
         case 7:
            return new ActivityResult(intent, resultCode);
         default:
            // The returned library Location is copied field by field into the app's domain
            // Location. A non-OK code, a null intent or a missing extra returns null.
            if (resultCode == -1) {
               Location location;
               if (intent != null) {
                  location = (Location)intent.getParcelableExtra("location");
               } else {
                  location = null;
               }

               if (location != null) {
                  result = new com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location(location.getId(),
                        location.getName(), location.getRegion(), location.getCountry(),
                        location.getLatitude(), location.getLongitude(),
                        location.getRemoteId());
               }
            }

            return result;
      }
   }
}
