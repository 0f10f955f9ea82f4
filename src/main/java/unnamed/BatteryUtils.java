/*
 * Reads battery state for the device and lists devices with their charge level. The two battery
 * readers parse the same extras: one from the last sticky battery broadcast, the other from a
 * given intent. Both add a capacity value read through reflection. getConnectedDevices always puts
 * the phone first. When BLUETOOTH_CONNECT is granted and the adapter is on, it adds each bonded
 * device that reflection reports as connected and that has a non-negative battery level.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData;
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo;
import com.talvarex.dev.androidtwelvewidgets.enums.ChargingType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class BatteryUtils {
    public static BatteryData getBatteryData(Context context) {
        // A null receiver returns the last sticky battery broadcast
        Intent registerReceiver = context.registerReceiver((BroadcastReceiver) null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // level falls back to 0, and plugged falls back to -1, which maps to UNPLUGGED.
        int level = registerReceiver.getIntExtra("level", 0);
        int plugged = registerReceiver.getIntExtra("plugged", -1);
        ChargingType type;
        // Only 1 (AC) maps to PLUG and 2 to USB. Every other value, including wireless (4) and -1,
        // is reported as UNPLUGGED.
        if (plugged != 1) {
            if (plugged != 2) {
                type = ChargingType.UNPLUGGED;
            } else {
                type = ChargingType.USB;
            }
        } else {
            type = ChargingType.PLUG;
        }

        // Capacity is rounded to an int, and is 0 whenever the reflective lookup fails.
        return new BatteryData(level, type, registerReceiver.getIntExtra("health", 0), kotlin.math.MathKt.roundToInt(getBatteryCapacity(context)), registerReceiver.getIntExtra("voltage", 0));
    }

    /**
     * Applies the same plugged mapping and defaults as getBatteryData, but reads an intent the
     * caller already has.
     */
    public static BatteryData getBatteryDataFromIntent(Context context, Intent intent) {
        int level = intent.getIntExtra("level", 0);
        int plugged = intent.getIntExtra("plugged", -1);
        ChargingType type;
        if (plugged != 1) {
            if (plugged != 2) {
                type = ChargingType.UNPLUGGED;
            } else {
                type = ChargingType.USB;
            }
        } else {
            type = ChargingType.PLUG;
        }

        return new BatteryData(level, type, intent.getIntExtra("health", 0), kotlin.math.MathKt.roundToInt(getBatteryCapacity(context)), intent.getIntExtra("voltage", 0));
    }

    public static ArrayList getConnectedDevices(Context context) {
        ArrayList list = new ArrayList();
        BatteryData batteryData = getBatteryData(context);
        // The phone entry is always added first, whatever the permission or Bluetooth state.
        list.add(new BatteryDeviceInfo("phone", android.os.Build.MODEL, batteryData.getLevel(), ChargingState.isCharging(batteryData), DrawableIds.ic_mobile_phone, BatteryDeviceInfo.DeviceType.PHONE));
        // Without the permission only the phone entry is returned.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // A null or unexpected service object leaves the adapter null, and no Bluetooth
            // devices are added.
            Object object = context.getSystemService("bluetooth");

            BluetoothManager manager;
            if (object instanceof BluetoothManager) {
                manager = (BluetoothManager) object;
            } else {
                manager = null;
            }

            BluetoothAdapter adapter;
            if (manager != null) {
                adapter = manager.getAdapter();
            } else {
                adapter = null;
            }

            if (adapter != null && adapter.isEnabled()) {
                Set bondedDevices = adapter.getBondedDevices();
                if (bondedDevices != null) {
                    Iterator iterator = bondedDevices.iterator();

                    while (iterator.hasNext()) {
                        BluetoothDevice device = (BluetoothDevice) iterator.next();
                        // connected stays false if the reflective call fails, so such a device is
                        // skipped.
                        boolean connected = false;

                        // Hidden BluetoothDevice methods are reached through reflection
                        try {
                            Class clazz = device.getClass();
                            Class[] parameterTypes = new Class[0];
                            Method method = clazz.getMethod("isConnected", (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
                            Object[] args = new Object[0];
                            Object obj = method.invoke(device, (Object[]) Arrays.copyOf(args, args.length));
                            connected = ((Boolean) obj).booleanValue();
                        } catch (Exception e) {
                            ;
                        }

                        if (connected) {
                            // -1 marks an unknown level. Devices whose level stays negative, from
                            // a failed call or a negative report, are not listed.
                            int batteryLevel = -1;

                            try {
                                Class clazz = device.getClass();
                                Class[] parameterTypes = new Class[0];
                                Method method = clazz.getMethod("getBatteryLevel", (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
                                Object[] args = new Object[0];
                                Object obj = method.invoke(device, (Object[]) Arrays.copyOf(args, args.length));
                                batteryLevel = ((Integer) obj).intValue();
                            } catch (Exception e) {
                                ;
                            }

                            if (batteryLevel >= 0) {
                                String address = device.getAddress();
                                String name = device.getName();
                                if (name == null) {
                                    name = "Unknown Device";
                                }

                                // Every Bluetooth entry gets the headset icon, whatever type it is
                                // classified as.
                                int icon = DrawableIds.ic_headset_black_24dp;
                                // The name is read again for classification. A null name becomes
                                // the empty string and so classifies as HEADSET.
                                String lowerName = device.getName();
                                if (lowerName != null) {
                                    lowerName = lowerName.toLowerCase(Locale.ROOT);
                                } else {
                                    lowerName = "";
                                }

                                BatteryDeviceInfo.DeviceType deviceType;
                                // These are substring tests in a fixed order. "buds" or "airpods"
                                // wins first, so "fit buds" is EARBUDS_CASE. After that, "watch",
                                // "band" or "fit" gives WATCH, so "outfit speaker" is WATCH.
                                // Anything else is HEADSET.
                                if (!kotlin.text.StringsKt.contains(lowerName, "buds", false) && !kotlin.text.StringsKt.contains(lowerName, "airpods", false)) {
                                    if (!kotlin.text.StringsKt.contains(lowerName, "watch", false) && !kotlin.text.StringsKt.contains(lowerName, "band", false) && !kotlin.text.StringsKt.contains(lowerName, "fit", false)) {
                                        deviceType = BatteryDeviceInfo.DeviceType.HEADSET;
                                    } else {
                                        deviceType = BatteryDeviceInfo.DeviceType.WATCH;
                                    }
                                } else {
                                    deviceType = BatteryDeviceInfo.DeviceType.EARBUDS_CASE;
                                }

                                // Bluetooth entries use the device address as id and are always
                                // marked as not charging.
                                list.add(new BatteryDeviceInfo(address, name, batteryLevel, false, icon, deviceType));
                            }
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Builds a PowerProfile from the context and asks it for "battery.capacity". Any exception is
     * printed and yields 0.0.
     */
    public static double getBatteryCapacity(Context context) {
        try {
            // PowerProfile is an internal framework class
            Class powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            Class[] parameterTypes = new Class[]{Context.class};
            Constructor constructor = powerProfileClass.getConstructor((Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
            Object[] constructorArgs = new Object[]{context};
            Object powerProfile = constructor.newInstance((Object[]) Arrays.copyOf(constructorArgs, constructorArgs.length));
            powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            Method method = powerProfileClass.getMethod("getAveragePower", String.class);
            Object[] methodArgs = new Object[]{"battery.capacity"};
            Object capacity = method.invoke(powerProfile, (Object[]) Arrays.copyOf(methodArgs, methodArgs.length));
            return ((Double) capacity).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0D;
        }
    }
}
